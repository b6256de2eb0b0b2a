package unnamed;

import android.view.ViewGroup;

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
      bbv transition = new bbg();
      transition.c = new awc();
      // The transition is registered on the container before its visibility changes.
      bbz.a(container, transition);
      // 0 is View.VISIBLE.
      container.setVisibility(0);
   }
}
