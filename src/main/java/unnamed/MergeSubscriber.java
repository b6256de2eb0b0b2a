package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited integer and the errors holder are shared with the emit helpers. Together they keep
 * signals from the main source and the inner observer from reaching downstream together.
 */
public final class MergeSubscriber<T> extends AtomicInteger implements ResultObserver3, Subscription {

   public final DownstreamSubscriber<? super T> downstream;
   public final AtomicReference<Subscription> upstream;
   public final AtomicLong requested;
   public final InnerObserver3 inner;
   public final ErrorHolder errors;

   public MergeSubscriber(DownstreamSubscriber<? super T> downstream) {
      this.downstream = downstream;
      this.requested = new AtomicLong();
      this.upstream = new AtomicReference<>();
      this.inner = new InnerObserver3(this);
      this.errors = new ErrorHolder();
   }

   @Override
   public final void cancel() {
      SubscriptionHelper.cancel(this.upstream);
      SubscriptionHelper.cancel(this.inner);
   }

   @Override
   public final void onSubscribe(Subscription s) {
      // Requests made before upstream arrives are kept in requested and replayed once it is set.
      SubscriptionHelper.deferredSetOnce(this.upstream, this.requested, s);
   }

   @Override
   public final void onNext(Object t) {
      EmitterUtils.tryEmitSingle(this.downstream, (T) t, this, this.errors);
   }

   @Override
   public final void onError(Throwable t) {
      // Stopping the inner observer first keeps it from signalling after this error.
      SubscriptionHelper.cancel(this.inner);
      EmitterUtils.tryErrorSingle(this.downstream, t, this, this.errors);
   }

   @Override
   public final void onComplete() {
      // The inner observer is cancelled so it cannot emit after completion.
      SubscriptionHelper.cancel(this.inner);
      EmitterUtils.tryCompleteSingle(this.downstream, this, this.errors);
   }

   @Override
   public final void request(long n) {
      SubscriptionHelper.deferredRequest(this.upstream, this.requested, n);
   }
}
