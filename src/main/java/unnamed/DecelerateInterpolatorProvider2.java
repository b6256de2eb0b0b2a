/*
 * Zero-argument provider whose invoke builds a new DecelerateInterpolator on every call. The
 * shared INSTANCE can be reused while each caller gets its own interpolator.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;

public final class DecelerateInterpolatorProvider2 extends ArityFunction implements ValueProvider {
    public DecelerateInterpolatorProvider2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        return interpolator;
    }

    /**
     * SINGLETON
     */
    public static final DecelerateInterpolatorProvider2 INSTANCE = new DecelerateInterpolatorProvider2();
}
