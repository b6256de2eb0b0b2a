package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.view.animation.Animation;

/** Loads the animation of a fragment that enters or leaves in a special-effects operation. */
final class AnimationFactory {
  private AnimationFactory() {}

  /**
   * The fragment's own animation, else its own animator, else null. The custom animation
   * resources of a transaction stay inside the served fragment manager, so only the fragment's
   * hooks can give one here.
   */
  static AnimationHolder create(Context context, es fragment, boolean enter, boolean isPop) {
    Animation animation = fragment.onCreateAnimation(0, enter, 0);
    if (animation != null) {
      return new AnimationHolder(animation);
    }
    Animator animator = fragment.onCreateAnimator(0, enter, 0);
    return animator != null ? new AnimationHolder(animator) : null;
  }
}
