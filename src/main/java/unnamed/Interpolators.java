package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** The easing curves of the app's motion. */
public final class Interpolators {
  /** The standard curve: quick to start, slow to settle. */
  public static final Interpolator STANDARD = new FastOutSlowInInterpolator();

  private Interpolators() {}
}
