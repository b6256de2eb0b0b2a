package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A future whose steps may open resources that must stay open until the chain is done. Each step
 * gets the chain's closer (c) and registers on it what it opens; the future that finishToFuture
 * returns closes them all once it completes. f wraps a future, k combines closing futures, j
 * chains a step that returns a closing future, g is the outcome without closing anything.
 */
public class ksh<V> implements ImmutableFutureList<V> {
  /** The closer of this chain; steps derived from it share it. */
  public final ksd c;

  final jxt<V> future;

  public ksh(ListenableFuture<V> future) {
    this(future, new ksd());
  }

  ksh(ListenableFuture<V> future, ksd closer) {
    this.future = jxt.f(future);
    this.c = closer;
  }

  /** A closing future of the future's value; it has nothing to close yet. */
  public static <V> ksh<V> f(ListenableFuture<V> future) {
    return new ksh<>(future);
  }

  /** Runs the first step on the executor; what it registers is closed when the chain is done. */
  static <V> ksh<V> submit(krw<V> step, Executor executor) {
    ksd closer = new ksd();
    return new ksh<>(Futures.submit(() -> step.a(closer), executor), closer);
  }

  /** Combines closing futures that all must succeed; the combined one closes what they hold. */
  public static ksc k(Iterable<? extends ksh<?>> inputs) {
    List<ksh<?>> list = new ArrayList<>();
    for (ksh<?> input : inputs) {
      list.add(input);
    }
    return new ksc(list);
  }

  /** The outcome of this step, for logging or waiting; it closes nothing. */
  public final ListenableFuture<V> g() {
    return future;
  }

  @Override
  public final jxt<V> toListenableFuture() {
    return future;
  }

  @Override
  public final jxt<V> statusFuture() {
    return future;
  }

  /** Cancels the step; a chain that ends with it closes what it registered. */
  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return future.cancel(mayInterruptIfRunning);
  }

  public final boolean o(boolean mayInterruptIfRunning) {
    return cancel(mayInterruptIfRunning);
  }

  /** Maps the value with the step, on the executor. */
  final <O> ksh<O> transform(krx<? super V, O> step, Executor executor) {
    return new ksh<>(
        Futures.transformAsync(future, v -> Futures.immediateFuture(step.a(c, v)), executor), c);
  }

  /** Maps the value to another closing future, whose resources this chain takes over. */
  public final <O> ksh<O> j(kru<? super V, O> step, Executor executor) {
    return new ksh<>(Futures.transformAsync(future, v -> adopt(step.a(c, v)), executor), c);
  }

  /** Replaces a failure of the given type by the step's value. */
  final <X extends Throwable> ksh<V> catching(
      Class<X> exceptionType, krx<? super X, ? extends V> step, Executor executor) {
    return new ksh<>(
        Futures.catchingAsync(
            future, exceptionType, x -> Futures.immediateFuture(step.a(c, x)), executor),
        c);
  }

  /** Replaces a failure of the given type by the step's closing future. */
  final <X extends Throwable> ksh<V> catchingAsync(
      Class<X> exceptionType, kru<? super X, V> step, Executor executor) {
    return new ksh<>(
        Futures.catchingAsync(future, exceptionType, x -> adopt(step.a(c, x)), executor), c);
  }

  /** Ends the chain: once the returned future is done, all that the chain registered is closed. */
  public final jxt<V> finishToFuture() {
    future.addListener(c::close, MoreExecutors.directExecutor());
    return future;
  }

  /** Takes over a closing future that a step returned: its closer closes with this chain's. */
  final <O> ListenableFuture<O> adopt(ksh<O> next) {
    if (next.c != c) {
      c.a(next.c, MoreExecutors.directExecutor());
    }
    return next.future;
  }
}
