/*
 * Runnable over the collections CTA hint view. Its action depends on the constructor: variant 0
 * calls hide(false), and the byte[] variant makes the hint VISIBLE.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.collections.hint.DefaultCollectionsCtaHintView;

public final class CollectionsCtaHintShowRunnable implements Runnable {
    public final DefaultCollectionsCtaHintView hintView;
    private int variant;

    public CollectionsCtaHintShowRunnable(DefaultCollectionsCtaHintView hintView) {
        this.hintView = hintView;
    }

    /**
     * The byte[] argument is ignored; it only selects variant 1.
     */
    public CollectionsCtaHintShowRunnable(DefaultCollectionsCtaHintView hintView, byte[] discard) {
        variant = 1;
        this.hintView = hintView;
    }

    @Override
    public final void run() {
        // Every variant other than 0 takes the default branch, and only 0 and 1 can be set through
        // the constructors.
        switch (variant) {
            case 0:
                hintView.hide(false);
                return;
            default:
                hintView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
