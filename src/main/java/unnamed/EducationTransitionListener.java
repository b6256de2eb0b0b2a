/*
 * Starts the education animation only when the container's fade transition ends, so playback does
 * not begin while the view is still fading in.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.google.android.libraries.lens.nbu.ui.educationanimation.EducationAnimationView;

final class EducationTransitionListener extends TransitionListenerAdapter {

  final EducationAnimationView view;

  public EducationTransitionListener(EducationAnimationView view) {
    this.view = view;
  }

  @Override
  public final void onTransitionEnd(Transition transition) {
    view.playAnimation();
  }
}
