/*
 * Zero-argument provider whose invoke builds a new AccelerateDecelerateInterpolator on every call.
 * The shared INSTANCE can be passed wherever a value provider is expected, and each caller still
 * gets its own interpolator.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class AccelerateInterpolatorProvider2 extends ArityFunction implements ValueProvider {
    public AccelerateInterpolatorProvider2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        return interpolator;
    }

    /**
     * SINGLETON
     */
    public static final AccelerateInterpolatorProvider2 INSTANCE = new AccelerateInterpolatorProvider2();
}
