/*
 * Pauses level 1 by the tap at (225, 305), by SOFT_RIGHT and by the host's pauseApp, and checks
 * that the chain stands still and that each item works by tap or key. tapItem waits for the menu
 * to slide in before tapping; resumes waits for play and checks that the menu slid out.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** Pause: the button, -7 or the host's pauseApp open the pause menu; its items work by tap and keys. */
public class PauseTest
{
	/** The pause menu's item n (1 help .. 6 resume), where it stands once slid in. */
	static void tapItem(int n) throws Exception
	{
		Phone.await("the menu to slide in", () -> Phone.g.pauseX <= 0.99f);
		// Item 1 is at (int) (0.85f * 320) + 5 = 277, and each later item stands about 48 pixels,
		// 0.15 of the height, higher.
		Phone.tap(232, (int) ((0.85f - (n - 1) * 0.15f) * 320) + 5);
	}

	static void resumes() throws Exception
	{
		Phone.await("play again", () -> M.GameScreen == M.GamePlay);
		assertTrue("the menu slid out", Phone.g.pauseX > 1.5f);
	}

	@Test
	public void pauseMenuItemsWorkByTapAndKeys() throws Exception
	{
		Phone.start();
		main g = Phone.g;
		Phone.openLevel(1);
		Phone.play(0, false);
		Phone.tap(225, 305);
		assertEquals(M.GamePause, M.GameScreen);
		int head = g.mBall[0].no;
		Phone.frames(6);
		assertEquals("play stands still", head, g.mBall[0].no);
		tapItem(6);
		resumes();

		Phone.key(Phone.SOFT_RIGHT);
		assertEquals(M.GamePause, M.GameScreen);
		Phone.key(Phone.FIRE);
		resumes();

		Phone.host().pauseApp();
		assertEquals(M.GamePause, M.GameScreen);
		Phone.key(Phone.UP);
		assertEquals("UP wraps from resume to help", 1, g.mMenuSel);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.DOWN);
		// DOWN steps back with wrap: 1, 6, 5, 4, 3.
		assertEquals(3, g.mMenuSel);
		Phone.key(Phone.FIRE);
		assertFalse("sound off", M.setValue);
		tapItem(3);
		assertTrue("sound on", M.setValue);

		tapItem(4);
		assertEquals("level select", M.GameLevel, M.GameScreen);
		Phone.key(Phone.FIRE);
		Phone.await("the ready screen", () -> M.GameScreen == M.GameStart);
		Phone.tap(120, 300);
		Phone.key(Phone.SOFT_RIGHT);
		tapItem(5);
		assertEquals("restart", M.Gameloading, M.GameScreen);
	}
}
