package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** Releases an inflated view: takes it out of its parent (ViewUpdateAction, when its stream is disposed). */
public final class ViewDispatchRunnable implements Runnable {
    public final View view;

    public ViewDispatchRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
