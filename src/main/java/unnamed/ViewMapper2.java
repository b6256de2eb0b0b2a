/*
 * Maps each view to a TouchEventForwarder tied to the owning listener factory and that view.
 */
package unnamed;

import android.view.View;

public final class ViewMapper2<F, T> implements ElementMapper {
   public final AppliedLensListenerFactory owner;

   public ViewMapper2(AppliedLensListenerFactory owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object input) {
      View view = (View)input;
      return new TouchEventForwarder(this.owner, view);
   }
}
