package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerAdapter implements View.OnTouchListener {
    public final ViewportSpec changeHandler;

    public TouchListenerAdapter(ViewportSpec spec) {
        this.changeHandler = spec;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The spec must be an InteractiveState. The handler must not return null, since unboxing
        // it would throw.
        InteractiveState interactiveState = (InteractiveState)this.changeHandler;
        return interactiveState.touchHandler.apply(view, motionEvent).booleanValue();
    }
}
