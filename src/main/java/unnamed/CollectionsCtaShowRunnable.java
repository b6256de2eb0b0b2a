/*
 * Runnable over the collections CTA view. Its action depends on the constructor: variant 0 calls
 * hide(false), and the byte[] variant makes the view VISIBLE.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.collections.DefaultCollectionsCtaView;

public final class CollectionsCtaShowRunnable implements Runnable {
    public final DefaultCollectionsCtaView ctaView;
    private int variant;

    public CollectionsCtaShowRunnable(DefaultCollectionsCtaView ctaView) {
        this.ctaView = ctaView;
    }

    /**
     * The byte[] argument is ignored; it only selects variant 1.
     */
    public CollectionsCtaShowRunnable(DefaultCollectionsCtaView ctaView, byte[] discard) {
        variant = 1;
        this.ctaView = ctaView;
    }

    @Override
    public final void run() {
        // Every variant other than 0 takes the default branch, and only 0 and 1 can be set through
        // the constructors.
        switch (variant) {
            case 0:
                ctaView.hide(false);
                return;
            default:
                ctaView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
