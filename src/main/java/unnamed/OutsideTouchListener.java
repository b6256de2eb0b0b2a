/*
 * Touch handler that dismisses the controller's peer, if one is set, whenever the container is
 * touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class OutsideTouchListener implements View.OnTouchListener {
    final TextActionsController controller;

    public OutsideTouchListener(TextActionsController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is ACTION_UP, and performClick runs only there. Dismissal below runs for every
        // action, down and move included, and returning false leaves the event unconsumed.
        boolean action = motionEvent.getAction() == 1;
        if (action) {
            view.performClick();
        }
        DismissablePeerHolder dismissListener = this.controller.dismissListener;
        if (dismissListener != null) {
            dismissListener.peer.dismiss();
        }
        return false;
    }
}
