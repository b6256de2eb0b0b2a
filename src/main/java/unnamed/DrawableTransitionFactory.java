/*
 * Builds Glide drawable transitions whose kind is fixed at construction: the no-argument
 * constructor yields a cross fade, and the byte[] constructor yields no transition.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class DrawableTransitionFactory implements TransitionFactory<Drawable> {
    private int transitionKind;

    public DrawableTransitionFactory() {
    }

    /**
     * The array only selects this overload; its contents, and even a null argument, are ignored.
     */
    public DrawableTransitionFactory(byte[] bytes) {
        transitionKind = 1;
    }

    @Override
    public final Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        switch (transitionKind) {
            case 0:
                // Glide's default cross fade: 300 ms, without fading out the previous drawable.
                return new DrawableCrossFadeTransition(300, false);
            default:
                return NoTransition.get();
        }
    }
}
