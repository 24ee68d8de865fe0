/*
 * From the menu, a tap and two FIREs start loading, which holds through 40 frames before the ready
 * screen. There the chain stays still until FIRE starts play with the aim at 310. Restart from the
 * pause menu (SOFT_RIGHT, DOWN, FIRE) loads again, and a tap at (60, 200) then starts play without
 * shooting.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** A level shows loading, then the ready screen; a tap or FIRE starts play. */
public class ReadyTest
{
	@Test
	public void loadingThenReadyThenPlay() throws Exception
	{
		Phone.start();
		Phone.tap(120, 160);
		Phone.key(Phone.FIRE);
		Phone.key(Phone.FIRE);
		assertEquals(M.Gameloading, M.GameScreen);
		Phone.frames(40);
		assertEquals("loading holds", M.Gameloading, M.GameScreen);
		Phone.await("the ready screen", () -> M.GameScreen == M.GameStart);
		int head = Phone.g.mBall[0].no;
		Phone.frames(5);
		assertEquals("nothing rolls before play", head, Phone.g.mBall[0].no);
		Phone.key(Phone.FIRE);
		assertEquals(M.GamePlay, M.GameScreen);
		assertEquals(310, Phone.g.angle);

		Phone.key(Phone.SOFT_RIGHT);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		assertEquals("restart", M.Gameloading, M.GameScreen);
		Phone.await("the ready screen", () -> M.GameScreen == M.GameStart);
		Phone.tap(60, 200);
		assertEquals(M.GamePlay, M.GameScreen);
		assertEquals("the tap that starts does not shoot", 0f, Phone.g.mCB.vx, 0f);
	}
}
