/*
 * Checks the menu's ways in and out: a tap at (120, 160) or FIRE opens the world picker, and
 * SOFT_RIGHT or a tap at (225, 305) goes back. A press at (215, 295) or SOFT_RIGHT on the menu
 * ends the app, seen as the host dropping its MIDlet context.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Menu: play opens the world picker; exit ends the app through the ad manager, sounds stopped. */
public class MenuTest
{
	@Test
	public void playOpensTheWorldPickerAndExitEndsTheApp() throws Exception
	{
		Phone.start();
		Phone.tap(120, 160);
		assertEquals(M.GameWorld, M.GameScreen);
		Phone.key(Phone.SOFT_RIGHT);
		assertEquals(M.GameMenu, M.GameScreen);
		Phone.key(Phone.FIRE);
		assertEquals(M.GameWorld, M.GameScreen);
		Phone.tap(225, 305);
		assertEquals(M.GameMenu, M.GameScreen);

		// The music is started first so the exit can be seen to stop it.
		Phone.g.midiPlayer.start();
		Phone.display().pointerPressed(215, 295);
		Phone.display().pointerReleased(215, 295);
		Phone.await("the app's end", () -> MIDletBridge.getMIDletContext(Phone.app) == null);
		assertFalse("music stopped", Phone.playing(Phone.g.midiPlayer));
	}

	@Test
	public void theRightSoftKeyExits() throws Exception
	{
		Phone.start();
		Phone.display().keyPressed(Phone.SOFT_RIGHT);
		Phone.await("the app's end", () -> MIDletBridge.getMIDletContext(Phone.app) == null);
	}
}
