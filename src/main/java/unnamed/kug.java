package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Static helpers for futures: made ones (p, o, n), running work (t, u), combining (k, w, y, z). */
public final class kug {
  private kug() {}

  /** A future of the given value. */
  public static <V> jxt<V> p(V value) {
    return jxt.f(Futures.immediateFuture(value));
  }

  /** A future that failed with the given throwable. */
  public static <V> jxt<V> o(Throwable failure) {
    return jxt.f(Futures.<V>immediateFailedFuture(failure));
  }

  /** A future that is cancelled. */
  public static <V> jxt<V> n() {
    return jxt.f(Futures.<V>immediateCancelledFuture());
  }

  /**
   * The value of a done future; its failure comes as an ExecutionException, which l throws without
   * declaring it (Futures2.getDone declares it).
   */
  public static <V> V l(Future<V> future) {
    try {
      return Futures.getDone(future);
    } catch (ExecutionException e) {
      throw kug.<RuntimeException>rethrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <X extends Throwable> X rethrow(Throwable failure) throws X {
    throw (X) failure;
  }

  /** The value of a future, waiting for it; its failure comes unchecked. */
  public static <V> V m(Future<V> future) {
    return Futures.getUnchecked(future);
  }

  /** Runs the callable on the executor. */
  public static <V> jxt<V> t(Callable<V> callable, Executor executor) {
    return jxt.f(Futures.submit(callable, executor));
  }

  /** Runs the asynchronous task on the executor and follows its future. */
  public static <V> jxt<V> u(krh<V> task, Executor executor) {
    return jxt.f(Futures.submitAsync(task::a, executor));
  }

  /** Tells the callback the future's outcome, on the executor. */
  public static <V> void j(ktv<V> future, kth<? super V> callback, Executor executor) {
    Futures.addCallback(
        future,
        new FutureCallback<V>() {
          @Override
          public void onSuccess(V result) {
            callback.b(result);
          }

          @Override
          public void onFailure(Throwable failure) {
            callback.a(failure);
          }
        },
        executor);
  }

  /** A future of all the values, in order; it fails as soon as one of them fails. */
  public static <V> jxt<List<V>> k(Iterable<? extends ktv<? extends V>> futures) {
    return jxt.f(Futures.allAsList(futures));
  }

  /** Fails with a TimeoutException unless the future is done within the time given. */
  public static <V> jxt<V> A(
      ktv<V> future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
    return jxt.f(Futures.withTimeout(future, timeout, unit, scheduler));
  }

  /** Combines futures that all may fail: the combined work runs once all are done. */
  public static <V> ktm<V> w(Iterable<? extends ktv<? extends V>> futures) {
    return new ktm<>(false, kez.o(toList(futures)));
  }

  /** Combines futures that all must succeed: the combined work runs once all have succeeded. */
  public static <V> ktm<V> y(Iterable<? extends ktv<? extends V>> futures) {
    return new ktm<>(true, kez.o(toList(futures)));
  }

  @SafeVarargs
  public static <V> ktm<V> z(ktv<? extends V>... futures) {
    return y(java.util.Arrays.asList(futures));
  }

  /** A listening view of the executor service; shutting it down shuts the service down. */
  public static kty e(ExecutorService executorService) {
    return new ListeningDecorator(MoreExecutors.listeningDecorator(executorService));
  }

  /** An executor service that runs each task in the calling thread. */
  public static kty g() {
    return new ListeningDecorator(MoreExecutors.newDirectExecutorService());
  }

  /** An executor that runs its tasks one at a time, in order, on the given executor. */
  public static Executor h(Executor executor) {
    return MoreExecutors.newSequentialExecutor(executor);
  }

  private static <T> List<T> toList(Iterable<? extends T> items) {
    List<T> list = new java.util.ArrayList<>();
    for (T item : items) {
      list.add(item);
    }
    return list;
  }

  /** Hands each call to a Guava listening executor service and wraps the futures it returns. */
  private static final class ListeningDecorator extends AbstractExecutorService implements kty {
    private final ListeningExecutorService delegate;

    ListeningDecorator(ListeningExecutorService delegate) {
      this.delegate = delegate;
    }

    @Override
    public <T> ktv<T> submit(Callable<T> task) {
      return jxt.f(delegate.submit(task));
    }

    @Override
    public ktv<?> submit(Runnable task) {
      return jxt.f(delegate.submit(task));
    }

    @Override
    public <T> ktv<T> submit(Runnable task, T result) {
      return jxt.f(delegate.submit(task, result));
    }

    @Override
    public void execute(Runnable command) {
      delegate.execute(command);
    }

    @Override
    public void shutdown() {
      delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
      return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
      return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
      return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return delegate.awaitTermination(timeout, unit);
    }
  }
}
