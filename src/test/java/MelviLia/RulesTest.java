/*
 * Calls the game's rules straight on the running MIDlet's main and on a game built for it, also
 * set as g.mGame. Before each test the screen returns to the menu and level 1 is reset. chain()
 * lays ball i at head - 15 * i in the given colours then 0, with type 0 and each blast slot's
 * count at -1, so blasts() counts only slots set off since. Tests that write records put them back
 * to the seeded values.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the game rests on, on the running MIDlet's own objects while its menu shows (the menu
 * leaves the chain alone): blasts, removals, spacing, the advance and run-off, the level's end,
 * the saved records and the unlock rules.
 */
public class RulesTest
{
	static main g;
	static game play;

	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start();
		g = Phone.g;
		play = g.mGame = new game(g);
	}

	@Before
	public void level1()
	{
		M.GameScreen = M.GameMenu;
		g.mLevel = 1;
		g.reset();
	}

	/** The chain from point head backward, 15 apart, in the given colours, then colour 0. */
	static void chain(int head, int... colours)
	{
		for (int i = 0; i < g.mBall.length; i++)
		{
			g.mBall[i].set(head - 15 * i, i < colours.length ? colours[i] : 0);
			g.mBall[i].type = 0;
			g.mBlast[i].count = -1;
		}
	}

	static int blasts()
	{
		int n = 0;
		for (int i = 0; i < g.mBlast.length; i++)
			if (g.mBlast[i].count >= 0)
				n++;
		return n;
	}

	@Test
	public void runsOfThreeOnTheTrackBlastAndMatchingEndsRollBack()
	{
		chain(300, 5, 2, 2, 1, 4);
		play.checkForblast(1);
		assertEquals("a run of two stays", 2, g.mBall[2].clr);
		assertEquals(0, blasts());

		// The 2s at 285, 270 and 255 blast, and the bar gains 1.9 + 0.03 * incFill. The 5 at 240
		// moves into slot 1 keeping its point, which leaves a gap, and since ball 0 is also a 5
		// the front is set to type 1 to roll back.
		chain(300, 5, 2, 2, 2, 5, 4);
		float fill = g.fillBar;
		play.checkForblast(2);
		assertEquals(3, blasts());
		assertEquals(fill + 1.9f + 0.03f * M.incFill, g.fillBar, 1e-4);
		assertEquals("the rear moved into the run's slots", 5, g.mBall[1].clr);
		assertEquals("and kept its place", 240, g.mBall[1].no);
		assertEquals(4, g.mBall[2].clr);
		assertEquals("matching ends roll back", 1, g.mBall[0].type);

		// The balls sit at 20, 5 and -10; the third is before the track, so no run of three
		// counts.
		chain(20, 2, 2, 2);
		play.checkForblast(0);
		assertEquals("balls before the track are not counted", 0, blasts());
	}

	@Test
	public void theFrontRollsBackToAMatchAndTheRearClosesTheGap()
	{
		// The 1s at 270, 255 and 240 blast and the 3 at 225 moves into slot 2, so the two 3s in
		// front must roll back to it and blast.
		chain(300, 3, 3, 1, 1, 1, 3, 4, 4);
		play.checkForblast(3);
		assertEquals(225, g.mBall[2].no);
		for (int frame = 1; frame < 200 && g.mBall[0].clr == 3; frame++)
		{
			play.count = frame;
			play.gameLogic();
		}
		assertEquals("the three 3s met and blasted", 4, g.mBall[0].clr);
		assertEquals(0, g.mBall[0].type);

		// Balls 2 on are moved 30 points back, leaving a gap; in one frame the front waits at 300
		// while the rear moves from 240 to 242.
		chain(300, 1, 2, 1, 2);
		for (int i = 2; i < g.mBall.length; i++)
			g.mBall[i].no -= 30;
		play.count = 1;
		play.gameLogic();
		assertEquals("the front waits", 300, g.mBall[0].no);
		assertEquals("the rear rolls", 242, g.mBall[2].no);
	}

	@Test
	public void removalsTakeTheirBallsAndKeepTheRest()
	{
		// Removing the 2 at 285 moves the 1 at 270 into slot 1 with its point, matching ball 0, so
		// the front rolls back. The last slot, 119, ends at -1500, 15 behind its old -1485.
		chain(300, 1, 2, 1, 3);
		play.DeleteOneball(1);
		assertEquals(1, g.mBall[1].clr);
		assertEquals(270, g.mBall[1].no);
		assertEquals("matching ends roll back", 1, g.mBall[0].type);
		assertEquals(1, blasts());
		assertEquals(300 - 15 * 119 - 15, g.mBall[119].no);

		chain(300, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2);
		play.DeleteSameColorball(2);
		for (int i = 0; i < g.mBall.length; i++)
			assertTrue(g.mBall[i].no < 0 || g.mBall[i].clr == 1);
		for (int i = 1; i < g.mBall.length; i++)
			assertTrue("spaced", g.mBall[i].no <= g.mBall[i - 1].no - 15);

		chain(300);
		Pixel hit = g.mPixel[255];
		g.mCB.x = hit.x;
		g.mCB.y = hit.y;
		play.DeleteAreaOfball();
		for (int i = 0; i < g.mBall.length; i++)
			if (g.mBall[i].no >= 0)
				assertTrue(Math.hypot(g.mPixel[g.mBall[i].no].x - hit.x, g.mPixel[g.mBall[i].no].y - hit.y) >= 29);
		assertEquals(300, g.mBall[0].no);
	}

	@Test
	public void crowdedBallsAreSpacedAndWaitingOnesRecoloured()
	{
		// Ball 3 at 290 is out of order; resetNegativeBalls puts it at 255 and ball 4 at 240, 15
		// apart again, keeping its colour. Balls 21 to the second last, at points below 0, get
		// colours below noColor in place of 9.
		chain(300);
		g.mBall[3].no = 290;
		for (int i = 0; i < g.mBall.length; i++)
			g.mBall[i].clr = 9;
		play.resetNegativeBalls();
		assertEquals(255, g.mBall[3].no);
		assertEquals(240, g.mBall[4].no);
		assertEquals(9, g.mBall[3].clr);
		for (int i = 21; i < g.mBall.length - 1; i++)
			assertTrue(g.mBall[i].clr >= 0 && g.mBall[i].clr < g.noColor);
	}

	@Test
	public void theChainRunsOffTheEndAndTheGameIsOver()
	{
		int end = g.mPixel.length;
		chain(end - 1);
		play.count = 1;
		play.gameLogic();
		assertEquals(M.OverSpeed, M.Speed);
		for (int i = 0; i < g.mBall.length; i++)
			assertTrue("nothing waits behind", g.mBall[i].no > 0);
		for (int frame = 2; frame < 400 && M.GameScreen != M.GameOver; frame++)
		{
			play.count = frame;
			play.gameLogic();
		}
		assertEquals(M.GameOver, M.GameScreen);
		assertEquals("a loss opens nothing", 0, g.clearLevel);
	}

	@Test
	public void theLevelsEndSavesBestsAndUnlocks()
	{
		ZuluxDb db = g.db;
		// A loss on level 3: 800 does not replace the saved 900, 6 stars are saved as 5, and
		// clearLevel stays 2.
		g.mLevel = 3;
		g.clearLevel = 2;
		g.mLD[2].highScore = 900;
		g.mScore = 800;
		g.mZombie.collectStars = 6;
		M.GameScreen = M.GameOver;
		play.overComp();
		assertEquals("a lower score is not saved", 900, g.mLD[2].highScore);
		assertEquals(5, db.Read_Star(3));
		assertEquals(2, g.clearLevel);

		g.mScore = 1000;
		M.GameScreen = M.GameComp;
		play.overComp();
		assertEquals(1000, db.Read_Score(3));
		assertEquals(3, g.clearLevel);
		assertEquals(3, db.READ_LEVEL());

		g.clearLevel = 0;
		play.overComp();
		assertEquals("the saved level never goes down", 3, db.READ_LEVEL());

		g.mLevel = 30;
		M.GameScreen = M.GameComp;
		play.overComp();
		assertEquals(M.GameComp30, M.GameScreen);
		db.Update_Level("0");
		for (int level = 1; level <= 30; level++)
		{
			db.Update_Star(0, level);
			db.Update_Score(5, level);
		}
	}

	@Test
	public void savedRecordsReadBackWhatWasWritten()
	{
		ZuluxDb db = g.db;
		db.Update_Star(4, 7);
		db.Update_Score(77777, 7);
		assertEquals(4, db.Read_Star(7));
		assertEquals(77777, db.Read_Score(7));
		assertEquals(0, db.Read_Star(8));
		db.Update_Level("12");
		assertEquals(12, db.READ_LEVEL());
		assertEquals(1, db.READ_db());
		db.Update_Level("0");
		db.Update_Star(0, 7);
		db.Update_Score(5, 7);
	}

	@Test
	public void levelsAndWorldsOpenOnlyByTheRules() throws Exception
	{
		// By openLevel's layout, (90, 160) is level 5 and (90, 100) is level 3; with clearLevel 2
		// only level 3 loads.
		M.GameScreen = M.GameLevel;
		M.WorldofLevels = 0;
		g.clearLevel = 2;
		g.HandleLevel2(90, 160);
		assertEquals("level 5 waits for level 4", M.GameLevel, M.GameScreen);
		g.HandleLevel2(90, 100);
		assertEquals(M.Gameloading, M.GameScreen);
		assertEquals(3, g.mLevel);

		ZuluxDb db = g.db;
		M.GameScreen = M.GameWorld;
		// Levels 1 to 10 hold 49 stars (nine 5s and a 4), and levels 1 to 20 hold 99 once level 10
		// is 5 again. RIGHT and FIRE leave the picker up both times, and only with all twenty at 5
		// does the last try open level select.
		for (int level = 1; level <= 20; level++)
			db.Update_Star(level == 20 ? 4 : 5, level);
		db.Update_Star(4, 10);
		g.HandleGameWorld(Phone.RIGHT);
		g.HandleGameWorld(Phone.FIRE);
		assertEquals("49 stars", M.GameWorld, M.GameScreen);
		db.Update_Star(5, 10);
		g.HandleGameWorld(Phone.RIGHT);
		g.HandleGameWorld(Phone.FIRE);
		assertEquals("99 stars", M.GameWorld, M.GameScreen);
		db.Update_Star(5, 20);
		g.HandleGameWorld(Phone.LEFT);
		g.HandleGameWorld(Phone.RIGHT);
		g.HandleGameWorld(Phone.FIRE);
		assertEquals(M.GameLevel, M.GameScreen);
		for (int level = 1; level <= 20; level++)
			db.Update_Star(0, level);
		g.clearLevel = 0;
	}

	@Test
	public void eachLevelsDifficultyComesFromSetPower()
	{
		int[][] rows = { { 1, 4, 5 }, { 5, 5, 4 }, { 8, 5, 5 }, { 10, 6, 6 }, { 13, 6, 7 }, { 17, 6, 6 },
				{ 21, 6, 7 }, { 22, 7, 8 }, { 30, 7, 8 } };
		for (int[] row : rows)
		{
			g.mLevel = row[0];
			g.retry();
			assertEquals("colours of level " + row[0], row[1], g.noColor);
			assertEquals(row[2], g.mCB.tPower);
			for (int i = 0; i < g.mBall.length; i++)
				assertTrue(g.mBall[i].clr < g.noColor);
		}
	}
}
