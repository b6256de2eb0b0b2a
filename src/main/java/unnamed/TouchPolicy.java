package unnamed;

import com.looksery.sdk.touch.TouchConverter;

/**
 * Which motion events the lens touch converter takes: GestureHandler picks ALTERNATE in its
 * alternate mode and STANDARD otherwise, and stores it in the shared GestureState.
 */
public enum TouchPolicy implements TouchConverter.MotionEventValidationPredicate {
    STANDARD,
    ALTERNATE
}
