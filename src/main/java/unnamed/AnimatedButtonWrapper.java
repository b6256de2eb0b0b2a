package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * A camera picker button in a frame of its own, so that it can pulse (grow and shrink again, over
 * and over) while pinch-to-zoom is active, without moving the buttons beside it.
 */
public final class AnimatedButtonWrapper {
  public final FrameLayout frameLayout;
  private final Button button;
  private ObjectAnimator pulse;

  private AnimatedButtonWrapper(FrameLayout frameLayout, Button button) {
    this.frameLayout = frameLayout;
    this.button = button;
  }

  /** Puts the button in a new frame that takes over the button's layout parameters. */
  public static AnimatedButtonWrapper of(Button button) {
    FrameLayout frame = new FrameLayout(button.getContext());
    ViewGroup.LayoutParams params = button.getLayoutParams();
    if (params != null) {
      frame.setLayoutParams(params);
    }
    frame.addView(button, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return new AnimatedButtonWrapper(frame, button);
  }

  /** Starts the pulse, unless it runs already. */
  public void activate() {
    if (pulse == null) {
      pulse = ObjectAnimator.ofPropertyValuesHolder(button,
          PropertyValuesHolder.ofFloat("scaleX", 1f, 1.15f),
          PropertyValuesHolder.ofFloat("scaleY", 1f, 1.15f));
      pulse.setDuration(600);
      pulse.setRepeatMode(ValueAnimator.REVERSE);
      pulse.setRepeatCount(ValueAnimator.INFINITE);
      pulse.start();
    }
  }

  /** Stops the pulse and puts the button back to its size. */
  public void cancel() {
    if (pulse != null) {
      pulse.cancel();
      pulse = null;
    }
    button.setScaleX(1f);
    button.setScaleY(1f);
  }
}
