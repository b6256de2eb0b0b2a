/*
 * Supplies a new AccelerateDecelerateInterpolator on each invoke; the shared zero-argument
 * INSTANCE lets one function object serve every caller.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class AccelerateInterpolatorProvider extends ArityFunction implements Function0 {
    public static final AccelerateInterpolatorProvider INSTANCE = new AccelerateInterpolatorProvider();

    public AccelerateInterpolatorProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AccelerateDecelerateInterpolator();
    }
}
