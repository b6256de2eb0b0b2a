/*
 * One shared AccelerateInterpolator with the default factor, reused by callers.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;

public final class InterpolatorHolder {
    public static final AccelerateInterpolator ACCELERATE = new AccelerateInterpolator();
}
