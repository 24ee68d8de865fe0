package MelviLia;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.Test;

/** The MIDlet, started as the host starts it, loads every resource and reaches the menu. */
public class StartTest
{
	@Test
	public void loadsEverythingAndShowsTheMenuAfterTheSplash() throws Exception
	{
		Phone.start();
		// Every Image and Player field of main, and every element of such arrays, must be loaded.
		for (Field f : main.class.getDeclaredFields())
		{
			Class<?> t = f.getType();
			// path1 and path2 are read by nothing, and mTex_Font only by font(), which nothing calls
			if (f.getName().matches("path\\d|mTex_Font"))
				continue;
			if (t == Image.class || t == Image[].class || t == Image[][].class
					|| t == Player.class || t == Player[].class)
			{
				f.setAccessible(true);
				assertNotNull(f.getName(), f.get(Phone.g));
				// Two-level arrays are walked to their elements.
				if (t.isArray())
					for (Object o : (Object[]) f.get(Phone.g))
						if (o instanceof Object[])
							for (Object p : (Object[]) o)
								assertNotNull(f.getName(), p);
						else
							assertNotNull(f.getName(), o);
			}
		}
		assertTrue(Phone.g.mPixel.length > 0);
		assertEquals(30, Phone.g.mLD.length);
		// count reached 50 by the time the menu showed, so the splash was not skipped.
		assertTrue("the splash held", Phone.g.count >= 50);
	}

	/** On a phone whose speaker can't be opened (the pom's no-speaker run) the game plays silent. */
	@Test
	public void withoutASpeakerItStillPlays() throws Exception
	{
		// Runs only in the no-speaker run, where ALSA's config path is /dev/null and the speaker
		// cannot open.
		assumeTrue("/dev/null".equals(System.getenv("ALSA_CONFIG_PATH")));
		Phone.start();
		Phone.openLevel(1);
		Phone.play(0, false);
		// The chain entering the track shows that play goes on without sound.
		Phone.await("the chain", () -> Phone.onTrack() > 0);
	}
}
