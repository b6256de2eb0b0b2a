/*
 * Inner observer for one single source of a merge; it keeps its own subscription handle. On
 * success it either emits straight to the downstream or queues the value for the parent's drain
 * loop. Errors go to the parent's shared error holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber2 extends AtomicReference<Disposable> implements SingleObserver, Disposable {
   public final MergeSingleParent parent;

   public InnerSubscriber2(MergeSingleParent parent) {
      super();
      this.parent = parent;
   }

   @Override
   public final void onSubscribe(Disposable handle) {
      DisposableHelper.setOnce(this, handle);
   }

   @Override
   public final void onSuccess(Object value) {
      MergeSingleParent parent = this.parent;
      parent.set.delete(this);
      // Fast path: when no drain is running, the parent's counter moves from 0 to 1 and the value
      // goes downstream without queuing.
      if(parent.get() == 0 && parent.compareAndSet(0, 1)) {
         parent.downstream.onNext(value);
         boolean stillActive = true;
         // When the active count reaches zero and nothing is queued, the parent ends with the
         // collected error or completes.
         if(parent.active.decrementAndGet() == 0) {
            stillActive = false;
         }

         ChunkedQueue pending = (ChunkedQueue)parent.queue.get();
         if(!stillActive && (pending == null || pending.isEmpty())) {
            Throwable error = parent.errors.takeError();
            if(error != null) {
               parent.downstream.onError(error);
            } else {
               parent.downstream.onComplete();
            }
         } else if(parent.decrementAndGet() != 0) {
            parent.drainLoop();
            return;
         }

      } else {
         ChunkedQueue pending;
         // Creates the shared queue lazily. The compare-and-set keeps a single queue when several
         // inners race, and the losers loop to read the winner's queue.
         do {
            pending = (ChunkedQueue)parent.queue.get();
            if(pending != null) {
               break;
            }

            pending = new ChunkedQueue(Collections2.BUFFER_SIZE);
         } while(!parent.queue.compareAndSet((Object)null, pending));

         synchronized(pending) {
            pending.offer(value);
         }

         parent.active.decrementAndGet();
         // Only the caller that raises the counter from zero runs the drain loop; the others leave
         // their values to it.
         if(parent.getAndIncrement() != 0) {
            return;
         }

         parent.drainLoop();
      }
   }

   @Override
   public final void onError(Throwable error) {
      MergeSingleParent parent = this.parent;
      parent.set.delete(this);
      // When the error is recorded, the upstream and all other inners are disposed; otherwise the
      // error goes to the global handler.
      if(ExceptionHelper.addThrowable(parent.errors, error)) {
         parent.upstream.dispose();
         parent.set.dispose();
         parent.active.decrementAndGet();
         parent.drain();
      } else {
         ErrorPlugins.reportError(error);
      }
   }

   @Override
   public final void dispose() {
      DisposableHelper.dispose(this);
   }

   @Override
   public final boolean isDisposed() {
      return DisposableHelper.isDisposed(this.get());
   }
}
