/*
 * Sets up a loading animation view. It attaches a LoadingAnimationListener and starts an
 * asynchronous Lottie load of a composition from a raw resource. When the load succeeds,
 * CompositionSetter puts the result on the view; when it fails, CompositionErrorLogger logs it.
 * The view is also made to consume all touches. restarting and frameIndex are shared with the
 * listener, which reads and updates them on each repeat.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.google.android.libraries.lens.nbu.ui.result.ResultLoadingAnimationView;

public final class ResultLoadingAnimationPeer {
    public static final kju LOGGER;
    /**
     * Frame boundaries: segment i spans offsets[i] to offsets[i + 1] - 1, so five entries give the
     * four segments that frameIndex's 0..3 range selects; e.g. start segment 0 is frames 48 to 77.
     */
    public static final int[] START_OFFSETS = new int[]{48, 78, 108, 138, 168};
    public static final int[] END_OFFSETS = new int[]{168, 200, 232, 264, 296};

    static {
        LOGGER = kju.h("com/google/android/libraries/lens/nbu/ui/result/ResultLoadingAnimationViewPeer");
    }

    public final LottieAnimationView view;
    public boolean restarting;
    public int frameIndex;

    public ResultLoadingAnimationPeer(ViewContextWrapper context, ResultLoadingAnimationView animationView) {
        this.view = animationView;

        LoadingAnimationListener loadingAnimationListener =
                new LoadingAnimationListener(this);
        this.view.addAnimatorListener(loadingAnimationListener);

        // Loads the Lottie composition from the raw resource asynchronously.
        LottieTask<LottieComposition> task = LottieCompositionFactory.fromRawRes(context, 2131886103);
        task.addListener(new CompositionSetter(animationView));
        task.addFailureListener(CompositionErrorLogger.DEFAULT_INSTANCE);
        animationView.setOnTouchListener(ConsumingTouchListener.DEFAULT_INSTANCE);
    }
}
