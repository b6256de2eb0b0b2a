/*
 * Mode 0, from the two-argument constructor, calls remove with task on owner.b and owner.c; mode
 * 1, from the byte[] constructor, casts task to gu and passes its e and a.N to epo.apply when
 * owner.b contains it.
 */
package unnamed;

final class UnregisterTask implements Runnable {
   final gv owner;
   final gs task;
   private int mode;

   public UnregisterTask(gv owner, gs task) {
      this.owner = owner;
      this.task = task;
   }

   public UnregisterTask(gv owner, gs task, byte[] task2) {
      this.mode = 1;
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            this.owner.b.remove(this.task);
            this.owner.c.remove(this.task);
            break;
         default:
            if (this.owner.b.contains(this.task)) {
               gu previousTaskData = (gu)this.task;
               epo.apply(previousTaskData.e, previousTaskData.a.N);
            }
      }
   }
}
