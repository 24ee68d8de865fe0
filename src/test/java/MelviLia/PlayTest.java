package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** Play: the chain rolls, taps and keys aim and shoot, shots join the chain and runs blast. */
public class PlayTest
{
	@Test
	public void shotsJoinTheChainAndRunsOfThreeBlast() throws Exception
	{
		Phone.start();
		Phone.openLevel(1);
		main g = Phone.g;
		// the chain held with its head at (205,160), right of the shooter; every ball one colour
		int at = Phone.point(205, 160);
		for (int i = 0; i < g.mBall.length; i++)
			g.mBall[i].clr = 1;
		// Held, so the head stays where the shots aim.
		Phone.play(at, true);
		g.mCB.clr = 2;
		Phone.shoot(205, 160);
		assertEquals("the shot joins the chain behind the ball it hit", 2, g.mBall[1].clr);
		assertEquals(1, g.mBall[2].clr);

		// The whole chain is colour 1 again, so one more 1 blasts every ball.
		g.mBall[1].clr = 1;
		g.mCB.clr = 1;
		g.mScore = 0;
		float fill = g.fillBar;
		// The listener goes on before the shot so the sound's end is not missed.
		boolean[] blast = Phone.heard(g.soundplay[0]);
		Phone.shoot(205, 160);
		assertEquals("a run of three or more blasts", 0, Phone.onTrack());
		// A blast adds at least 1.9 to the bar.
		assertTrue(g.fillBar > fill + 1.9f);
		assertTrue(g.mScore > 0);
		Phone.await("the blast sound", () -> blast[0]);

		// keys: RIGHT turns the pointer while held, FIRE shoots along it
		g.angle = 30;
		Phone.display().keyPressed(Phone.RIGHT);
		Phone.frames(4);
		Phone.display().keyReleased(Phone.RIGHT);
		Phone.frames(1);
		// Four frames of RIGHT turn the pointer, but not past 90.
		assertTrue(g.angle > 30 && g.angle < 90);
		assertTrue("the pointer turned", g.ball_pointerx > 35 && g.ball_pointery < 0);
		Phone.display().keyPressed(Phone.FIRE);
		Phone.frames(1);
		// The shot goes along the pointer: the same x to y ratio within 0.05.
		assertEquals(g.ball_pointerx / (double) g.ball_pointery, g.mCB.vx / (double) g.mCB.vy, 0.05);

		// the chain rolls at normal speed
		g.mCB.speedCounter = 0;
		Phone.frames(2);
		int head = g.mBall[0].no;
		Phone.frames(10);
		assertTrue("the chain rolls", g.mBall[0].no > head);
	}
}
