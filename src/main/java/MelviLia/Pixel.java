/*
 * An integer screen point.
 */
package MelviLia;

public class Pixel
{
    int x, y;
    public Pixel(int _x, int _y)
    {
      x=_x;
      y=_y;
    }

}
