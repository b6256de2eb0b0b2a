package unnamed;

import android.animation.ValueAnimator;

import java.util.Optional;

/**
 * Callback for updates to an animator wrapped in a {@link EasingCircularProgressDrawable}, used for
 * fading the ring in and out.
 */
public final class CircularProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final EasingCircularProgressDrawable drawable;

  public CircularProgressUpdateListener(EasingCircularProgressDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    EasingCircularProgressDrawable drawable = this.drawable;
    float value = (float) valueAnimator.getAnimatedValue();
    CircularProgressArc newRingState = drawable.ringState;
    // Once stopped, alpha decays by the time elapsed between updates. Otherwise the ring fades in.
    if (drawable.stopped) {
      if (!drawable.pendingFraction.isPresent()) {
        // Set the first pending value so that when the next update is received, we can use its
        // diff to decay the alpha until it hits zero.
        drawable.pendingFraction = Optional.of(value);
      } else {
        float diff = 0;
        // If there was an increase between this update and previous update, then obtain
        // the fraction corresponding to the amount of time passed, and vice versa.
        if (value > drawable.pendingFraction.get()) {
          diff = value - drawable.pendingFraction.get();
        } else {
          // A drop means the animator wrapped, e.g. 0.9 then 0.1 gives 1 - 0.9 + 0.1 = 0.2. Equal
          // values also land here and count as a full cycle.
          diff = 1 - drawable.pendingFraction.get() + value;
        }
        // A fraction of 1 maps to 1332, so 0.2 gives 266.4. With easingTimeMs 500, alpha falls by
        // (int)(0.5328 * 255) = 135, floored at 0.
        float timeMs = diff * 1332.0F;
        // Animate the alpha to 0.
        newRingState.alpha =
            Math.max(
                0, newRingState.alpha - (int) ((timeMs / drawable.easingTimeMs) * 255.0F));
        if (newRingState.alpha == 0) {
          // Reset the state of the animator once the alpha has hit zero.
          drawable.pendingFraction = Optional.empty();
          // State is cleared before the callback runs, so a throwing callback still leaves the
          // drawable reset. Only RuntimeException is caught.
          drawable.animator.cancel();
          drawable.rotation = 0;
          drawable.ringState.reset();
          drawable.invalidateSelf();
          try {
            drawable.endCallback.run();
          } catch (RuntimeException e) {
            LogHelper.t(
                EasingCircularProgressDrawable.logger.d(),
                "Failed to run easing circular progress callback.",
                "com/google/android/apps/cameralite/common/ui/EasingCircularProgressDrawable",
                "cancelAnimator",
                '\u00ad',
                "EasingCircularProgressDrawable.java",
                e);
          }
        } else {
          drawable.pendingFraction = Optional.of(value);
        }
      }
    } else {
      // Increase the alpha while rotating to fade in the ring, but only when rotation offset
      // hasn't been incremented yet, i.e. during the first rotation. Clamp at 255 once the
      // easing time has passed.
      float timeMs = value * 1332.0F;
      if (timeMs < drawable.easingTimeMs && drawable.rotationOffset == 0) {
        // For example, 0.25 gives 333, and with easingTimeMs 666 alpha is 127.
        newRingState.alpha =
            (int) ((timeMs * 255.0F) / drawable.easingTimeMs);
      } else {
        newRingState.alpha = 255;
      }
    }
    // Update the progress with the new fraction value.
    drawable.updateRing(value, newRingState, false);
    drawable.invalidateSelf();
  }
}
