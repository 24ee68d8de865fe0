package MelviLia;

import static org.junit.Assert.*;

import org.junit.Test;

/** The aim's trig tables hold every whole degree in its place. */
public class AimTest
{
	@Test
	public void thePointerAndTheTouchAngleAreTrueToTheDegree() throws Exception
	{
		Phone.start();
		main g = Phone.g;
		game play = new game(g);
		g.angle = 60;
		play.calculate_sBall();
		// At 60 degrees the pointer is 60 across and -35 down; whole degrees hit table entries, so
		// no tolerance is needed.
		assertEquals(60, g.ball_pointerx);
		assertEquals(-35, g.ball_pointery);
		g.angle = 135;
		play.calculate_sBall();
		assertEquals(49, g.ball_pointerx);
		assertEquals(49, g.ball_pointery);

		// a touch 60.5 degrees above the horizontal, right of the shooter, is 29 degrees from up
		g.check_anglepoints(120 + 40, 160 - 71);
		assertEquals(29, g.angle);
		// The lookup alone must agree: tan 60.5 degrees times 10000, rounded, gives the same 29.
		assertEquals(29, mMath.check_tan(Math.round(10000 * Math.tan(Math.toRadians(60.5))), 1));
	}
}
