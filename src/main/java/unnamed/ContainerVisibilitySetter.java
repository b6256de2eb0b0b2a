/*
 * Shows the container with a fade once the result callback fires: a Fade transition with a
 * fast-out-slow-in interpolator is registered on the container, then the container is made
 * visible.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class ContainerVisibilitySetter implements LottieListener {
   public final ViewGroup container;

   public ContainerVisibilitySetter(ViewGroup container) {
      this.container = container;
   }

   @Override
   public final void onResult(Object value) {
      ViewGroup container = this.container;
      LottieComposition state = (LottieComposition)value;
      Transition transition = new Fade();
      transition.setInterpolator(new FastOutSlowInInterpolator());
      // beginDelayedTransition has to come before setVisibility; called afterwards, the change
      // would already be applied and nothing would fade. The value 0 is View.VISIBLE.
      TransitionManager.beginDelayedTransition(container, transition);
      container.setVisibility(0);
   }
}
