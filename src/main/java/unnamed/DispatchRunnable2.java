/*
 * Runnable that applies one adapter update at a fixed index. The constructor overload that is
 * called sets kind, and run then removes the item, notifies a change, or notifies an insertion.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
   public final ListTarget target;
   public final int index;
   /**
    * 0 removes, 1 notifies a change, and any other value notifies an insertion; the marker arrays
    * only pick the overload and are never read.
    */
   private int kind;

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.target.adapter.removeItem(this.index);
            break;
         case 1:
            this.target.adapter.notifyItemChanged(this.index);
            break;
         default:
            this.target.adapter.notifyItemInserted(this.index);
      }

   }

   public DispatchRunnable2(ListTarget target, int index) {
      this.target = target;
      this.index = index;
   }

   public DispatchRunnable2(ListTarget target, int index, byte[] marker) {
      this.kind = 1;
      this.target = target;
      this.index = index;
   }

   public DispatchRunnable2(ListTarget target, int index, char[] marker) {
      this.kind = 2;
      this.target = target;
      this.index = index;
   }
}
