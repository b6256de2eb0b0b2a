/*
 * Wraps a touch callback taking a view and a motion event, so that two wrappers compare, hash and
 * print by the wrapped callback alone.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class InteractiveTouchHandler extends AbstractTouchHandler {
    public final BinaryFunction<View, MotionEvent, Boolean> touchHandler;

    public InteractiveTouchHandler(BinaryFunction<? super View, ? super MotionEvent, Boolean> touchHandler) {
        this.touchHandler = (BinaryFunction<View, MotionEvent, Boolean>) touchHandler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InteractiveTouchHandler) {
                InteractiveTouchHandler interactiveTouchHandler = (InteractiveTouchHandler) other;
                // Equality is delegated to the callbacks, so two wrappers around the same callback
                // instance count as equal.
                if (ObjectsUtil.equal(this.touchHandler, interactiveTouchHandler.touchHandler)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: hashes only the wrapped callback.
        return this.touchHandler.hashCode();
    }

    @Override
    public final String toString() {
        return "Interactive(touchHandler=" + this.touchHandler + ")";
    }
}
