package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** Each level's track is on the screen, clear of the shooter and as long as a level needs. */
public class TrackTest
{
	@Test
	public void everyLevelHasAPlayableTrack() throws Exception
	{
		Phone.start();
		main g = Phone.g;
		for (int level = 1; level <= 30; level++)
		{
			g.mLevel = level;
			g.getArr();
			String at = "level " + level;
			// The length bound works out to 900 < length < 1485.
			assertTrue(at, g.mPixel.length > 900 && g.mPixel.length < 119 * 15 - 300);
			for (int i = 0; i < g.mPixel.length; i++)
			{
				Pixel p = g.mPixel[i];
				assertTrue(at, p.x >= 7 && p.x < 233 && p.y >= 7 && p.y < 313);
				assertTrue(at, Math.hypot(p.x - 120, p.y - 160) > 40);
				// Neighbouring points are one pixel apart, across or down, never diagonal or
				// skipping.
				if (i > 0)
					assertEquals(at, 1, Math.abs(p.x - g.mPixel[i - 1].x) + Math.abs(p.y - g.mPixel[i - 1].y));
			}
		}
	}
}
