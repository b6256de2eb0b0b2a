/*
 * Turns pinch gestures into scale events. The scale is reset to 1.0 when a gesture begins and
 * multiplied by each step's factor. At begin, at each step and at end, the focus point is
 * normalized by the touch converter, and a ScaleEventTask built from this listener and that
 * position goes to the sink. Each of the three callbacks picks a different ScaleEventTask
 * constructor: no extra argument, a null byte array, or a null char array.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.looksery.sdk.touch.TouchConverter;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public float scale;
    public final MultiComponentScope sink;
    public final TouchConverter<Object> touchConverter;

    public ScaleListener(MultiComponentScope sink, TouchConverter<Object> touchConverter) {
        this.sink = sink;
        this.touchConverter = touchConverter;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // Running product of the step factors, e.g. steps of 1.1 then 0.9 leave 0.99; it is
        // updated before the task that receives this listener is created.
        this.scale *= detector.getScaleFactor();
        float[] position = this.touchConverter.normalizePosition(null, detector.getFocusX(), detector.getFocusY());
        this.sink.subscribeToLensCore(new ScaleEventTask(this, position, (byte[]) null));
        // Returning true marks the step as handled, so the detector reports the next factor
        // relative to this step instead of accumulating it, which the multiplication above relies
        // on.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        this.scale = 1.0f;
        float[] position = this.touchConverter.normalizePosition(null, detector.getFocusX(), detector.getFocusY());
        this.sink.subscribeToLensCore(new ScaleEventTask(this, position));
        // Returning true tells the detector to go on recognizing this gesture.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        float[] position = this.touchConverter.normalizePosition(null, detector.getFocusX(), detector.getFocusY());
        this.sink.subscribeToLensCore(new ScaleEventTask(this, position, (char[]) null));
    }
}
