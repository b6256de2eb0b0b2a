/*
 * Links an observer to the publisher it subscribed to and lets it leave once; the inherited
 * boolean is the cancelled flag, and the first cancel removes this link from the publisher.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelOnceSubscription<T> extends AtomicBoolean implements CancelHandle {
   public final Observer2<? super T> observer;
   public final LensPublisher<T> publisher;

   public CancelOnceSubscription(Observer2<? super T> observer, LensPublisher<T> publisher) {
      this.observer = observer;
      this.publisher = publisher;
   }

   @Override
   public final void cancel() {
      // compareAndSet lets only one caller flip false to true, so remove runs at most once even
      // when cancel is called from several threads.
      if(this.compareAndSet(false, true)) {
         this.publisher.remove(this);
      }

   }

   @Override
   public final boolean isCancelled() {
      return this.get();
   }
}
