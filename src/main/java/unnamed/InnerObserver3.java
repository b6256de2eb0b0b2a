package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Companion to MergeSubscriber. The first item or a completion completes the parent, and an error
 * fails it; each path cancels the parent's upstream.
 */
public final class InnerObserver3 extends AtomicReference<Subscription> implements ResultObserver3<Object> {
   public final MergeSubscriber parent;

   public InnerObserver3(MergeSubscriber parent) {
      this.parent = parent;
   }

   @Override
   public final void onSubscribe(Subscription s) {
      if (SubscriptionHelper.setOnce(this, s)) {
         s.request(Long.MAX_VALUE);
      }

   }

   @Override
   public final void onNext(Object t) {
      // Only the first item matters, so further delivery is cancelled and the item counts as
      // completion.
      SubscriptionHelper.cancel(this);
      this.onComplete();
   }

   @Override
   public final void onError(Throwable t) {
      SubscriptionHelper.cancel(this.parent.upstream);
      MergeSubscriber owner = this.parent;
      EmitterUtils.tryErrorSingle(owner.downstream, t, owner, owner.errors);
   }

   @Override
   public final void onComplete() {
      SubscriptionHelper.cancel(this.parent.upstream);
      MergeSubscriber owner = this.parent;
      EmitterUtils.tryCompleteSingle(owner.downstream, owner, owner.errors);
   }
}
