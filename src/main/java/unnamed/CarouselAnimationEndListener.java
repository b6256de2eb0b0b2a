/*
 * Animator listener that pushes a unit value into the carousel view's animationEndEvents each time
 * an animation ends, so subscribers learn the animation finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belrorix.lenses.camera.carousel.CycledCarouselView;

public final class CarouselAnimationEndListener extends AnimatorListenerAdapter {
  public final CycledCarouselView carouselView;

  public CarouselAnimationEndListener(CycledCarouselView cycledCarouselView) {
    super();
    this.carouselView = cycledCarouselView;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    this.carouselView.animationEndEvents.onNext(UnitValue2.INSTANCE);
  }
}
