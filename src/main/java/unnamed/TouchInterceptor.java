/*
 * A touch handler that forwards a motion event to the activity's view when the filter rejects it,
 * and always reports the event as handled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptor extends ArityFunction implements BinaryFunction {
    public final TouchEventForwarder activity;
    public final BinaryFunction touchFilter;

    public TouchInterceptor(TouchEventForwarder activity, BinaryFunction touchFilter) {
        super(2);
        this.activity = activity;
        this.touchFilter = touchFilter;
    }

    @Override
    public final Object apply(Object _a, Object _b) {
        View view = (View)_a;
        MotionEvent motionEvent = (MotionEvent)_b;
        // The filter must return a non-null Boolean, because the result is unboxed here.
        if (!(Boolean) this.touchFilter.apply(view, motionEvent)) {
            this.activity.view.dispatchTouchEvent(motionEvent);
        }

        return true;
    }

}
