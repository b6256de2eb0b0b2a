/*
 * Animator listener that makes the slug view, fetched from the DefaultSponsoredSlugView,
 * non-clickable once the animation ends; Android also calls onAnimationEnd after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belrorix.lenses.camera.slug.DefaultSponsoredSlugView;

public final class SponsoredSlugEndListener extends AnimatorListenerAdapter {

    public final DefaultSponsoredSlugView slugView;

    public SponsoredSlugEndListener(DefaultSponsoredSlugView defaultSponsoredSlugView) {
        this.slugView = defaultSponsoredSlugView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        DefaultSponsoredSlugView.getSlugView(this.slugView).setClickable(false);
    }
}
