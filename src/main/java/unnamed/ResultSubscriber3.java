package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSubscriber3<R> extends AtomicReference<Disposable> implements SingleObserver<R> {
   public final SwitchMapSubscriber2<?, R> parent;
   public volatile R value;

   public ResultSubscriber3(SwitchMapSubscriber2<?, R> parent) {
      this.parent = parent;
   }

   @Override
   public final void onSubscribe(Disposable d) {
      DisposableHelper.setOnce(this, d);
   }

   @Override
   public final void onSuccess(R t) {
      // The volatile value is written before draining, so the drain loop sees it.
      this.value = t;
      this.parent.drain();
   }

   @Override
   public final void onError(Throwable t) {
      SwitchMapSubscriber2<?, R> owner = this.parent;
      // Only the currently active inner may record an error. A stale inner, or a second error,
      // goes to the global handler.
      if (owner.current.compareAndSet(this, null) && ExceptionHelper.addThrowable(owner.errors, t)) {
         boolean delayErrors = owner.delayErrors;
         // Upstream and the inner are stopped before draining, so the drain emits the error and
         // nothing after it.
         owner.upstream.cancel();
         owner.disposeInner();
         owner.drain();
      } else {
         ErrorPlugins.reportError(t);
      }

   }
}
