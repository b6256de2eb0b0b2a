/*
 * Runnable over a close button view. Its action depends on the constructor: variant 0 calls
 * hide(false), and the byte[] variant makes the view VISIBLE.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.closebutton.DefaultCloseButtonView;

public final class CloseButtonShowRunnable implements Runnable {
    public final DefaultCloseButtonView closeButtonView;
    private int variant;

    public CloseButtonShowRunnable(DefaultCloseButtonView closeButtonView) {
        this.closeButtonView = closeButtonView;
    }

    /**
     * The byte[] argument is ignored; it only selects variant 1.
     */
    public CloseButtonShowRunnable(DefaultCloseButtonView closeButtonView, byte[] discard) {
        variant = 1;
        this.closeButtonView = closeButtonView;
    }

    @Override
    public final void run() {
        // Every variant other than 0 takes the default branch, and only 0 and 1 can be set through
        // the constructors.
        switch (variant) {
            case 0:
                closeButtonView.hide(false);
                return;
            default:
                closeButtonView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
