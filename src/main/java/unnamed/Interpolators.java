package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** The easing curves of the app's motion. */
public final class Interpolators {
  /** The standard curve: quick to start, slow to settle. */
  public static final Interpolator STANDARD = new FastOutSlowInInterpolator();

  /** For what comes in: at full speed first, slowing as it settles. */
  public static final Interpolator ENTER = new LinearOutSlowInInterpolator();

  /** For what leaves: slow to start, at full speed as it goes. */
  public static final Interpolator EXIT = new FastOutLinearInInterpolator();

  private Interpolators() {}
}
