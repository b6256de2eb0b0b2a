/*
 * Returns a new DecelerateInterpolator on each invoke; the shared zero-argument INSTANCE serves as
 * the function to pass around.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;

public final class DecelerateInterpolatorProvider extends ArityFunction implements Function0 {
    public static final DecelerateInterpolatorProvider INSTANCE = new DecelerateInterpolatorProvider();

    public DecelerateInterpolatorProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DecelerateInterpolator();
    }
}
