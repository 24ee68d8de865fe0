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

		Phone.g.midiPlayer.start();
		Phone.tap(215, 295);
		assertFalse("music stopped", Phone.playing(Phone.g.midiPlayer));
		assertNull("the app ended", MIDletBridge.getMIDletContext(Phone.app));
	}

	@Test
	public void theRightSoftKeyExits() throws Exception
	{
		Phone.start();
		Phone.key(Phone.SOFT_RIGHT);
		assertNull("the app ended", MIDletBridge.getMIDletContext(Phone.app));
	}
}
