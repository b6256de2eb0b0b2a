package unnamed;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

/**
 * What a {@link GestureTracker} hands on to the view that handles a gesture: taps, scrolls and
 * flings from its GestureDetector, pinches from its ScaleGestureDetector.
 */
public abstract class GestureListenerBase extends GestureDetector.SimpleOnGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener {
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // A pinch is always followed, so onScale gets its steps.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
