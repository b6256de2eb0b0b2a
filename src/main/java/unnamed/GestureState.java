package unnamed;

import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * State of currently recognized gesture.
 */
public final class GestureState {
    /**
     * Read once when the class loads, from the system default.
     */
    public static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
    /**
     * A fling counts as a drag type.
     */
    public static final Set<GestureType2> dragTypes = new HashSet<>(Arrays.asList(
            GestureType2.DRAG, GestureType2.DRAG_X, GestureType2.DRAG_Y,
            GestureType2.FLING));
    public GestureType2 gestureType;
}
