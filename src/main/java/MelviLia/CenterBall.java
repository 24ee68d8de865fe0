/*
 * Moves a ball from the screen centre by its velocity on each Update, and ResetBall respawns it
 * once it leaves the screen. Each respawn draws a new colour. On every fifteenth reset it may also
 * draw a power level, which it reports to the game. Update also puts the shared speed in M back to
 * normal once speedCounter runs out.
 */
package MelviLia;

public class CenterBall
{
  float x, y, vx, vy;
  byte  clr,cont,power;
  int speedCounter, OverCounter=0;
  main  mGR;
  int tPower;
  int powerCounter=0;
  public CenterBall(main game)
  {
    mGR=game;
    vx=vy=y=x=0.0f;
    clr=(byte)(System.currentTimeMillis()%4);
    cont=0;
    power=0;
    speedCounter=0;
  }
  public void ResetBall()
  {
    try
    {
    vx=vy=0;
    x=mGR.TX/2;
    y=mGR.TY/2;
    // The colour is the absolute value of a random int modulo noColor, so it lies in 0..noColor-1.
    clr=(byte)Math.abs(mGR.mRand.nextInt()%mGR.noColor);
    cont=0;
    powerCounter++;
    // With tPower 3, resets 15, 30, ... draw a power from 1 to 3, and every other reset clears it.
    if(powerCounter%15==0 && tPower>0)
    {
      
     power=(byte)(Math.abs(mGR.mRand.nextInt()%tPower)+1); 
      
    }else power=0;
    
    
    if(power>tPower)
    {
      power=0;
    }
    if(power!=0)
    {
      if(mGR.mGame!=null)
      mGR.mGame.setpower();
    }
    }catch(Exception e){}
  }
  public void Update()
  {
		
	// Normal speed returns only once the counter is spent, and never while over-speed is active.
	if(speedCounter<1&&M.Speed!=M.OverSpeed){
	   M.Speed=M.NormalSpeed;
	 }else speedCounter--;
    x+=vx;
    y+=vy;
    if(x<0||x>mGR.TX||y<0||y>mGR.TY)
      ResetBall();
  }
  
}
