/*
 * When run, calls restorePosition on the zoom view and then reports its position with the flag
 * true.
 */
package unnamed;

import com.google.android.apps.viewer.widget.ZoomView;

/**
 * Finishes a delayed restore of the zoom view.
 */
public final class RestoreTask implements Runnable {
    public final ZoomView zoomView;

    public RestoreTask(ZoomView zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public final void run() {
        final ZoomView view = this.zoomView;
        view.restorePosition();
        view.reportPosition(true, "Finish delayed Restore");
    }
}
