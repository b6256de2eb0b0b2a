package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.touch.TouchEvent;

/** Hands one valid touch event, all its pointers, to the lens core when the session's core is attached. */
public final class TouchEventWrapper extends ArityFunction implements Transformer2 {
    public final TouchEvent touchEvent;

    public TouchEventWrapper(TouchEvent touchEvent) {
        super(1);
        this.touchEvent = touchEvent;
    }

    @Override
    public final Object transform(Object obj) {
        ((LSCoreManagerWrapper) obj).processTouchEvent(this.touchEvent);
        return UnitValue2.INSTANCE;
    }
}
