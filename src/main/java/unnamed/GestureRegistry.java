package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Makes the gesture detectors that turn a view's touches into taps and long presses.
 */
public final class GestureRegistry {
    public static final GestureRegistry instance = new GestureRegistry();

    public final GestureDetector createDetector(Context context, GestureDetector.OnGestureListener listener) {
        return new GestureDetector(context, listener);
    }
}
