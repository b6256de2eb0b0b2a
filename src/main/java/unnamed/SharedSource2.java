/*
 * Attaches each subscriber to a shared publisher kept in an AtomicReference, and creates a new
 * PublishSubscriber2 when there is none or the current one is disposed. Each subscriber gets a
 * DemandSubscription, and onSubscribe is called before it joins. It joins by copying the
 * publisher's subscriber array with one extra slot and swapping the copy in by compare-and-set,
 * retrying when another thread changed the array first.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedSource2<T> implements Source<T> {
   public final int bufferSize;
   public final AtomicReference<PublishSubscriber2<T>> holder;

   public SharedSource2(AtomicReference<PublishSubscriber2<T>> holder, int bufferSize) {
      this.holder = holder;
      this.bufferSize = bufferSize;
   }

   @Override
   public final void subscribe(DownstreamSubscriber<? super T> subscriber) {
      DemandSubscription demand = new DemandSubscription<>(subscriber);
      subscriber.onSubscribe(demand);

      PublishSubscriber2 current;
      do {
         current = this.holder.get();
         if(current == null || current.isDisposed()) {
            PublishSubscriber2 fresh = new PublishSubscriber2<>(this.holder, this.bufferSize);
            // If another thread installed a publisher first, the loop starts over and reads the
            // winner from the reference.
            if(!this.holder.compareAndSet(current, fresh)) {
               continue;
            }

            current = fresh;
         }

         while(true) {
            DemandSubscription[] subscribers = (DemandSubscription[])current.subscribers.get();
            // A terminated publisher takes no new subscribers, so the inner loop stops and the
            // outer loop reads the reference again.
            if(subscribers == PublishSubscriber2.TERMINATED) {
               break;
            }

            int count = subscribers.length;
            DemandSubscription[] grown = new DemandSubscription[count + 1];
            System.arraycopy(subscribers, 0, grown, 0, count);
            grown[count] = demand;
            if(current.subscribers.compareAndSet(subscribers, grown)) {
               // A demand that already holds Long.MIN_VALUE is removed right after being added;
               // any other demand is linked to the publisher. drain runs in both cases.
               if(demand.get() == Long.MIN_VALUE) {
                  current.remove(demand);
               } else {
                  demand.producer = current;
               }

               current.drain();
               return;
            }
         }
      } while(true);
   }
}
