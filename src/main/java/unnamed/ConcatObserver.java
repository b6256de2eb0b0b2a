package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Takes the completions of the sources that {@link CompletableConcatIterable} subscribes: the
 * downstream completes once every source and the loop itself are done, and the first error
 * disposes the rest and goes downstream; a later error goes to the plugins' handler.
 */
final class ConcatObserver extends AtomicBoolean implements ResultObserver2 {
  final ResultObserver2 downstream;
  final Subscriptions set;
  final AtomicInteger wip;

  ConcatObserver(ResultObserver2 downstream, Subscriptions set, AtomicInteger wip) {
    this.downstream = downstream;
    this.set = set;
    this.wip = wip;
  }

  @Override
  public void onSubscribe(Disposable d) {
    set.add(d);
  }

  @Override
  public void onError(Throwable e) {
    set.dispose();
    if (compareAndSet(false, true)) {
      downstream.onError(e);
    } else {
      RxJavaPlugins.onError(e);
    }
  }

  @Override
  public void onComplete() {
    if (wip.decrementAndGet() == 0 && compareAndSet(false, true)) {
      downstream.onComplete();
    }
  }
}
