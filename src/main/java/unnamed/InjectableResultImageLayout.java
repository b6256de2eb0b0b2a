package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The base of the result screen's image layout: a frame layout whose component Hilt's view
 * component manager builds from the view's fragment context on first use.
 */
public class InjectableResultImageLayout extends FrameLayout {
    private ViewComponentManager componentManager;

    public InjectableResultImageLayout(Context context) {
        super(context);
    }

    public InjectableResultImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InjectableResultImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InjectableResultImageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
