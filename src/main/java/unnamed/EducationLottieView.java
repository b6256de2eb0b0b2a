/*
 * A LottieAnimationView that gets its dependencies from a Hilt ViewComponentManager. Every
 * constructor calls initialize, which builds the component on demand and calls onInitialized on it
 * as an InitializationListener.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import com.google.android.libraries.lens.nbu.ui.educationanimation.EducationAnimationView;

public class EducationLottieView extends LottieAnimationView implements GetProvider<Object> {
    private ViewComponentManager componentManager;
    private boolean initialized;

    public EducationLottieView(Context context) {
        super(context);
        initialize();
    }

    public EducationLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public EducationLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            // Built on first use and kept for later calls.
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    protected final void initialize() {
        // The flag makes every call after the first do nothing.
        if (!this.initialized) {
            this.initialized = true;

            // Trigger the injection flow.
            InitializationListener initializationListener = (InitializationListener) this.get();
            EducationAnimationView animationView = (EducationAnimationView) this;
            initializationListener.onInitialized();
        }
    }
}
