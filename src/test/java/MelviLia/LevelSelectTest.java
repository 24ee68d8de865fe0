/*
 * Opens level select for world 1 with level 1 given 2 saved stars, and checks the slot and star
 * colours. The left soft key and the tap at (30, 290) each put the store page in the host's log.
 * Level 2 ignores a tap and keys while locked, and FIRE loads it once clearLevel is 1.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** Level select: a level opens when the one before is cleared; saved stars show; more games. */
public class LevelSelectTest
{
	static final int OPEN = 0x3090D0, LOCKED = 0x606060, STAR = 0xFFD700, NO_STAR = 0x707070;

	@Test
	public void openLevelsStartAndLockedOnesDoNot() throws Exception
	{
		Phone.start();
		main g = Phone.g;
		g.mLD[0].stars = 2;
		Phone.tap(120, 160);
		Phone.key(Phone.FIRE);
		assertEquals(M.GameLevel, M.GameScreen);
		assertEquals(OPEN, Phone.pixel(105, 55));
		assertEquals(LOCKED, Phone.pixel(165, 55));
		assertEquals("level 1's saved stars", STAR, Phone.pixel(83, 70));
		assertEquals(NO_STAR, Phone.pixel(91, 70));

		Phone.key(Phone.SOFT_LEFT);
		Phone.await("the store page", () -> Phone.logged("Sample%20Studio"));
		// Clearing the log makes the second wait see only what the tap logs.
		Phone.log.clear();
		Phone.tap(30, 290);
		Phone.await("the store page", () -> Phone.logged("Sample%20Studio"));

		Phone.tap(150, 40);
		assertEquals("level 2 is locked", M.GameLevel, M.GameScreen);
		Phone.key(Phone.RIGHT);
		Phone.key(Phone.FIRE);
		assertEquals("no slot is highlighted after a tap", M.GameLevel, M.GameScreen);
		Phone.key(Phone.SOFT_RIGHT);
		assertEquals(M.GameWorld, M.GameScreen);
		Phone.key(Phone.FIRE);
		Phone.tap(225, 305);
		assertEquals(M.GameWorld, M.GameScreen);
		Phone.key(Phone.FIRE);
		Phone.key(Phone.RIGHT);
		Phone.key(Phone.FIRE);
		assertEquals(M.GameLevel, M.GameScreen);

		g.clearLevel = 1;
		Phone.frames(2);
		assertEquals(OPEN, Phone.pixel(165, 55));
		Phone.key(Phone.FIRE);
		assertEquals(M.Gameloading, M.GameScreen);
		assertEquals(2, g.mLevel);
	}

}
