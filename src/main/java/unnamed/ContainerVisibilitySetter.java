package unnamed;

import android.view.ViewGroup;

public final class ContainerVisibilitySetter implements blm {
   public final ViewGroup container;

   public ContainerVisibilitySetter(ViewGroup container) {
      this.container = container;
   }

   @Override
   public final void a(Object value) {
      ViewGroup container = this.container;
      bkw state = (bkw)value;
      bbv transition = new bbg();
      transition.c = new awc();
      // The transition is registered on the container before its visibility changes.
      bbz.a(container, transition);
      // 0 is View.VISIBLE.
      container.setVisibility(0);
   }
}
