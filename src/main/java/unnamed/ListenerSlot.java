/*
 * Animation lifecycle callback for a ToolbarContainer: attach records the running animation and
 * the target visibility. onDispatch applies that visibility and clears the animation unless onStop
 * came first, and onRelease shows the toolbar and re-arms the slot.
 */
package unnamed;

public final class ListenerSlot implements Lifecycle {
   int index;
   final ToolbarContainer owner;
   private boolean detached;

   protected ListenerSlot(ToolbarContainer owner) {
      this.owner = owner;
      this.detached = false;
   }

   @Override
   public final void onStop() {
      this.detached = true;
   }

   @Override
   public final void onDispatch() {
      if (this.detached) {
         return;
      }
      ToolbarContainer target = this.owner;

      target.currentAnimation = null;
      ToolbarContainer.setVisibilityDirectly(target, this.index);
   }

   @Override
   public final void onRelease() {
      ToolbarContainer.showDirectly(this.owner);
      this.detached = false;
   }

   public final void attach(ViewAnimator animation, int id) {
      this.owner.currentAnimation = animation;
      this.index = id;
   }

}
