/*
 * Runs the game as a MIDlet. The first startApp builds the main canvas, shows it and starts its
 * thread. A platform pause stops effects and sound, and during play it switches to the pause
 * screen. startMainApp asks MobileRated.mr_startApp which start steps to run. old_sa either
 * continues through startMainApp or creates one VservManager with a config table. Destroy and
 * notify calls likewise consult MobileRated before the platform call.
 */
package MelviLia;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.MobileRated;

public class MelviLia_2 extends MIDlet 
{


    main g;
    public boolean gamestart;

    public void startApp()
    {
        try {
        // gamestart stops a resumed MIDlet from building a second canvas and thread.
        if (!gamestart)
        {
            
            g = new main(this); 
            Display.getDisplay(this).setCurrent(g);
            Thread myThread = new Thread(g);
            myThread.start();
            gamestart = true;
            
        } else
        if (M.GameScreen == M.GamePause)
        {
            


        }
        } catch (Exception e) {}
    }//start app
    

    protected void pauseMainApp()
    {
        
           try{
               g.EffectStop();g.SoundStop();
                if (M.GameScreen == M.GamePlay)
                { 

                    // Seeds g.pauseVx and g.pauseX before entering the pause screen; other screens
                    // are left unchanged.
                    g.pauseVx=-0.08f; g.pauseX=1.4f; M.GameScreen = M.GamePause;
                }
        } catch (Exception e) {}
    }
    
    protected void destroyMainApp( boolean unconditional)
    {
         g.EffectStop(); g.SoundStop();    
        
    }

    protected void pauseApp() {
        // A platform pause is ignored until VservManager.startMainApp is set.
        if (!VservManager.startMainApp)
            return;        
        pauseMainApp();
    }

    protected void old_da(boolean arg) {
        destroyMainApp(arg);
    }

    public void constructorMainApp() {
        
    }

    protected void old_sa() throws MIDletStateChangeException {
        
         if (VservManager.startMainApp) {
            startMainApp();
            return;
        }

        // The static flag keeps the VservManager from being created more than once.
        if (!isStartInstanceRunning) {
            isStartInstanceRunning = true;
            configHashTable = new Hashtable();
            configHashTable.put("showAt", "both");
            configHashTable.put("appId", "YOUR_APP_ID");
            configHashTable.put("adTitle", "Example Studio");
            configHashTable.put("viewMandatory", "true");
            new VservManager(this, configHashTable).showAtStart();
        }
} 

public void old_con(){}

protected final void startMainApp() throws MIDletStateChangeException
{
int x = MobileRated.mr_startApp(this);
// Result 0 runs old_con then old_sa, result 2 runs only old_sa, and any other value runs neither.
switch (x) {
case 0: old_con(); old_sa(); return;
case 2: old_sa(); return;
default: return;
}
}

///////////////////// Do Not Change ///////////////////
static Hashtable configHashTable;
static boolean isStartInstanceRunning;
///////////////////////////////////////////////////////
protected final void destroyApp(boolean arg) throws MIDletStateChangeException
{

// Local teardown runs first; the exception, which refuses destruction, is thrown only when
// mr_destroyApp returns true.
old_da(arg); if (MobileRated.mr_destroyApp(arg)) throw new MIDletStateChangeException();
}

public final void destroyApp2(boolean arg)
{
old_da(arg);
}

/**
 * notifyDestroyed is called only when mr_notifyDestroyed returns false.
 */
public final void notifyDestroyed2() { if(!MobileRated.mr_notifyDestroyed()) notifyDestroyed(); }

}
