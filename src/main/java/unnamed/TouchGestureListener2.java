/*
 * Turns taps into gesture events. Positions are normalized by touchConverter and checked with the
 * lens core's shouldBlockTouch before anything is emitted on eventSink. A double tap is emitted
 * only when accepted. A single tap emits SingleTap when touch type 2 is not blocked; otherwise, or
 * when the sink does not consume it, it goes to TapGestureHandler.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.touch.TouchConverter;

public final class TouchGestureListener2 extends GestureDetector.SimpleOnGestureListener {
    public final MultiComponentScope state;
    public final GestureCallback eventSink;
    public final TouchConverter<Object> touchConverter;

    public TouchGestureListener2(
            MultiComponentScope state,
            TouchConverter<Object> touchConverter,
            GestureCallback eventSink) {
        this.state = state;
        this.touchConverter = touchConverter;
        this.eventSink = eventSink;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        float[] position = touchConverter.normalizePosition(null, e.getX(), e.getY());
        // A disposed state gives null, so the method returns false without touching the core.
        Boolean canTouch = state.disposed ? null : acceptsDoubleTap(position, state.lifecycle);
        if (canTouch != null && canTouch) {
            return eventSink.emit(DoubleTapEvent.INSTANCE);
        }
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        float[] position = touchConverter.normalizePosition(null, e.getX(), e.getY());
        Boolean canTouch = state.disposed
                ? null
                : !state.lifecycle.threads.get().coreManager.shouldBlockTouch(position[0], position[1], 2);
        if (canTouch != null && canTouch) {
            // SingleTap carries raw pixel coordinates truncated to int, not the normalized
            // position.
            if (eventSink.emit(new SingleTap((int) e.getX(), (int) e.getY()))) {
                return true;
            }
        }
        // Reached when disposed, blocked or unconsumed; the normalized position is handed to the
        // lens core, and the tap still counts as handled.
        state.subscribeToLensCore(new TapGestureHandler(position));
        return true;
    }

    // True when touch type 0 is blocked at the position but type 4 is not.
    private static boolean acceptsDoubleTap(float[] position, EffectEngine lifecycle) {
        LSCoreManagerWrapper core = lifecycle.threads.get().coreManager;
        if (!core.shouldBlockTouch(position[0], position[1], 0)) {
            return false;
        }
        return !core.shouldBlockTouch(position[0], position[1], 4);
    }
}
