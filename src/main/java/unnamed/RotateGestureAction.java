/*
 * Captures the state, angle and center of a rotate gesture. When transformed with an
 * LSCoreManagerWrapper, it forwards them to processRotateGesture and returns UnitValue2.INSTANCE.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class RotateGestureAction extends ArityFunction implements Transformer2 {
    public final int state;
    public final float angle;
    public final float[] center;

    public RotateGestureAction(int state, float angle, float[] center) {
        super(1);
        this.state = state;
        this.angle = angle;
        this.center = center;
    }

    @Override
    public final Object transform(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        // center must hold at least two elements; a shorter array throws
        // ArrayIndexOutOfBoundsException before the gesture is processed.
        lSCoreManagerWrapper.processRotateGesture(this.state, this.angle, this.center[0], this.center[1]);
        return UnitValue2.INSTANCE;
    }
}
