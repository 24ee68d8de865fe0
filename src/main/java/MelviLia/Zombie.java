/*
 * Places a target at a random spot and parks it off the screen at (-100,-100) when hidden. init
 * also clears both star counters, while reset keeps them.
 */
package MelviLia;

import java.util.Random;

public class Zombie
{
    
    public Zombie(main game)
    {
        x=-100; y=-100;
        resetCount=0;
        mGR=game;
        collectStars=0;
    }
    
    void init()
    {
        x=-100; y=-100;
        resetCount=0; collectStars=0; showStars=0;
    }
    
    void reset()
    {
        x=-100; y=-100; resetCount=0;
    }
    
    void set()
    {
       boolean send1=false;
       if((mRand.nextInt()%1)==1)send1=true;
       // Both coordinates end in [0.1, 0.8): the absolute value lies in [0, 0.8), and anything
       // under 0.1 is raised by 0.1.
       x=Math.abs(mGR.mRand.nextFloat()*(send1?0.8f:-0.80f));
       y=Math.abs(mGR.mRand.nextFloat()*(send1?0.80f:-0.80f));
       if(x<0.1f) x+=0.10f;
       if(y<0.1 ) y+=0.10f;
       // resetCount starts at 100 on each placement, and showStars counts placements.
       resetCount=100;
       showStars++;
    }
    
    float x, y;
    int  resetCount;
    int  collectStars, showStars, SwitchCount;
    main mGR;
    Random mRand=new Random();
}
