package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands each touch of a view to its gesture detector.
 */
public final class TouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public TouchListener(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }
}
