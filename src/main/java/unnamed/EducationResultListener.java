package unnamed;

import android.view.View;
import android.view.ViewGroup;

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
    // Applies the composition first, then runs a 1250 ms transition on container and makes it
    // visible.
    view.setComposition((LottieComposition) data);
    bbv transition = new bbg();
    transition.a = 1250;
    transition.c = Interpolators.STANDARD;
    transition.z(container);
    // EducationTransitionListener calls view.d() from its a() callback.
    transition.y(new EducationTransitionListener(view));
    bbz.a(container, transition);
    container.setVisibility(View.VISIBLE);
  }
}
