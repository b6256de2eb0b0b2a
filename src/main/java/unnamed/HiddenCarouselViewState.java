/*
 * Singleton carousel state for the hidden case. It supplies no animator, so createAnimator returns
 * null.
 */
package unnamed;

import android.animation.Animator;

/**
 * Hidden carousel state
 */
public final class HiddenCarouselViewState extends AbstractLensResult implements Source2 {
    public static final HiddenCarouselViewState INSTANCE = new HiddenCarouselViewState();

    @Override
    public final Animator createAnimator() {
        return null;
    }

    @Override
    public final String toString() {
        return "CarouselViewState.Hidden";
    }
}
