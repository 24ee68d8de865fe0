/*
 * Completes levels by setting fillBar to 39 once play runs, then checks what the end saves and
 * where its buttons lead; complete() does this from the ready screen and is reused after next and
 * retry. Raising clearLevel reaches levels 10 and 30. Going on from 10 waits until levels 1 to 20
 * hold 5 saved stars each, and ending 30 shows the congratulations screen.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** A full fill bar completes the level: saved, next unlocked; next, retry and level select. */
public class LevelEndTest
{
	static final int COMPLETE = 0x2F6F2F, COLLECT = 0xFF4040, CONGRATULATIONS = 0xD0A020;

	static void complete() throws Exception
	{
		Phone.await("the ready screen", () -> M.GameScreen == M.GameStart);
		Phone.tap(120, 300);
		Phone.g.fillBar = 39;
		Phone.await("the complete screen", () -> M.GameScreen == M.GameComp || M.GameScreen == M.GameComp30);
	}

	@Test
	public void completeSavesAndUnlocksThenNextRetryAndLevelSelect() throws Exception
	{
		Phone.start();
		main g = Phone.g;
		ZuluxDb db = g.db;
		Phone.openLevel(1);
		Phone.tap(120, 300);
		g.mZombie.collectStars = 3;
		g.mScore = 1234;
		g.fillBar = 39;
		Phone.await("the complete screen", () -> M.GameScreen == M.GameComp);
		Phone.frames(2);
		assertEquals(COMPLETE, Phone.pixel(30, 70));
		// These three are read from the record store, so they show the end was saved and not only
		// set in fields.
		assertEquals(1234, db.Read_Score(1));
		assertEquals(3, db.Read_Star(1));
		assertEquals(1, db.READ_LEVEL());
		assertEquals(1, g.clearLevel);

		Phone.key(Phone.RIGHT);
		Phone.key(Phone.RIGHT);
		Phone.key(Phone.RIGHT);
		Phone.key(Phone.FIRE);
		assertEquals("next", 2, g.mLevel);
		complete();
		Phone.tap(120, 220);
		assertEquals("retry", M.Gameloading, M.GameScreen);
		assertEquals(2, g.mLevel);
		complete();
		Phone.tap(74, 220);
		assertEquals("level select", M.GameLevel, M.GameScreen);

		g.clearLevel = 9;
		// By openLevel's layout level n sits at (90 + ((n - 1) % 2) * 60, 40 + 60 * ((n - 1) /
		// 2)), so (150, 280) is level 10, open since clearLevel is 9.
		Phone.tap(150, 280);
		complete();
		Phone.tap(166, 220);
		assertEquals("level 11 needs all 50 stars", M.GameComp, M.GameScreen);
		Phone.frames(2);
		assertEquals(COLLECT, Phone.pixel(120, 258));
		for (int level = 1; level <= 20; level++)
			db.Update_Star(5, level);
		Phone.tap(166, 220);
		assertEquals(11, g.mLevel);

		g.clearLevel = 29;
		Phone.await("the ready screen", () -> M.GameScreen == M.GameStart);
		Phone.key(Phone.FIRE);
		Phone.key(Phone.SOFT_RIGHT);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		Phone.key(Phone.SOFT_RIGHT);
		Phone.key(Phone.RIGHT);
		Phone.key(Phone.RIGHT);
		Phone.key(Phone.FIRE);
		Phone.key(Phone.LEFT);
		Phone.key(Phone.FIRE);
		assertEquals(30, g.mLevel);
		complete();
		assertEquals("after level 30", M.GameComp30, M.GameScreen);
		Phone.frames(2);
		assertEquals(CONGRATULATIONS, Phone.pixel(120, 160));
		Phone.tap(120, 160);
		assertEquals(M.GameMenu, M.GameScreen);
	}
}
