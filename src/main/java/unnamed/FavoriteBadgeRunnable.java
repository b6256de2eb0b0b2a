/*
 * Runnable over the favorite badge view. Variant 0 calls hide(false). The byte[] variant attaches
 * the view's layoutTransition to its background container and then makes the badge VISIBLE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.belrorix.lenses.camera.favoritebadge.DefaultFavoriteBadgeView;

public final class FavoriteBadgeRunnable implements Runnable {
    public final DefaultFavoriteBadgeView badgeView;
    private int variant;

    public FavoriteBadgeRunnable(DefaultFavoriteBadgeView badgeView) {
        this.badgeView = badgeView;
    }

    /**
     * The byte[] argument is ignored; it only selects variant 1.
     */
    public FavoriteBadgeRunnable(DefaultFavoriteBadgeView badgeView, byte[] discard) {
        variant = 1;
        this.badgeView = badgeView;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                badgeView.hide(false);
                return;
            default:
                ViewGroup backgroundView = badgeView.backgroundView;
                // The background container must be bound first. If it is not, throwUninitialized
                // reports it and throw null stops the run before visibility changes.
                if (backgroundView == null) {
                    ObjectsUtil.throwUninitialized("backgroundView");
                    throw null;
                }

                backgroundView.setLayoutTransition(this.badgeView.layoutTransition);
                badgeView.setVisibility(View.VISIBLE);
        }
    }
}
