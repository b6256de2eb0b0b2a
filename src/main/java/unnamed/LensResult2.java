package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The outcome of a lens session: OrganicMode or a LensFailure. Also the helper that hands a touch
 * event on to another view.
 */
public abstract class LensResult2 {

    /** Hands the event to the view as its own touch; tells whether the view handled it. */
    public static boolean dispatch(View view, MotionEvent event) {
        return view.dispatchTouchEvent(event);
    }
}
