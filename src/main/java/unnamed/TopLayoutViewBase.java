package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The base of the camera screen's top bar: a row whose component Hilt's view component manager builds from
 * the view's fragment context on first use.
 */
public class TopLayoutViewBase extends LinearLayout {
    private ViewComponentManager componentManager;

    public TopLayoutViewBase(Context context) {
        super(context);
    }

    public TopLayoutViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopLayoutViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TopLayoutViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
