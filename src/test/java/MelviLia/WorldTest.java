/*
 * Drives the world picker through taps and keys on one shared game, checking the selected world
 * index, the current screen and sampled pixel colours. Steps depend on the state earlier steps
 * leave, so their order matters.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** World picker: arrows move among worlds 1-3; worlds 2 and 3 open only with every star before them. */
public class WorldTest
{
	/**
	 * Colours the lock mark and the collect message are expected to have at their sampled pixels.
	 */
	static final int LOCK = 0x404040, COLLECT = 0xFF4040;

	@Test
	public void arrowsMoveAndLockedWorldsStayShut() throws Exception
	{
		Phone.start();
		ZuluxDb db = Phone.g.db;
		Phone.tap(120, 160);
		Phone.key(Phone.LEFT);
		Phone.tap(30, 160);
		// The index counts from zero, so 0 is world 1 and 2 is world 3.
		assertEquals("none before the first", 0, M.WorldofLevels);
		Phone.tap(210, 160);
		assertEquals(1, M.WorldofLevels);
		Phone.tap(120, 160);
		assertEquals("world 2 is locked", M.GameWorld, M.GameScreen);
		assertEquals(LOCK, Phone.pixel(60, 110));
		assertEquals("the collect message", COLLECT, Phone.pixel(120, 250));
		Phone.key(Phone.RIGHT);
		Phone.key(Phone.RIGHT);
		assertEquals("none past the last", 2, M.WorldofLevels);
		Phone.key(Phone.FIRE);
		assertEquals(M.GameWorld, M.GameScreen);

		for (int level = 1; level <= 10; level++)
			db.Update_Star(5, level);
		// Ten levels at five stars give the 50 named below.
		db.Update_Star(4, 11);
		Phone.key(Phone.LEFT);
		assertNotEquals("world 2 opens with 50 stars", LOCK, Phone.pixel(60, 110));
		Phone.key(Phone.FIRE);
		assertEquals(M.GameLevel, M.GameScreen);
		assertEquals(1, M.WorldofLevels);
		Phone.key(Phone.SOFT_RIGHT);
		assertEquals(M.GameWorld, M.GameScreen);

		Phone.key(Phone.RIGHT);
		Phone.key(Phone.RIGHT);
		Phone.tap(120, 160);
		assertEquals("world 3 needs 100 stars", M.GameWorld, M.GameScreen);
		// Levels 1-20 at five stars each make the 100 needed.
		for (int level = 11; level <= 20; level++)
			db.Update_Star(5, level);
		Phone.tap(30, 160);
		Phone.tap(210, 160);
		Phone.tap(120, 160);
		assertEquals(M.GameLevel, M.GameScreen);
		assertEquals(2, M.WorldofLevels);
		Phone.key(Phone.SOFT_RIGHT);
		// A tap near the bottom-right corner.
		Phone.tap(225, 305);
		assertEquals("back to the menu", M.GameMenu, M.GameScreen);
	}
}
