package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Registers the app's Lottie views before they are given an animation. Lottie throws when an
 * animation fails to load; a registered view logs the failure and stays blank instead.
 */
public final class LottieViewRegistrar {
  private static final Logger2 LOGGER =
      Logger2.forClassName("com/google/android/apps/cameralite/lottie/LottieViewRegistrar");

  public final void register(LottieAnimationView view) {
    view.setFailureListener(
        error ->
            LogHelper.logWithCause(
                LOGGER.atWarning(),
                "Lottie animation failed to load.",
                "com/google/android/apps/cameralite/lottie/LottieViewRegistrar",
                "register",
                0,
                "LottieViewRegistrar.java",
                error));
  }
}
