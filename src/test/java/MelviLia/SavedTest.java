/*
 * Checks the values seeded at first start: READ_db 1, level 0, and 0 stars and score 5 for each of
 * 30 levels. It then completes level 1 with 7 stars and 4321 points. After destroyApp the emulator
 * starts the MIDlet again in this JVM, and its new main must read back clearLevel 1, the score,
 * the stars capped at 5, and 30 records in each store.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

/** The first start seeds the record stores; cleared level, high scores and stars survive a restart. */
public class SavedTest
{
	@Test
	public void progressSurvivesARestart() throws Exception
	{
		Phone.start();
		ZuluxDb db = Phone.g.db;
		assertEquals(1, db.READ_db());
		assertEquals(0, db.READ_LEVEL());
		for (int level = 1; level <= 30; level++)
		{
			assertEquals(0, db.Read_Star(level));
			assertEquals(5, db.Read_Score(level));
		}
		Phone.openLevel(1);
		Phone.tap(120, 300);
		Phone.g.mZombie.collectStars = 7;
		Phone.g.mScore = 4321;
		Phone.g.fillBar = 39;
		Phone.await("the complete screen", () -> M.GameScreen == M.GameComp);

		Phone.host().destroyApp(true);
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		Phone.app = (MelviLia_2) MIDletBridge.getCurrentMIDlet();
		main g = Phone.app.g;
		assertNotSame(Phone.g, g);
		assertEquals(1, g.clearLevel);
		assertEquals(4321, g.mLD[0].highScore);
		assertEquals("stars are kept up to 5", 5, g.mLD[0].stars);
		assertEquals(30, g.db.rsStar.getNumRecords());
		assertEquals(30, g.db.rsScore.getNumRecords());
	}
}
