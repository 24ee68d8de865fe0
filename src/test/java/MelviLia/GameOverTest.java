/*
 * Drives level 1 to a loss: runOff starts play with the chain's head 30 track points before the
 * end, then waits for the run-off speed and after it the over screen. The test then checks that
 * nothing was unlocked and that the tap at (166, 220) stays on the over screen. It also checks
 * that FIRE after RIGHT, RIGHT retries, while FIRE alone after the next loss opens level select.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** When the chain reaches the end of the track it runs off; the over screen offers retry and level select. */
public class GameOverTest
{
	static final int FAILED = 0x6F2F2F;

	static void runOff() throws Exception
	{
		Phone.await("the ready screen", () -> M.GameScreen == M.GameStart);
		Phone.play(Phone.g.mPixel.length - 30, false);
		Phone.await("the run-off", () -> M.Speed == M.OverSpeed);
		assertEquals(M.GamePlay, M.GameScreen);
		Phone.await("the over screen", () -> M.GameScreen == M.GameOver);
		assertTrue("all but the last ran off", Phone.onTrack() <= 1);
	}

	@Test
	public void theChainRunsOffAndTheOverScreenOffersRetryAndLevelSelect() throws Exception
	{
		Phone.start();
		Phone.openLevel(1);
		runOff();
		Phone.frames(2);
		assertEquals(FAILED, Phone.pixel(30, 70));
		assertEquals(0, Phone.g.clearLevel);
		Phone.tap(166, 220);
		assertEquals("no next after a loss", M.GameOver, M.GameScreen);
		Phone.key(Phone.RIGHT);
		Phone.key(Phone.RIGHT);
		Phone.key(Phone.FIRE);
		assertEquals("retry", M.Gameloading, M.GameScreen);
		runOff();
		Phone.key(Phone.FIRE);
		assertEquals("level select", M.GameLevel, M.GameScreen);
	}
}
