/*
 * Turns pan gesture callbacks into PanGestureAction objects for the sink. Each callback normalizes
 * the start and end points through the TouchConverter, adds the event's pointer count and a state
 * code, and hands the action to subscribeToLensCore. All three callbacks return true.
 */
package unnamed;

import android.view.MotionEvent;

import com.looksery.sdk.touch.PanGestureDetector;
import com.looksery.sdk.touch.TouchConverter;

public final class PanGestureHandler implements PanGestureDetector.OnPanGestureListener {
    public final MultiComponentScope sink;
    public final TouchConverter<Object> touchConverter;

    public PanGestureHandler(MultiComponentScope sink, TouchConverter<Object> touchConverter) {
        this.sink = sink;
        this.touchConverter = touchConverter;
    }

    public final void dispatchPan(MotionEvent event, int gestureState, float x1, float y1, float x2, float y2) {
        // Both points are normalized with null as the first argument, and the resulting arrays go
        // into the action as returned.
        float[] startPosition = this.touchConverter.normalizePosition(null, x1, y1);
        float[] endPosition = this.touchConverter.normalizePosition(null, x2, y2);
        int pointerCount = event.getPointerCount();

        this.sink.subscribeToLensCore(new PanGestureAction(gestureState, startPosition, endPosition, pointerCount));
    }

    @Override
    public final boolean onPan(MotionEvent motionEvent, float x1, float y1, float x2, float y2) {
        // The state codes are 1 for an ongoing pan, 0 for its start and 2 for its end.
        this.dispatchPan(motionEvent, 1, x1, y1, x2, y2);
        return true;
    }

    @Override
    public final boolean onPanBegin(MotionEvent motionEvent, float x1, float y1, float x2, float y2) {
        this.dispatchPan(motionEvent, 0, x1, y1, x2, y2);
        return true;
    }

    @Override
    public final boolean onPanEnd(MotionEvent motionEvent, float x1, float y1, float x2, float y2) {
        this.dispatchPan(motionEvent, 2, x1, y1, x2, y2);
        return true;
    }
}
