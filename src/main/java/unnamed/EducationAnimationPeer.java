/*
 * Sets up the education Lottie animation. The constructor makes the view fetch its image assets
 * through an EducationBitmapRenderer, and createAnimationTask loads the composition from a raw
 * resource. As a result, each image asset the animation asks for is drawn as localized text.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.google.android.libraries.lens.nbu.ui.educationanimation.EducationAnimationView;

public final class EducationAnimationPeer {
    public static final kju LOG_TAG = kju.h("com/google/android/libraries/lens/nbu/ui/educationanimation/EducationAnimationViewPeer");
    private final LottieAnimationView animationView;
    public final ViewContextWrapper context;

    public EducationAnimationPeer(
            ViewContextWrapper context,
            LocaleConfig localeConfig,
            EducationAnimationView animationView) {
        // context is assigned before the renderer is built, because the renderer reads
        // peer.context every time it draws.
        this.context = context;
        this.animationView = animationView;
        kah callback = TracePropagation.propagateFunction(new EducationBitmapRenderer(this, localeConfig, context));
        ImageTransformHolder holder = new ImageTransformHolder(callback);
        // The holder draws the animation's image assets.
        animationView.setImageAssetDelegate(holder);
    }

    public final LottieTask<LottieComposition> createAnimationTask() {
        // The returned task also has the view registered through CompositionSetter, and any load
        // failure goes to CompositionErrorLogger.
        LottieTask<LottieComposition> task = LottieCompositionFactory.fromRawRes(context, 2131886102);
        LottieAnimationView view = this.animationView;
        task.addListener(new CompositionSetter(view, null));
        task.addFailureListener(CompositionErrorLogger.RESULT_INSTANCE);
        return task;
    }
}
