package unnamed;

import android.view.View;

/**
 * Base of the view states handed to the lens views (LensMessage, DefaultViewObservables...); it
 * also makes the streams of a view's clicks and detaches.
 */
public abstract class ViewObservables {

    public static Observable3<UnitValue2> clicks(View view) {
        return new ClickObservable(view);
    }

    public static Observable3<UnitValue2> detaches(View view) {
        return new ViewAttachObservable(view, false);
    }
}
