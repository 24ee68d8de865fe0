/*
 * Starts play on level 1 with the tap at (120, 300) and opens the pause menu with SOFT_RIGHT. UP
 * then FIRE, or item 1, opens help, and item 2 opens about; FIRE, the tap at (225, 305) or
 * SOFT_RIGHT go back. The last check waits two frames so the pause menu has been drawn over help.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** Help and about show from the pause menu and return to it by tap, FIRE or -7. */
public class HelpAboutTest
{
	static final int HELP = 0x408060, ABOUT = 0x406080;

	@Test
	public void helpAndAboutShowAndReturn() throws Exception
	{
		Phone.start();
		Phone.openLevel(1);
		Phone.tap(120, 300);
		Phone.key(Phone.SOFT_RIGHT);
		Phone.key(Phone.UP);
		Phone.key(Phone.FIRE);
		assertEquals(M.GameHelp, M.GameScreen);
		assertEquals(HELP, Phone.pixel(120, 160));
		Phone.key(Phone.FIRE);
		assertEquals(M.GamePause, M.GameScreen);
		PauseTest.tapItem(2);
		assertEquals(M.GameAbout, M.GameScreen);
		assertEquals(ABOUT, Phone.pixel(120, 160));
		Phone.tap(225, 305);
		assertEquals(M.GamePause, M.GameScreen);
		PauseTest.tapItem(1);
		assertEquals(M.GameHelp, M.GameScreen);
		Phone.key(Phone.SOFT_RIGHT);
		assertEquals(M.GamePause, M.GameScreen);
		Phone.frames(2);
		assertNotEquals("the pause menu shows again", HELP, Phone.pixel(120, 160));
	}
}
