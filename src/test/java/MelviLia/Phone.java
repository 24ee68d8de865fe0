package MelviLia;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.media.Player;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.log.Logger;
import org.microemu.log.LoggerAppender;
import org.microemu.log.LoggingEvent;

import static org.junit.Assert.assertTrue;

/**
 * Test helper: starts the MIDlet as the host starts it, in MicroEmulator's headless mode in this
 * JVM, and drives it through the host's own input events and lifecycle calls. The game keeps its
 * state in statics, so each test class runs in a JVM of its own (see the pom).
 */
class Phone
{
	static final int FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SOFT_LEFT = -6, SOFT_RIGHT = -7;

	static MelviLia_2 app;
	static main g;
	static final List<String> log = new ArrayList<String>();

	interface Check
	{
		boolean ok();
	}

	/** Starts the MIDlet and waits for the menu after the splash. */
	static void start() throws Exception
	{
		Logger.addAppender(new LoggerAppender()
		{
			public void append(LoggingEvent e)
			{
				synchronized (log)
				{
					log.add(e.getMessage());
				}
			}
		});
		Headless.main(new String[] { "--resizableDevice", "240", "320", "--appclassloader", "system",
				"MelviLia.MelviLia_2" });
		app = (MelviLia_2) MIDletBridge.getCurrentMIDlet();
		g = app.g;
		await("the menu", () -> M.GameScreen == M.GameMenu);
	}

	static MIDletAccess host()
	{
		return MIDletBridge.getMIDletAccess(app);
	}

	static DisplayAccess display()
	{
		return host().getDisplayAccess();
	}

	static void tap(int x, int y) throws Exception
	{
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
		frames(3);
	}

	static void key(int code) throws Exception
	{
		display().keyPressed(code);
		display().keyReleased(code);
		frames(3);
	}

	static void frames(int n) throws Exception
	{
		Thread.sleep(50L * n + 20);
	}

	static void await(String what, Check c) throws Exception
	{
		for (int i = 0; i < 400 && !c.ok(); i++)
			Thread.sleep(25);
		assertTrue("waited for " + what, c.ok());
	}

	static boolean logged(String text)
	{
		synchronized (log)
		{
			for (String s : log)
				if (s != null && s.indexOf(text) >= 0)
					return true;
		}
		return false;
	}

	static boolean playing(Player p)
	{
		return p.getState() == Player.STARTED;
	}

	/** From the menu to the ready screen of level n of world 1 (n opened), by taps. */
	static void openLevel(int n) throws Exception
	{
		tap(120, 160);
		tap(120, 160);
		tap(90 + ((n - 1) % 2) * 60, 40 + 60 * ((n - 1) / 2));
		await("the ready screen", () -> M.GameScreen == M.GameStart);
	}

	/** Ready screen to play, the chain set on the track from point head backward. */
	static void play(int head) throws Exception
	{
		for (int i = 0; i < g.mBall.length; i++)
			g.mBall[i].no = head - 15 * i;
		key(FIRE);
		await("play", () -> M.GameScreen == M.GamePlay);
	}

	/** A tap that aims at the ball in slot i, as the player would. */
	static void shootAt(int i) throws Exception
	{
		Pixel p = g.mPixel[g.mBall[i].no];
		display().pointerPressed(p.x, p.y);
		display().pointerReleased(p.x, p.y);
	}
}
