/*
 * Holds a ball's number and colour; set reuses an existing instance instead of making a new one.
 */
package MelviLia;

public class Ball
{
  int  no;
  byte clr;
  byte type;
  public Ball(int _no, int _clr)
  {
    no=_no;
    // Colour is narrowed to a byte, so values above 127 wrap.
    clr=(byte)_clr;
  }
  public void set(int _no, int _clr)
  {
    no=_no;
    clr=(byte)_clr;
  }
}
