/*
 * Music stays off until play starts on level 1, and SOFT_RIGHT pauses and stops it; pause item 3
 * toggles sound and item 6 resumes. With sound off neither the music nor the blast sound plays;
 * turned back on, both return, and destroyApp stops the music. blast lays every ball in colour 1
 * from the given point and shoots a matching ball at (205, 160), which must clear the whole chain.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** Music plays only during play; blasts sound; sound off silences them; pause and destroy stop them. */
public class SoundTest
{
	static boolean[] blast(int at) throws Exception
	{
		main g = Phone.g;
		for (int i = 0; i < g.mBall.length; i++)
			g.mBall[i].set(at - 15 * i, 1);
		g.mCB.clr = 1;
		boolean[] heard = Phone.heard(g.soundplay[0]);
		Phone.shoot(205, 160);
		assertEquals("blasted", 0, Phone.onTrack());
		return heard;
	}

	@Test
	public void musicOnlyInPlayAndSoundOffSilences() throws Exception
	{
		Phone.start();
		main g = Phone.g;
		assertFalse(Phone.playing(g.midiPlayer));
		Phone.openLevel(1);
		assertFalse("not before play", Phone.playing(g.midiPlayer));
		int at = Phone.point(205, 160);
		Phone.play(at, true);
		Phone.await("the music", () -> Phone.playing(g.midiPlayer));

		Phone.key(Phone.SOFT_RIGHT);
		assertFalse("pause stops the music", Phone.playing(g.midiPlayer));
		PauseTest.tapItem(3);
		PauseTest.tapItem(6);
		PauseTest.resumes();
		Phone.frames(4);
		assertFalse("sound off", Phone.playing(g.midiPlayer));
		boolean[] heard = blast(at);
		// Thirty frames give a blast sound time to end before checking that none was heard.
		Phone.frames(30);
		assertFalse("sound off", heard[0]);

		Phone.key(Phone.SOFT_RIGHT);
		PauseTest.tapItem(3);
		PauseTest.tapItem(6);
		PauseTest.resumes();
		Phone.await("the music", () -> Phone.playing(g.midiPlayer));
		boolean[] on = blast(at);
		Phone.await("the blast sound", () -> on[0]);

		Phone.host().destroyApp(true);
		assertFalse(Phone.playing(g.midiPlayer));
	}
}
