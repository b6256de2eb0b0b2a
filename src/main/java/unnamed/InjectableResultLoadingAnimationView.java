package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import com.google.android.libraries.lens.nbu.ui.result.ResultLoadingAnimationView;

/**
 * The base of the result screen's loading animation: a Lottie view whose component, made on first
 * use, builds the view's peer over the view's fragment context.
 */
public class InjectableResultLoadingAnimationView extends LottieAnimationView {
    private HasLoadingAnimationPeer component;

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
        if (component == null) {
            component = () -> new ResultLoadingAnimationPeer(new ViewContextWrapper(getContext()), (ResultLoadingAnimationView) this);
        }
        return component;
    }
}
