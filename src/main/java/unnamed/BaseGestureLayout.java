/*
 * A FrameLayout base class that sends touch, intercept and mouse-wheel events into its
 * GestureTracker, then asks the subclass's handleGesture whether to claim the gesture. While
 * intercepting, it stops the parent from intercepting once a touch gesture starts. A claimed
 * double tap goes to the tracker's listener on ACTION_UP and is not intercepted. Every
 * requestDisallowInterceptTouchEvent call adds a bracket to the tracker log and copies the flag
 * into the tracker.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that routes its touch events through a {@link GestureTracker}.
 */
public abstract class BaseGestureLayout extends FrameLayout {
    /**
     * Field initializers run after the FrameLayout constructor, so getContext() is already set
     * here. The tracker is tagged with the runtime subclass's simple name.
     */
    public final GestureTracker gestureTracker =
            new GestureTracker(getClass().getSimpleName(), getContext());

    public BaseGestureLayout(Context context) {
        super(context);
    }

    public BaseGestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseGestureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseGestureLayout(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Implement to handle gesture.
     * <p/>
     * Returns true if this view handles the gesture and wants the subsequent events,
     * false if it didn't claim the gesture.
     */
    protected abstract boolean handleGesture(GestureTracker state);

    /**
     * Hands the rest of the event stream back to the parent, for example when a subclass declines
     * a gesture.
     */
    public final void releaseParentIntercept() {
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    /**
     * Mouse wheel events.
     */
    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        // Only ACTION_SCROLL, the mouse wheel, reaches the tracker, but every generic motion event
        // is reported as consumed.
        if (event.getActionMasked() == MotionEvent.ACTION_SCROLL) {
            gestureTracker.handleEvent(event, true);
        }
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // The tracker sees the event here with false as its second argument; onTouchEvent passes
        // true.
        boolean started = gestureTracker.handleEvent(event, false);
        if (started && gestureTracker.isGesture(GestureType2.TOUCH)) {
            // Keeps the parent from taking over, so this layout keeps receiving the touch stream
            // for the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean willHandle = handleGesture(gestureTracker);
        if (willHandle && gestureTracker.isGesture(GestureType2.DOUBLE_TAP)) {
            GestureTracker tracker = gestureTracker;
            // Deliver the double tap once the finger is lifted, without intercepting.
            if (event.getActionMasked() == MotionEvent.ACTION_UP
                    && tracker.detectedGesture == GestureType2.DOUBLE_TAP
                    && tracker.listener != null) {
                tracker.trace("handle double tap ");
                tracker.listener.onDoubleTap(event);
                tracker.endGesture();
            }
            // A double tap is never intercepted, so children still get the events even when this
            // layout claimed the tap.
            return false;
        }
        return willHandle;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        gestureTracker.handleEvent(ev, true);
        // Always capture touch events.
        return true;
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        // The log gets ']' when interception is disallowed and '[' when it is allowed.
        gestureTracker.log.append(disallowIntercept ? ']' : '[');
        gestureTracker.disallowIntercept = disallowIntercept;
        if (disallowIntercept) {
            gestureTracker.interceptable = false;
        } else {
            // The super call has already passed false up the chain, so this sets the parent back
            // to disallow. Only releaseParentIntercept, which calls the parent directly, leaves
            // the parent free to intercept.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
