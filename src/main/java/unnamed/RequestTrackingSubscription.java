/*
 * Tracks, in the inherited long, how many items a downstream subscriber has requested from a
 * shared source, and asks the source to drain whenever that count grows. Long.MAX_VALUE means
 * unbounded demand and Long.MIN_VALUE means cancelled; cancel removes this subscription from the
 * source.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class RequestTrackingSubscription<T> extends AtomicLong implements Subscription {
   public long emitted;
   public final DownstreamSubscriber<? super T> downstream;
   public final SubscriptionSource<T> source;

   public RequestTrackingSubscription(DownstreamSubscriber<? super T> downstream, SubscriptionSource<T> source) {
      this.downstream = downstream;
      this.source = source;
   }

   @Override
   public final void cancel() {
      // Long.MIN_VALUE marks the subscription as cancelled. Only the first cancel removes it from the
      // source.
      if (this.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
         this.source.remove(this);
      }

   }

   @Override
   public final void request(long count) {
      // A count rejected by SubscriptionHelper.validate leaves the demand unchanged and triggers
      // no drain.
      if (SubscriptionHelper.validate(count)) {
         long current;
         long next;
         // The loop retries when another thread changes the count between get and compareAndSet;
         // for example, 5 pending plus a request of 3 stores 8.
         do {
            current = this.get();
            // A cancelled or already unbounded subscription returns without adding demand or
            // draining.
            if (current == Long.MIN_VALUE) {
               return;
            }

            if (current == Long.MAX_VALUE) {
               return;
            }

            long sum = current + count;
            // Saturate at Long.MAX_VALUE on overflow.
            if (sum < 0L) {
               next = Long.MAX_VALUE;
            } else {
               next = sum;
            }
         } while(!this.compareAndSet(current, next));

         this.source.drain();
      }

   }
}
