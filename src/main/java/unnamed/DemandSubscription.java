/*
 * Tracks one subscriber's outstanding demand in the inherited AtomicLong, with Long.MIN_VALUE
 * marking cancellation. It asks the producer to drain whenever demand grows or the subscriber
 * leaves.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class DemandSubscription<T> extends AtomicLong implements Subscription {
   public final DownstreamSubscriber<? super T> subscriber;
   public volatile PublishSubscriber2<T> producer;
   public long requested;
   
   public DemandSubscription(DownstreamSubscriber<? super T> subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void cancel() {
      // The plain get skips the write once already cancelled; getAndSet lets exactly one
      // cancelling call go on to remove this from the producer.
      if (this.get() != Long.MIN_VALUE && this.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
         PublishSubscriber2<T> pub = this.producer;
         // The producer may not be set yet; in that case there is nothing to detach or drain.
         if (pub != null) {
            pub.remove(this);
            pub.drain();
         }
      }

   }

   @Override
   public final void request(long n) {
      // Demand is added only for amounts SubscriptionHelper.validate accepts, then the producer drains to deliver.
      if (SubscriptionHelper.validate(n)) {
         BackpressureHelper.addCancel(this, n);
         PublishSubscriber2<T> pub = this.producer;
         if (pub != null) {
            pub.drain();
         }
      }

   }
}
