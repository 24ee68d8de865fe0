package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** The bonus star appears during play; a shot through it collects it: +500 and the star sound. */
public class StarTest
{
	@Test
	public void aShotThroughTheStarCollectsIt() throws Exception
	{
		Phone.start();
		main g = Phone.g;
		Phone.openLevel(1);
		Phone.play(0, true);
		// showStars 0 lets a star come again, and count 190 brings its time within the wait.
		g.mZombie.showStars = 0;
		g.mGame.count = 190;
		Phone.await("the star", () -> g.mZombie.x > 0);
		// TX and TY scale the star's position to screen pixels.
		int x = (int) (g.mZombie.x * g.TX), y = (int) (g.mZombie.y * g.TY);
		assertEquals(0xFFE000, Phone.pixel(x, y));
		g.mScore = 0;
		boolean[] heard = Phone.heard(g.soundplay[1]);
		Phone.shoot(x, y);
		assertEquals(1, g.mZombie.collectStars);
		assertEquals(500, g.mScore);
		// A collected star leaves with x below 0.
		assertTrue("gone", g.mZombie.x < 0);
		Phone.await("the star sound", () -> heard[0]);
	}
}
