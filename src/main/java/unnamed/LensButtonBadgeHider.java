/*
 * Runnable that hides the lens button's badge by setting it INVISIBLE, which keeps its layout
 * space.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.onboarding.lensbutton.DefaultLensButtonView;

public final class LensButtonBadgeHider implements Runnable {
    public final DefaultLensButtonView lensButtonView;

    public LensButtonBadgeHider(DefaultLensButtonView lensButtonView) {
        this.lensButtonView = lensButtonView;
    }

    @Override
    public final void run() {
        View badge = lensButtonView.badge;
        // The badge must be bound first. If it is not, throwUninitialized reports it and throw
        // null stops the run.
        if (badge == null) {
            ObjectsUtil.throwUninitialized("badge");
            throw null;
        }

        badge.setVisibility(View.INVISIBLE);
    }
}
