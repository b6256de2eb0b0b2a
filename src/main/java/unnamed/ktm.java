package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Combines futures: the combined work runs once all of them are done (a with a callable, b with an
 * asynchronous task). When all must succeed, the combined future fails as soon as one of them
 * fails, and the work does not run.
 */
public final class ktm<V> {
  private final Futures.FutureCombiner<?> combiner;

  ktm(boolean allMustSucceed, kez<? extends ktv<?>> futures) {
    this.combiner = allMustSucceed ? Futures.whenAllSucceed(futures) : Futures.whenAllComplete(futures);
  }

  public final <C> jxt<C> a(Callable<C> combiner, Executor executor) {
    return jxt.f(this.combiner.call(combiner, executor));
  }

  public final <C> jxt<C> b(krh<C> combiner, Executor executor) {
    return jxt.f(this.combiner.callAsync(combiner::a, executor));
  }

  public final <C> jxt<C> call(Callable<C> combiner, Executor executor) {
    return a(combiner, executor);
  }

  public final <C> jxt<C> callAsync(krh<C> combiner, Executor executor) {
    return b(combiner, executor);
  }

  /** Runs the callable once all are done; its callers pass one that only marks completion. */
  public final <C> jxt<C> callAsync(Callable<C> combiner, Executor executor) {
    return a(combiner, executor);
  }
}
