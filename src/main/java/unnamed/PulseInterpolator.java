/*
 * Overshoot-and-settle interpolator built from three eased pieces of one
 * AccelerateDecelerateInterpolator.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public final class PulseInterpolator implements Interpolator
{
	public final AccelerateDecelerateInterpolator baseInterpolator;
	{
		baseInterpolator = new AccelerateDecelerateInterpolator();
	}

	// Rises to 1.03, dips to 0.98, then settles at 1.0
	@Override
	public final float getInterpolation(float input)
	{
		// Each piece rescales its slice of input to 0..1: below 0.8, 0.8 to 0.9, and 0.9 to 1. At
		// 0.85 the inner value is 0.5, giving 1.03 - 0.05*0.5 = 1.005.
		if (input < 0.79999995f) return this.baseInterpolator.getInterpolation(input / 0.79999995f) * 1.03f;
		else if (input < 0.9f) return 1.03f - 0.049999952f * this.baseInterpolator.getInterpolation((input - 0.79999995f) / 0.1f);
		else return 0.98f + 0.01999998f * this.baseInterpolator.getInterpolation((input - 0.9f) / 0.1f);
	}
}
