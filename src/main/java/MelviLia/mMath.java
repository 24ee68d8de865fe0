package MelviLia;

/**
 * Arc tangent for CLDC 1.1, whose Math has no atan.
 */
public class mMath
{
	/**
	 * Returns the arc tangent of x in radians, in -PI/2..PI/2.
	 */
	public static double atan(double x)
	{
		if (x < 0)
			return -atan(-x);
		if (x > 1)
			return Math.PI / 2 - atan(1 / x);
		// Halving the angle, atan(x) = 2 atan(x / (1 + sqrt(1 + x * x))), keeps the series short.
		if (x > 0.25)
			return 2 * atan(x / (1 + Math.sqrt(1 + x * x)));
		double sum = 0, term = x;
		for (int n = 1; n < 30; n += 2)
		{
			sum += term / n;
			term *= -x * x;
		}
		return sum;
	}
}
