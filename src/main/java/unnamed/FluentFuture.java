/*
 * Lets the project's function and callback types chain on a Guava future: each step adapts its
 * argument by method reference, passes it to Futures or kug.j, and wraps the resulting future with
 * jxt.f.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;

/**
 * A future with chained steps: each step returns a new future over the result of this one. The
 * work is handed to Guava's Futures; this class only adapts the project's future and function
 * types to it.
 */
public class FluentFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
    implements ListenableFuture<V> {

  protected FluentFuture(com.google.common.util.concurrent.ListenableFuture<V> delegate) {
    super(delegate);
  }

  public static <V> FluentFuture<V> from(com.google.common.util.concurrent.ListenableFuture<V> future) {
    // from and f both return jxt.f(future); since from is declared to return FluentFuture, jxt
    // must be a subtype of it.
    return jxt.f(future);
  }

  public static <V> jxt<V> f(com.google.common.util.concurrent.ListenableFuture<V> future) {
    return jxt.f(future);
  }

  /**
   * br forwards to the delegate's addListener, which runs the listener on the given executor once
   * the future completes.
   */
  @Override
  public final void br(Runnable listener, Executor executor) {
    addListener(listener, executor);
  }

  public final <T> jxt<T> transformAsync(kri<? super V, T> function, Executor executor) {
    // function::a turns kri into Guava's AsyncFunction; the executor runs the step once this
    // future succeeds.
    return jxt.f(Futures.transformAsync(this, function::a, executor));
  }

  public final <T> jxt<T> transform(Function2<? super V, T> function, Executor executor) {
    return jxt.f(Futures.transform(this, function::apply, executor));
  }

  public final <X extends Throwable> jxt<V> catching(
      Class<X> exceptionType, Function2<? super X, ? extends V> fallback, Executor executor) {
    return jxt.f(Futures.catching(this, exceptionType, fallback::apply, executor));
  }

  public final <X extends Throwable> jxt<V> catchingAsync(
      Class<X> exceptionType, kri<? super X, V> fallback, Executor executor) {
    return jxt.f(Futures.catchingAsync(this, exceptionType, fallback::a, executor));
  }

  public final void addCallback(kth<? super V> callback, Executor executor) {
    kug.j(this, callback, executor);
  }

  public final void addCallback(
      com.google.common.util.concurrent.FutureCallback<? super V> callback, Executor executor) {
    Futures.addCallback(this, callback, executor);
  }
}
