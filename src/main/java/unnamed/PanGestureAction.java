/*
 * Deferred pan-gesture call: invoke casts its argument to the core manager, forwards the stored
 * session, points and flags to processPanGesture, and returns DebugEvent.INSTANCE.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PanGestureAction extends ArityFunction implements Converter {
    public final int sessionId;
    public final float[] startPoint;
    public final float[] endPoint;
    public final int flags;

    @Override
    public final Object invoke(Object object) {
        LSCoreManagerWrapper coreManager = (LSCoreManagerWrapper) object;
        // Both start coordinates are negated while the end coordinates pass through as they are;
        // each array must hold at least two values.
        coreManager.processPanGesture(sessionId, -startPoint[0], -startPoint[1], endPoint[0], endPoint[1], flags);
        return DebugEvent.INSTANCE;
    }

    public PanGestureAction(int sessionId, float[] startPoint, float[] endPoint, int flags) {
        // Arity 1 matches invoke taking the single core-manager argument.
        super(1);
        this.sessionId = sessionId;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.flags = flags;
    }
}
