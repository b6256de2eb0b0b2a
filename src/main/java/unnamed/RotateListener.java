/*
 * Turns rotate gesture callbacks into calls on the lens core. Each of the three callbacks goes
 * through dispatchRotate with its stage number and drops the MotionEvent. dispatchRotate converts
 * the focus point and hands the sink a closure that calls processRotateGesture.
 */
package unnamed;

import android.view.MotionEvent;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.touch.RotateGestureDetector;
import com.looksery.sdk.touch.TouchConverter;

/**
 * Forwards each rotate gesture stage (0 begun, 1 changed, 2 ended) to the lens core with the angle
 * and the focus point converted by touchConverter, as ScaleListener does for pinches.
 */
public final class RotateListener implements RotateGestureDetector.OnRotateGestureListener {
    public final MultiComponentScope sink;
    public final TouchConverter<Object> touchConverter;

    public RotateListener(MultiComponentScope sink, TouchConverter<Object> touchConverter) {
        this.sink = sink;
        this.touchConverter = touchConverter;
    }

    public final boolean dispatchRotate(int state, float angle, float focusX, float focusY) {
        // The position is normalized now, outside the closure, so the closure captures converted
        // coordinates from this callback; normalizePosition gets null as its first argument.
        float[] position = this.touchConverter.normalizePosition(null, focusX, focusY);
        this.sink.subscribeToLensCore((Transformer2<LSCoreManagerWrapper, Object>) core -> {
            core.processRotateGesture(state, angle, position[0], position[1]);
            return UnitValue2.INSTANCE;
        });
        // The gesture is always reported as handled, whatever the sink does with the closure.
        return true;
    }

    @Override
    public final boolean onRotateBegin(MotionEvent event, float angle, float focusX, float focusY) {
        return dispatchRotate(0, angle, focusX, focusY);
    }

    @Override
    public final boolean onRotate(MotionEvent event, float angle, float focusX, float focusY) {
        return dispatchRotate(1, angle, focusX, focusY);
    }

    @Override
    public final boolean onRotateEnd(MotionEvent event, float angle, float focusX, float focusY) {
        return dispatchRotate(2, angle, focusX, focusY);
    }
}
