/*
 * Single that subscribes to its source on the given scheduler. The observer first receives the
 * parent as its disposable, and only then is the parent scheduled; the scheduled task's handle is
 * stored in parent.disposable through DisposableHelper.replace.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable2<T> extends Single2<T> {
   public final Subscribable<? extends T> source;
   public final Scheduler scheduler;

   public SubscribeOnObservable2(Subscribable<? extends T> source, Scheduler scheduler) {
      this.source = source;
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(SingleObserver<? super T> observer) {
      SingleSubscribeOnObserver parent = new SingleSubscribeOnObserver<>(observer, this.source);
      // onSubscribe comes before scheduling, so the observer holds a handle before the scheduled
      // work starts.
      observer.onSubscribe(parent);
      Disposable f = this.scheduler.scheduleDirect(parent);
      DisposableHelper.replace((AtomicReference)parent.disposable, f);
   }
}
