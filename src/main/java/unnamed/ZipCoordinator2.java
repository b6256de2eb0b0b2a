/*
 * Coordinates a zip over several sources, with one ResultBufferSubscriber per source, each told
 * its index, and a queue of value rows. drain serializes emission through this AtomicInteger's
 * work counter. It applies the combiner to each queued row and sends the results downstream. It
 * ends with completion or an error, or only clears buffers after dispose.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ZipCoordinator2<T, R> extends AtomicInteger implements Disposable {
   public final Observer2<? super R> downstream;
   public volatile boolean cancelled;
   public volatile boolean done;
   public int index;
   public int completed;
   public final ResultBufferSubscriber<T, R>[] subscribers;
   public final boolean delayErrors;
   public final ErrorHolder errors = new ErrorHolder();
   public Object[] values;
   public final ChunkedQueue<Object[]> queue;
   public final Function4<? super Object[], ? extends R> combiner;

   /**
    * delayErrors is always false, so a recorded error ends the stream on the next drain pass.
    */
   public ZipCoordinator2(Observer2<? super R> downstream, Function4<? super Object[], ? extends R> combiner, int count, int bufferSize) {
      this.downstream = downstream;
      this.combiner = combiner;
      this.delayErrors = false;
      this.values = new Object[count];
      ResultBufferSubscriber[] created = new ResultBufferSubscriber[count];

      for(int position = 0; position < count; ++position) {
         created[position] = new ResultBufferSubscriber(this, position);
      }

      this.subscribers = created;
      ChunkedQueue<Object[]> created2 = new ChunkedQueue<>(bufferSize);
      this.queue = created2;
   }

   public final void cancelSubscribers() {
      ResultBufferSubscriber<T, R>[] all = this.subscribers;
      for(ResultBufferSubscriber<T, R> subscriber : all) {
         DisposableHelper.dispose(subscriber);
      }

   }

   /**
    * Drops the current value row under this object's lock, then empties the queue so buffered rows
    * are released.
    */
   public final void clearQueue(ChunkedQueue<?> pending) {
      synchronized(this) {
         this.values = null;
      }

      pending.clear();
   }

   public final void drain() {
      // Only the caller that raises the counter from 0 drains. Other callers just add to the
      // missed count, which this loop handles before it exits.
      if(this.getAndIncrement() == 0) {
         ChunkedQueue<Object[]> pending = this.queue;
         Observer2 observer = this.downstream;
         int missed = 1;

         while(true) {
            if(!this.cancelled) {
               if(this.errors.get() == null) {
                  boolean finished = this.done;
                  Object[] row = (Object[])pending.poll();
                  // done is read before polling, so a null row after done means the queue is truly
                  // empty.
                  if(finished) {
                     if(row == null) {
                        this.clearQueue(pending);
                        Throwable error = this.errors.takeError();
                        if(error == null) {
                           observer.onComplete();
                        } else {
                           observer.onError(error);
                        }
                        break;
                     }
                  } else if(row == null) {
                     // Subtracting the handled count keeps any calls made during this pass; the
                     // loop goes on until the count reaches 0.
                     missed = this.addAndGet(-missed);
                     if(missed == 0) {
                        break;
                     }
                     continue;
                  }

                  Object result;
                  try {
                     result = this.combiner.apply(row);
                     Checks2.requireNonNull(result, "The combiner returned a null value");
                  } catch (Throwable error) {
                     Exceptions.throwIfFatal(error);
                     ExceptionHelper.addThrowable(this.errors, error);
                     this.cancelSubscribers();
                     this.clearQueue(pending);
                     observer.onError(this.errors.takeError());
                     break;
                  }

                  observer.onNext(result);
                  continue;
               }

               // Reached when an error is already recorded: the sources are cancelled before the
               // error goes downstream.
               this.cancelSubscribers();
               this.clearQueue(pending);
               observer.onError(this.errors.takeError());
               break;
            }

            this.clearQueue(pending);
            break;
         }
      }

   }

   @Override
   public final void dispose() {
      if(!this.cancelled) {
         this.cancelled = true;
         this.cancelSubscribers();
         // Clears the buffers here only when no drain is running; a running drain sees cancelled
         // and clears them itself.
         if(this.getAndIncrement() == 0) {
            this.clearQueue(this.queue);
         }
      }

   }

   @Override
   public final boolean isDisposed() {
      return this.cancelled;
   }
}
