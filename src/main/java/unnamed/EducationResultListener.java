/*
 * Receives the loaded Lottie composition and sets it on the education animation view. It then
 * fades the container in over 1250 ms, and EducationTransitionListener starts playback once that
 * fade ends.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import com.google.android.libraries.lens.nbu.ui.educationanimation.EducationAnimationView;

public final class EducationResultListener implements LottieListener {

  public final EducationAnimationView view;
  public final ViewGroup container;

  public EducationResultListener(final EducationAnimationView view, final ViewGroup container) {
    this.view = view;
    this.container = container;
  }

  @Override
  public final void onResult(final Object data) {
    view.setComposition((LottieComposition) data);
    Transition transition = new Fade();
    transition.setDuration(1250);
    transition.setInterpolator(Interpolators.STANDARD);
    transition.addTarget(container);
    // EducationTransitionListener plays the animation when the transition ends.
    transition.addListener(new EducationTransitionListener(view));
    TransitionManager.beginDelayedTransition(container, transition);
    // Visibility changes after beginDelayedTransition so the Fade captures the change and animates
    // it, instead of the container appearing at once.
    container.setVisibility(View.VISIBLE);
  }
}
