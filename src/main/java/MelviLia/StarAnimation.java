/*
 * Animates a moving, shrinking sprite: set places it at full scale, and Update and Update2 both
 * move it and shrink scal by 0.02, so 50 calls take it from 1.0 to 0.
 */
package MelviLia;

public class StarAnimation
{
void set(float _x, float _y, float _vx, float _vy, int _star)
  {
    x=_x;
    y=_y;
    vx=_vx;
    vy=_vy;
    star=Math.abs(_star);
    scal=1.0f;
  }
  void power()
  {
	  x+=vx;
	  y+=vy;
  }
void Update()
  {
    x+=vx;
    y+=vy;
    vy-=0.01f;
    scal-=0.02f;
  }
void Update2()
{
x+=vx; y+=vy;
vy +=0.5;
 scal-=0.02f;
}

/**
 * Grows scal by vx until it passes 1.2, then shrinks it by 0.3 per call, and parks the sprite at
 * (-100,-100) once scal is below 0.
 */
void forSplash()
{
scal+=vx;
if(scal>1.2) vx=-0.300f;
if(scal<0) {x=-100; y=-100;}
}
float   x, y, vx, vy, scal;
  int   star;

}
