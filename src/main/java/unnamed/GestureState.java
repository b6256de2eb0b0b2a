package unnamed;

import android.view.ViewConfiguration;

import com.looksery.sdk.touch.TouchConverter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * State of currently recognized gesture.
 */
public final class GestureState extends TouchConverter<Object> {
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

    /** The touch policy is the converter's predicate; the detectors share this one converter. */
    public GestureState(TouchConverter.MotionEventValidationPredicate touchPolicy) {
        super(touchPolicy);
    }

    /**
     * The point of the view (viewSize) in the lens frame, turned by orientation and fitted to the
     * display size, as RotatedTouchConverter computes it.
     */
    @Override
    public final float[] normalizePosition(Object frame, float x, float y) {
        PreviewTransform transform = new PreviewTransform(this.orientation, new Size2(this.displaySize.width, this.displaySize.height));
        return new RotatedTouchConverter(transform, this.predicate).normalizePosition(new Size2(this.viewSize.width, this.viewSize.height), x, y);
    }
}
