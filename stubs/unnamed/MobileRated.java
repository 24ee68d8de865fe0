package unnamed;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the rating service, which can't be had here: it shows nothing, never refuses a
 * destroy and leaves the MIDlet to notify its own end.
 */
public class MobileRated
{
	/** 2: no rating screen, so the app only starts. */
	public static int mr_startApp(MIDlet midlet)
	{
		return 2;
	}

	public static boolean mr_destroyApp(boolean unconditional)
	{
		return false;
	}

	public static boolean mr_notifyDestroyed()
	{
		return false;
	}
}
