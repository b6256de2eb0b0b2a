package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class DemandSubscription<T> extends AtomicLong implements one {
   public final DownstreamSubscriber<? super T> subscriber;
   public volatile PublishSubscriber2<T> producer;
   public long requested;
   
   public DemandSubscription(DownstreamSubscriber<? super T> subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void a() {
      // Long.MIN_VALUE marks cancellation; getAndSet lets only the first cancelling call reach the
      // producer.
      if (this.get() != Long.MIN_VALUE && this.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
         PublishSubscriber2<T> pub = this.producer;
         if (pub != null) {
            pub.add(this);
            pub.drain();
         }
      }

   }

   @Override
   public final void bA(long n) {
      // Demand is added only for amounts SubscriptionHelper.validate accepts, then the producer drains to deliver.
      if (SubscriptionHelper.validate(n)) {
         mcy.c(this, n);
         PublishSubscriber2<T> pub = this.producer;
         if (pub != null) {
            pub.drain();
         }
      }

   }
}
