package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.lens.nbu.ui.educationanimation.EducationAnimationView;

/**
 * Sets up text rendering for an EducationAnimationView and builds its animation task.
 */
public final class EducationAnimationPeer {
    public static final kju LOG_TAG = kju.h("com/google/android/libraries/lens/nbu/ui/educationanimation/EducationAnimationViewPeer");
    private final LottieAnimationView animationView;
    public final ViewContextWrapper context;

    public EducationAnimationPeer(
            ViewContextWrapper context,
            LocaleConfig localeConfig,
            EducationAnimationView animationView) {
        this.context = context;
        this.animationView = animationView;
        kah callback = TracePropagation.propagateFunction(new EducationBitmapRenderer(this, localeConfig, context));
        ImageTransformHolder holder = new ImageTransformHolder(callback);
        // The same holder goes to m and, when g is non-null, to g's d. If g is null at this point,
        // only m receives it.
        blk lottieDrawable = animationView.c;
        lottieDrawable.m = holder;
        bnj imageAssetManager = lottieDrawable.g;
        if (imageAssetManager != null) {
            imageAssetManager.d = holder;
        }
    }

    /**
     * Attaches a CompositionSetter for this view and the shared CompositionErrorLogger before
     * returning the task.
     */
    public final blt<bkw> createAnimationTask() {
        blt<bkw> task = blc.d(context, 2131886102);
        LottieAnimationView view = this.animationView;
        task.e(new CompositionSetter(view, null));
        task.d(CompositionErrorLogger.RESULT_INSTANCE);
        return task;
    }
}
