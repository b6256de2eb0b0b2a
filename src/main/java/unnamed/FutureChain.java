package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import java.util.concurrent.Executor;

/**
 * A chain of steps over a closing future (ksh): steps that take the chain's closer (krw, krx, kru)
 * register what they open there, plain steps (Function2, kri) only map the value. As a future it
 * gives the value of its last step without closing anything; finishToFuture and the other finishing
 * calls end the chain, and once their future is done all that it registered is closed.
 */
public class FutureChain<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
    implements ListenableFuture<V> {
  public final ksh<V> closingFuture;
  public final ksh<V> future;
  public final ImmutableFutureList<V> futureList;

  FutureChain(ksh<V> closingFuture) {
    super(closingFuture.future);
    this.closingFuture = closingFuture;
    this.future = closingFuture;
    this.futureList = closingFuture;
  }

  public static <V> FutureChain<V> from(com.google.common.util.concurrent.ListenableFuture<V> future) {
    return new FutureChain<>(ksh.f(future));
  }

  public static <V> FutureChain<V> from(CameraCapabilities<V> closingFuture) {
    return new FutureChain<>((ksh<V>) closingFuture);
  }

  public static <V> FutureChain<V> from(krw<V> step, Executor executor) {
    return submit(step, executor);
  }

  public static <V> FutureChain<V> of(com.google.common.util.concurrent.ListenableFuture<V> future) {
    return from(future);
  }

  public static <V> FutureChain<V> wrap(ksh<V> closingFuture) {
    return new FutureChain<>(closingFuture);
  }

  /** Runs the first step on the executor. */
  public static <V> FutureChain<V> submit(krw<V> step, Executor executor) {
    return new FutureChain<>(ksh.submit(step, executor));
  }

  public static <V> FutureChain<V> begin(AsyncTaskFunction<V> step, Executor executor) {
    return submit(step, executor);
  }

  /** Combines chains that all must succeed: the work given to the combiner runs once all have. */
  public static jxp whenAllSucceed(FutureChain<?> first, FutureChain<?> second) {
    return new jxp(ksh.k(java.util.Arrays.asList(first.closingFuture, second.closingFuture)));
  }

  public static jxp combine(FutureChain<?> first, FutureChain<?> second) {
    return whenAllSucceed(first, second);
  }

  @Override
  public final void br(Runnable listener, Executor executor) {
    addListener(listener, executor);
  }

  public final <O> FutureChain<O> transform(krx<? super V, O> step, Executor executor) {
    return new FutureChain<>(closingFuture.transform(step, executor));
  }

  public final <O> FutureChain<O> transform(Function2<? super V, O> function, Executor executor) {
    return transform((krx<V, O>) (closer, value) -> function.apply(value), executor);
  }

  /** Maps the value to another closing future, whose resources this chain takes over. */
  public final <O> FutureChain<O> transform(kru<? super V, O> step, Executor executor) {
    return transformAsync(step, executor);
  }

  public final <O> FutureChain<O> then(krx<? super V, O> step, Executor executor) {
    return transform(step, executor);
  }

  public final <O> FutureChain<O> then(kru<? super V, O> step, Executor executor) {
    return transformAsync(step, executor);
  }

  public final <O> FutureChain<O> transformAsync(kru<? super V, O> step, Executor executor) {
    return new FutureChain<>(closingFuture.j(step, executor));
  }

  public final <O> FutureChain<O> transformAsync(kri<? super V, O> function, Executor executor) {
    return transformAsync((kru<V, O>) (closer, value) -> ksh.f(function.a(value)), executor);
  }

  public final <X extends Throwable> FutureChain<V> catching(
      Class<X> exceptionType, krx<? super X, ? extends V> step, Executor executor) {
    return new FutureChain<>(closingFuture.catching(exceptionType, step, executor));
  }

  public final <X extends Throwable> FutureChain<V> catchingAsync(
      Class<X> exceptionType, kru<? super X, V> step, Executor executor) {
    return new FutureChain<>(closingFuture.catchingAsync(exceptionType, step, executor));
  }

  public final <X extends Throwable> FutureChain<V> catchingAsync(
      Class<X> exceptionType, kri<? super X, V> function, Executor executor) {
    return catchingAsync(exceptionType, (kru<X, V>) (closer, x) -> ksh.f(function.a(x)), executor);
  }

  /** Ends the chain: once the returned future is done, all that the chain registered is closed. */
  public final jxt<V> finishToFuture() {
    return closingFuture.finishToFuture();
  }

  public final jxt<V> toFuture() {
    return finishToFuture();
  }

  public final jxt<V> asFuture() {
    return finishToFuture();
  }

  public final FluentFuture<V> toFluentFuture() {
    return finishToFuture();
  }
}
