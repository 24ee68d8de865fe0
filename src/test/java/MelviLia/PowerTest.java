/*
 * Checks powers on level 1 with the chain held still. shoot rebuilds the chain from the saved head
 * point in repeating colours, loads a power into the shooter with colour 4 and shoots at (205,
 * 160). With powerCounter at 13, the 14th ball has no power and the 15th has one within tPower,
 * which is 5 on level 1. Powers 1 to 8 are then shot one at a time.
 */
package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** Every 15th new ball carries a power up to the level's tPower; each power does its work. */
public class PowerTest
{
	static int at;

	/** Holds the chain with its head at (205,163), the colours repeating, and loads a power. */
	static void shoot(int power, int... colours) throws Exception
	{
		main g = Phone.g;
		for (int i = 0; i < g.mBall.length; i++)
		{
			g.mBall[i].set(at - 15 * i, colours[i % colours.length]);
			g.mBall[i].type = 0;
		}
		Phone.hold();
		g.mCB.power = (byte) power;
		g.mCB.clr = 4;
		Phone.shoot(205, 160);
	}

	static int count(int colour)
	{
		int n = 0;
		for (int i = 0; i < Phone.g.mBall.length; i++)
			if (Phone.g.mBall[i].no >= 0 && Phone.g.mBall[i].clr == colour)
				n++;
		return n;
	}

	@Test
	public void powersComeEvery15thBallAndDoTheirWork() throws Exception
	{
		Phone.start();
		main g = Phone.g;
		Phone.openLevel(1);
		at = Phone.point(205, 163);
		Phone.play(at, true);
		g.mCB.powerCounter = 13;
		shoot(0, 0, 1);
		assertEquals("the 14th ball", 0, g.mCB.power);
		shoot(0, 0, 1);
		assertTrue("the 15th ball", g.mCB.power >= 1 && g.mCB.power <= g.mCB.tPower);
		assertEquals(5, g.mCB.tPower);

		// Balls sit at at - 15 * i, so at / 15 + 1 of them are at point 0 or more; a head at 300
		// would give 21.
		int balls = at / 15 + 1;
		shoot(1, 0, 1);
		assertEquals("recoloured to the ball hit", 0, g.mBall[1].clr);
		shoot(2, 0, 1);
		assertEquals("one removed", balls - 1, Phone.onTrack());
		shoot(3, 0, 1);
		assertEquals("a colour removed", 0, count(0));
		assertTrue(count(1) > 5);
		shoot(4, 0, 1);
		assertTrue("those around removed", Phone.onTrack() <= balls - 2);
		shoot(5, 0, 1);
		assertEquals("slow", M.SlowSpeed, M.Speed);
		shoot(6, 0, 1);
		assertEquals("reverse", M.ReverseSpeed, M.Speed);
		// Speed goes back to normal, held by a high speedCounter, before freeze is tried.
		g.mCB.speedCounter = 1 << 30;
		M.Speed = M.NormalSpeed;
		shoot(7, 0, 1);
		assertEquals("freeze", M.Freeze, M.Speed);
		assertTrue(g.mCB.speedCounter <= 100);
		shoot(8, 0, 1);
		assertTrue("the chain cleared, to roll in again", Phone.onTrack() <= 1 && g.mBall[0].no < 3);
	}
}
