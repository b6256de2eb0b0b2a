/*
 * Gesture listener that handles a confirmed single tap and a long press the same way: both send
 * the touch position, cut to whole pixels, to the session's touch input consumer and then call the
 * callback's onTap.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ViewObserver callback;
    public final ViewTouchBinder owner;

    public TapGestureListener(ViewTouchBinder owner, ViewObserver callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void activateOnTap(MotionEvent event) {
        this.owner.host.scope.session.touchInput.consumer().accept(new IdleState6((int) event.getX(), (int) event.getY(), "ActivateIfDeactivatedOnSingleTapAndLongPress"));
        this.callback.onTap();
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        this.activateOnTap(event);
        // Returning true marks the tap as handled.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        this.activateOnTap(event);
    }
}
