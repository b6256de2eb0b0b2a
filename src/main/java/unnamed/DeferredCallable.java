/*
 * Builds, on each call, a new pipeline that switches the presenter's tofSource through a
 * DeferredAction bound to this callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredCallable<V> implements Callable {
   public final LensPresenter source;

   public DeferredCallable(LensPresenter source) {
      this.source = source;
   }

   @Override
   public final Object call() {
      return source.tofSource.switchMap(new DeferredAction<>(this));
   }
}
