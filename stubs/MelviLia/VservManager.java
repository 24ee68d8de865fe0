package MelviLia;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad manager, which can't be had here: it shows no ad. With no ad to wait for,
 * the main app may run at once, and the end goes straight to the MIDlet's own end hooks.
 */
public class VservManager
{
	public static boolean startMainApp = true;

	MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config)
	{
		this.midlet = midlet;
	}

	public void showAtStart()
	{
		startMainApp = true;
	}

	public void showAtEnd()
	{
		MelviLia_2 app = (MelviLia_2) midlet;
		app.destroyApp2(true);
		app.notifyDestroyed2();
	}
}
