/*
 * Lottie failure listener that casts the result to a Throwable and logs "LottieComposition not
 * set." with it attached. Two shared instances choose the logger through kind. DEFAULT_INSTANCE
 * (kind 0) logs through ResultLoadingAnimationPeer.LOGGER, and RESULT_INSTANCE (kind 1) through
 * EducationAnimationPeer.LOG_TAG.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;

public final class CompositionErrorLogger implements LottieListener {

    public static final CompositionErrorLogger RESULT_INSTANCE
            = new CompositionErrorLogger((byte[]) null);
    public static final CompositionErrorLogger DEFAULT_INSTANCE
            = new CompositionErrorLogger();

    private int kind;

    private CompositionErrorLogger() {
    }

    /**
     * The array argument is never read; it only selects this overload, which sets kind to 1.
     */
    private CompositionErrorLogger(byte[] b) {
        this.kind = 1;
    }


    @Override
    public final void onResult(Object o) {
        switch (kind) {
            case 0:
                Throwable view = (Throwable) o;
                ResultLoadingAnimationPeer.LOGGER.d().C(view)
                        .D("com/google/android/libraries/lens/nbu/ui/result/ResultLoadingAnimationViewPeer",
                                "lambda$new$0", 46, "ResultLoadingAnimationViewPeer.java")
                        .log("LottieComposition not set.");
                break;
            // Any kind other than 0 takes this branch.
            default:
                Throwable view2 = (Throwable) o;
                EducationAnimationPeer.LOG_TAG.d().C(view2)
                        .D("com/google/android/libraries/lens/nbu/ui/educationanimation/EducationAnimationViewPeer",
                                "lambda$loadAnimation$1", 80, "EducationAnimationViewPeer.java")
                        .log("LottieComposition not set.");
        }
    }
}
