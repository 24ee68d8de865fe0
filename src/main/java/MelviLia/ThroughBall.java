/*
 * A plain holder for a float position, velocity and integer colour.
 */
package MelviLia;

public class ThroughBall
{
  float x, y, vx, vy;
  int Color;
}
