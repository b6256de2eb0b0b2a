/*
 * Handles a touch on a view for the lens pipeline. It refreshes the touch converter with the view
 * size, display size and orientation, then converts the MotionEvent to lens touches. It tracks
 * which pointer ids the lens core blocks, forwards valid events to the lens core, and feeds the
 * event to four gesture detectors. The boolean result reports whether the touch is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.looksery.sdk.touch.Touch;
import com.looksery.sdk.touch.TouchConverter;
import com.looksery.sdk.touch.TouchEvent;

public final class TouchHandler extends ArityFunction implements BinaryFunction {
    public final RequestMapper5 context;
    public final SignalTable pipeline;
    public final EventMessage lens;

    public TouchHandler(RequestMapper5 context, SignalTable pipeline, EventMessage lens, byte[] polygon) {
        super(2);
        this.context = context;
        this.pipeline = pipeline;
        this.lens = lens;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        MotionEvent motionEvent;
        View view = (View) object;
        // pipeline must be a GestureHandler; its activePointers set lasts across calls and decides
        // the result.
        GestureHandler pipeline1 = (GestureHandler) pipeline;

        TouchConverter gestureState = pipeline1.gestureState;
        Size2 displaySize = (Size2) ((ValueRef) pipeline1.pointerSource).value;
        // Orientation and sizes are read fresh on each call before conversion, so touches map with
        // the current geometry.
        int orientation = ((Number) pipeline1.pointerIdSource.invoke()).intValue();
        gestureState.viewSize.width = view.getWidth();
        gestureState.viewSize.height = view.getHeight();
        gestureState.displaySize.width = displaySize.width;
        gestureState.displaySize.height = displaySize.height;
        gestureState.orientation = orientation;

        motionEvent = (MotionEvent) object2;
        TouchEvent touchEvent =
                TouchEvent.create(gestureState.toTouches(null, motionEvent), motionEvent.getEventTime());
        // Invalid events skip pointer tracking and lens delivery but still reach the gesture
        // detectors below.
        if (touchEvent.isValid()) {
            Touch[] array;
            for (Touch touch : array = touchEvent.getTouchesArray()) {
                Touch.State state = touch.getState();
                if (state != null) {
                    // Ordinal 0 may add the id, ordinals 2 and 3 remove it, and any other ordinal
                    // leaves the set unchanged.
                    switch (state.ordinal()) {
                        case 0:
                            // A new pointer is tracked when the lens asks to block it.
                            Boolean result =
                                    pipeline1.listener.disposed ? null :
                                            Boolean.valueOf(pipeline1.listener.lifecycle.threads.get().coreManager
                                                    .shouldBlockTouch(touch));
                            // A disposed listener yields null, which never equals TRUE, so nothing
                            // is added.
                            if (ObjectsUtil.equal(
                                    result, Boolean.TRUE)) {
                                pipeline1.activePointers.add(touch.getId());
                            }
                            break;
                        case 2:
                        case 3:
                            pipeline1.activePointers.remove(touch.getId());
                            break;
                    }
                }
            }

            // Sent only after all pointer tracking for this event is done.
            pipeline1.listener.subscribeToLensCore(new TouchEventWrapper(touchEvent));
        }

        // Every event reaches all four detectors, whether or not it was valid or blocked.
        pipeline1.scaleDetector.onTouchEvent(motionEvent);
        pipeline1.panDetector.onTouchEvent(motionEvent);
        pipeline1.rotateDetector.onTouchEvent(motionEvent);
        pipeline1.tapDetector.onTouchEvent(motionEvent);

        boolean consumed;
        // With no blocked pointers, the lens's interactive flag decides; any blocked pointer
        // consumes the touch outright.
        if (pipeline1.activePointers.size() <= 0) {
            consumed = false;
            EventMessage eventMessage = lens;
            FilterInfo filterInfo;
            if (eventMessage instanceof Leaf) {
                filterInfo = ((Leaf) eventMessage).filterInfo;
            } else {
                if (eventMessage instanceof LoadedState) {
                    filterInfo = ((LoadedState) eventMessage).filterInfo;
                } else if (eventMessage instanceof PendingState) {
                    filterInfo = ((PendingState) eventMessage).filterInfo;
                } else if (eventMessage instanceof TurnedOffState) {
                    filterInfo = ((TurnedOffState) eventMessage).filterInfo;
                } else {
                    // Lens types with no filterInfo report only the flag.
                    return context.flagMapper.enabled | consumed;
                }
            }

            if (filterInfo.interactive) {
                consumed = true;
            }
        } else {
            consumed = true;
        }

        // Non-short-circuit OR. For example, enabled false, no active pointers and an interactive
        // LoadedState lens give true.
        return context.flagMapper.enabled | consumed;
    }
}
