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
    public static final Set<GestureType> dragTypes = new HashSet<>(Arrays.asList(
            GestureType.DRAG, GestureType.DRAG_X, GestureType.DRAG_Y,
            GestureType.FLING));
    public GestureType gestureType;
}
