package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Made futures and the done value of one, under the plain names their users give them. */
public final class Futures2 {
  private Futures2() {}

  public static <V> jxt<V> immediateFuture(V value) {
    return kug.p(value);
  }

  public static <V> jxt<V> immediate(V value) {
    return kug.p(value);
  }

  public static <V> jxt<V> p(V value) {
    return kug.p(value);
  }

  public static <V> jxt<V> immediateNullFuture() {
    return kug.p(null);
  }

  public static <V> jxt<V> immediateFailedFuture(Throwable failure) {
    return kug.o(failure);
  }

  public static <V> jxt<V> immediateFailed(Throwable failure) {
    return kug.o(failure);
  }

  public static <V> jxt<V> failedFuture(Throwable failure) {
    return kug.o(failure);
  }

  public static <V> jxt<V> immediateCancelledFuture() {
    return kug.n();
  }

  public static <V> jxt<V> cancelledFuture() {
    return kug.n();
  }

  /** The value of a done future; its failure comes as an ExecutionException. */
  public static <V> V getDone(Future<V> future) throws ExecutionException {
    return Futures.getDone(future);
  }

  /** An executor that runs its tasks one at a time, in order, on the given executor. */
  public static Executor sequentialExecutor(Executor executor) {
    return kug.h(executor);
  }

  public static Executor newSequentialExecutor(Executor executor) {
    return kug.h(executor);
  }

  public static Executor serialExecutor(Executor executor) {
    return kug.h(executor);
  }

  public static Executor h(Executor executor) {
    return kug.h(executor);
  }

  public static Executor toExecutor(Executor executor) {
    return kug.h(executor);
  }

  public static Executor asExecutor(Executor executor) {
    return kug.h(executor);
  }

  public static Executor listeningExecutor(Executor executor) {
    return kug.h(executor);
  }

  /** Runs the task on the executor; the future completes when it has run. */
  public static jxt<Void> submit(Runnable task, Executor executor) {
    return jxt.f(Futures.submit(task, executor));
  }

  /** Runs the asynchronous task on the executor and follows its future. */
  public static <V> jxt<V> submitAsync(krh<V> task, Executor executor) {
    return kug.u(task, executor);
  }

  /** Maps the future's value with the function, on the executor. */
  public static <I, O> jxt<O> transform(
      ktv<I> future, Function2<? super I, ? extends O> function, Executor executor) {
    return jxt.f(Futures.transform(future, function::apply, executor));
  }

  /** Combines futures that all may fail: the combined work runs once all are done. */
  public static ktm<Object> whenAllComplete(ktv<?>... futures) {
    return kug.w(Arrays.asList(futures));
  }

  /** A future of all the values, in order; it fails as soon as one of them fails. */
  public static <V> jxt<List<V>> allAsList(Iterable<? extends ktv<? extends V>> futures) {
    return kug.k(futures);
  }

  /** A future of all the values, in order; one that fails or is cancelled gives null in its place. */
  public static <V> jxt<List<V>> successfulAsList(Iterable<? extends ktv<? extends V>> futures) {
    return jxt.f(Futures.successfulAsList(futures));
  }

  /** Fails with a TimeoutException unless the future is done within the time given. */
  public static <V> jxt<V> withTimeout(
      ktv<V> future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
    return kug.A(future, timeout, unit, scheduler);
  }
}
