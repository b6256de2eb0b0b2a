package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.libraries.lens.nbu.ui.result.ResultImageLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The base of the result screen's image layout: a frame layout whose component, made on first use,
 * builds the layout's peer under the fragment component that Hilt's view component manager finds
 * from the view's fragment context (whose ViewBindings give getPeer to the shutter panel).
 */
public class InjectableResultImageLayout extends FrameLayout {
    private HasResultPeer component;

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
        if (component == null) {
            FragmentComponent parent = ((ViewBindings) new ViewComponentManager(this, false).generatedComponent()).parentComponent;
            CameraAppComponent app = parent.activityComponent.applicationScope.activityScope;
            // No line names the flags behind text cropping and selection guidance: both stay off.
            component = () -> new ResultImagePeer(new ViewContextWrapper(getContext()), false, false, app.clickLogger(),
                    (ResultImageLayout) this, app.getTracer(), app.getLoggingSink(), MainThreadSchedulers.mainScheduler);
        }
        return component;
    }
}
