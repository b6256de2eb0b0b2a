package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The fluent future that every factory of the family returns: f wraps, g to i chain a step. */
public class jxt<V> extends FluentFuture<V> implements ktf<V>, ListenableFuture2<V> {

  jxt(com.google.common.util.concurrent.ListenableFuture<V> delegate) {
    super(delegate);
  }

  /** Wraps a future; one that is already a jxt is returned as it is. */
  @SuppressWarnings("unchecked")
  public static <V> jxt<V> f(com.google.common.util.concurrent.ListenableFuture<V> future) {
    return future instanceof jxt ? (jxt<V>) future : new jxt<>(future);
  }

  /** Maps the value. */
  public final <T> jxt<T> g(kah<? super V, T> function, Executor executor) {
    return f(Futures.transform(this, function::a, executor));
  }

  public final <T> jxt<T> g(Function2<? super V, T> function, Executor executor) {
    return f(Futures.transform(this, function::apply, executor));
  }

  /** Maps the value to a future and waits for it. */
  public final <T> jxt<T> h(kri<? super V, T> function, Executor executor) {
    return f(Futures.transformAsync(this, function::a, executor));
  }

  /** Replaces a failure of the given type by the fallback's value. */
  public final <X extends Throwable> jxt<V> d(
      Class<X> exceptionType, kah<? super X, ? extends V> fallback, Executor executor) {
    return f(Futures.catching(this, exceptionType, fallback::a, executor));
  }

  /** Replaces a failure of the given type by the fallback's future. */
  public final <X extends Throwable> jxt<V> e(
      Class<X> exceptionType, kri<? super X, V> fallback, Executor executor) {
    return f(Futures.catchingAsync(this, exceptionType, fallback::a, executor));
  }

  /** Tells the callback this future's outcome, on the executor. */
  public final void b(kth<? super V> callback, Executor executor) {
    kug.j(this, callback, executor);
  }

  /** Fails with a TimeoutException unless done within the time given. */
  public final jxt<V> i(long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
    return f(Futures.withTimeout(this, timeout, unit, scheduler));
  }
}
