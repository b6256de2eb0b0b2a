package unnamed;

import com.google.android.libraries.lens.nbu.ui.educationanimation.EducationAnimationView;

final class EducationTransitionListener extends bbw {

  final EducationAnimationView view;

  public EducationTransitionListener(EducationAnimationView view) {
    this.view = view;
  }

  @Override
  public final void a(bbv transition) {
    // Runs from the transition set up in EducationResultListener.
    view.playAnimation();
  }
}
