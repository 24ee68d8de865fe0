package MelviLia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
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
	/**
	 * Key codes as the device sends them: arrows and fire negative, soft keys -6 and -7.
	 */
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
		// Keeps the emulator's log messages, so tests can see what the host did, such as open a
		// page.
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
		// A 240 by 320 screen, the size every tap assumes; the system class loader gives the
		// game's classes to the tests, so the statics read here are the game's.
		Headless.main(new String[] { "--resizableDevice", "240", "320", "--appclassloader", "system",
				"MelviLia.MelviLia_2" });
		app = (MelviLia_2) MIDletBridge.getCurrentMIDlet();
		g = app.g;
		// Every test begins on the menu.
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
		handled();
	}

	static void key(int code) throws Exception
	{
		display().keyPressed(code);
		display().keyReleased(code);
		handled();
	}

	/** Waits until the host has handed on the events before now, then for two frames. */
	static void handled() throws Exception
	{
		final CountDownLatch done = new CountDownLatch(1);
		// callSerially runs after the events already queued, so the latch falls once they are
		// handled.
		Display.getDisplay(app).callSerially(new Runnable()
		{
			public void run()
			{
				done.countDown();
			}
		});
		// Fails rather than hangs if the host stops handing on events.
		assertTrue("the host's events", done.await(10, TimeUnit.SECONDS));
		frames(2);
	}

	static void frames(int n) throws Exception
	{
		// 50 ms a frame plus 20: frames(2) sleeps 120 ms.
		Thread.sleep(50L * n + 20);
	}

	static void await(String what, Check c) throws Exception
	{
		// Polls every 25 ms up to 400 times, about ten seconds, then checks once more so the
		// failure names what was awaited.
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

	/** The colour the player sees at (x, y). */
	static int pixel(int x, int y)
	{
		int[] p = new int[1];
		DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage().getRGB(p, 0, 1, x, y, 1, 1);
		// Drops alpha so colours compare as 0xRRGGBB.
		return p[0] & 0xFFFFFF;
	}

	static boolean playing(Player p)
	{
		return p.getState() == Player.STARTED;
	}

	/** Set once p has played a sound to its end; the host's sampled players tell no more. */
	static boolean[] heard(Player p)
	{
		final boolean[] heard = new boolean[1];
		p.addPlayerListener(new PlayerListener()
		{
			public void playerUpdate(Player player, String event, Object data)
			{
				// |= keeps the flag once set; later events must not clear it.
				heard[0] |= PlayerListener.END_OF_MEDIA.equals(event);
			}
		});
		return heard;
	}

	/** From the menu to the ready screen of level n of world 1 (n opened), by taps. */
	static void openLevel(int n) throws Exception
	{
		// The first tap plays from the menu, the second picks world 1.
		tap(120, 160);
		tap(120, 160);
		// Two slots a row from (90, 40), 60 apart: level 3 is at (90, 100), level 5 at (90, 160).
		tap(90 + ((n - 1) % 2) * 60, 40 + 60 * ((n - 1) / 2));
		await("the ready screen", () -> M.GameScreen == M.GameStart);
	}

	/**
	 * From the ready screen to play, the chain set on the track with its head at point head, no
	 * more bonus stars to come, and the chain held still (as the freeze power holds it) when hold.
	 */
	static void play(int head, boolean hold) throws Exception
	{
		for (int i = 0; i < g.mBall.length; i++)
			g.mBall[i].no = head - 15 * i;
		g.mZombie.showStars = 7;
		if (hold)
			hold();
		display().pointerPressed(120, 300);
		display().pointerReleased(120, 300);
		await("play", () -> M.GameScreen == M.GamePlay);
	}

	/** Holds the chain still, as the freeze power holds it, until speedCounter is cleared. */
	static void hold()
	{
		// A counter of 2^30 keeps the freeze from running out during a test.
		g.mCB.speedCounter = 1 << 30;
		M.Speed = M.Freeze;
	}

	/** The track point at (x, y). */
	static int point(int x, int y)
	{
		for (int i = 0; i < g.mPixel.length; i++)
			if (g.mPixel[i].x == x && g.mPixel[i].y == y)
				return i;
		throw new AssertionError("no track point at " + x + "," + y);
	}

	/** Balls on the track. */
	static int onTrack()
	{
		int n = 0;
		for (int i = 0; i < g.mBall.length; i++)
			if (g.mBall[i].no >= 0 && g.mBall[i].no < g.mPixel.length)
				n++;
		return n;
	}

	/** Taps (x, y) in play and waits until the shot has landed. */
	static void shoot(int x, int y) throws Exception
	{
		tap(x, y);
		// The shot has landed when both velocities are zero.
		await("the shot to land", () -> g.mCB.vx == 0 && g.mCB.vy == 0);
	}
}
