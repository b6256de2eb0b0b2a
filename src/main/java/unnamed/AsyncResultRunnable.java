/*
 * When run, subscribes the held ResultHolder to the source and stores the handle that subscribe
 * returns in the holder's ref slot through DisposableHelper.replace.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AsyncResultRunnable implements Runnable {
   public final SubscribeSource source;
   public final ResultHolder holder;

   public AsyncResultRunnable(SubscribeSource source, ResultHolder holder) {
      this.source = source;
      this.holder = holder;
   }

   @Override
   public final void run() {
      ResultHolder holder = this.holder;
      DisposableHelper.replace((AtomicReference)holder.ref, this.source.subscribe(holder));
   }
}
