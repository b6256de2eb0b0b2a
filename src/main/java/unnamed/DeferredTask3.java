package unnamed;

/**
 * Runnable that captures a request, a progress callback and headers, and on run passes them
 * unchanged to the owner's onScheduled on whichever thread runs it.
 */
public final class DeferredTask3 implements Runnable {
   public final TaskCallbacks owner;
   public final ResponseSource request;
   public final RpcProgress callback;
   public final Headers options;

   public DeferredTask3(TaskCallbacks owner, ResponseSource request, RpcProgress callback, Headers options) {
      this.owner = owner;
      this.request = request;
      this.callback = callback;
      this.options = options;
   }

   @Override
   public final void run() {
      this.owner.onScheduled(this.request, this.callback, this.options);
   }
}
