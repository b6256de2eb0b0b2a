/*
 * Puts a capture button into a FrameLayout sized like the button, together with an animation view
 * that is added first. The animation starts hidden; show() makes it visible and plays it, and
 * hide() cancels it and hides it again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.testing.elizabot.contrib.ui.lottie.TestableLottieAnimationView;

/** Wraps a view in a container that holds a night mode animation behind it. */
public final class NightModeCaptureContainer {

  public final FrameLayout container;
  private final TestableLottieAnimationView animationView;

  public NightModeCaptureContainer(View captureButton) {
    container = new FrameLayout(captureButton.getContext());
    // The button must already have layout params, because their width and height size both the
    // container and the animation.
    int width = captureButton.getLayoutParams().width;
    int height = captureButton.getLayoutParams().height;
    container.setLayoutParams(new FrameLayout.LayoutParams(width, height));

    animationView = new TestableLottieAnimationView(captureButton.getContext());
    animationView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    animationView.setAnimation(2131886089);
    animationView.setRepeatCount(-1);
    animationView.setVisibility(View.GONE);
    animationView.setId(2131362450);

    // The animation is added before the button, so it draws behind the button.
    container.addView(this.animationView);
    container.addView(captureButton);

  }

  public final void show() {
    animationView.setVisibility(View.VISIBLE);
    animationView.playAnimation();
  }

  public final void hide() {
    animationView.cancelAnimation();
    animationView.setVisibility(View.GONE);
  }
}
