/*
 * For each sink that is not yet disposed, it subscribes a LensCoreWrapperAction on the memory
 * monitor's scope. It then stores the resulting disposable in the sink, which must itself be an
 * AtomicReference of Disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LensResultSubscriber<T> implements EventCallback<Integer> {
   public final MemoryMonitor source;
   public final Object payload;

   public LensResultSubscriber(MemoryMonitor source, Object payload) {
      this.source = source;
      this.payload = payload;
   }

   @Override
   public final void onEvent(Sink observer) {
      if(!observer.isDisposed()) {
		 Disposable disposable = MultiComponentScope.subscribeUnlessDisposed(this.source.scope, new LensCoreWrapperAction(this, observer));
         DisposableHelper.replace((AtomicReference) observer, disposable);
      }
   }
}
