/*
 * Runnable that sets the held button view's state to 2 each time it runs.
 */
package unnamed;

import com.belrorix.camerakit.support.widget.SnapButtonView;

public final class ButtonStateRunnable implements Runnable {
    final SnapButtonView view;

    @Override
    public final void run() {
        view.setState(2);
    }

    public ButtonStateRunnable(SnapButtonView view) {
        this.view = view;
    }
}
