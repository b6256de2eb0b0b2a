/*
 * Once per animation frame, turns the animator's float value into one alpha from 0 to 255, applies
 * it to both host layers, then asks the host to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

final class AlphaUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  final CrossfadeHost host;
  
  public AlphaUpdateListener(CrossfadeHost host)
  {
    this.host = host;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animator)
  {
    // The animated value must be a Float. It is truncated, not rounded: 0.5 gives 127 and 1.0
    // gives 255.
    int i = (int)(((Float)animator.getAnimatedValue()).floatValue() * 255.0F);
    host.firstLayer.setAlpha(i);
    host.secondLayer.setAlpha(i);
    host.redraw();
  }
}
