/*
 * Shared interpolators: a linear one and an overshoot with tension 4. SCALE_FACTOR is 1 divided by
 * 4 squared, so 1/16 = 0.0625.
 */
package unnamed;

import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public final class AnimationInterpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    public static final OvershootInterpolator OVERSHOOT = new OvershootInterpolator(4.0f);
    public static final float SCALE_FACTOR = (1.0f / ((float) Math.pow(4.0d, 2.0d)));
}
