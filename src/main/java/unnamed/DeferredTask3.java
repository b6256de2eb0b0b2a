package unnamed;

public final class DeferredTask3 implements Runnable {
   public final TaskDispatcher owner;
   public final ResponseSource request;
   public final TaskSpec callback;
   public final TaskOptions options;

   public DeferredTask3(TaskDispatcher owner, ResponseSource request, TaskSpec callback, TaskOptions options) {
      this.owner = owner;
      this.request = request;
      this.callback = callback;
      this.options = options;
   }

   @Override
   public final void run() {
      this.owner.execute(this.request, this.callback, this.options);
   }
}
