package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The base of the result screen's loading animation: a Lottie view whose component Hilt's view
 * component manager builds from the view's fragment context on first use.
 */
public class InjectableResultLoadingAnimationView extends LottieAnimationView {
    private ViewComponentManager componentManager;

    public InjectableResultLoadingAnimationView(Context context) {
        super(context);
    }

    public InjectableResultLoadingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InjectableResultLoadingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
