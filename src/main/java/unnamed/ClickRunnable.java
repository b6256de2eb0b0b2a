/*
 * Running this task calls performClick on the stored view, so a click can be queued anywhere a
 * Runnable is accepted.
 */
package unnamed;

import android.view.View;

public final class ClickRunnable implements Runnable {
    public final View view;

    public ClickRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.performClick();
    }
}
