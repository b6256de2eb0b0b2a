package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** The standard easing curve (fast out, slow in) of the app's tooltips and progress rings. */
public final class EasingInterpolator extends FastOutSlowInInterpolator {}
