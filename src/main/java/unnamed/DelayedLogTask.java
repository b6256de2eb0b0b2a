/*
 * When run, reports the zoom view's position with the stored message and the flag true.
 */
package unnamed;

import com.google.android.apps.viewer.widget.ZoomView;

public final class DelayedLogTask implements Runnable {
    public final ZoomView zoomView;
    public final String message;

    public DelayedLogTask(ZoomView zoomView, String message) {
        this.zoomView = zoomView;
        this.message = message;
    }

    @Override
    public final void run() {
        zoomView.reportPosition(true, message);
    }
}
