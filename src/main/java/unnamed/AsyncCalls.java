package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Made futures, work run on an executor, and combined futures, under the plain names their users give them. */
public final class AsyncCalls {
  private AsyncCalls() {}

  public static <V> jxt<V> immediateFuture(V value) {
    return kug.p(value);
  }

  public static <V> jxt<V> immediate(V value) {
    return kug.p(value);
  }

  public static <V> jxt<V> immediateFailedFuture(Throwable failure) {
    return kug.o(failure);
  }

  public static <V> jxt<V> failed(Throwable failure) {
    return kug.o(failure);
  }

  public static <V> jxt<V> immediateCancelledFuture() {
    return kug.n();
  }

  public static <V> jxt<V> cancelled() {
    return kug.n();
  }

  /** Runs the callable on the executor. */
  public static <V> jxt<V> submit(Callable<V> callable, Executor executor) {
    return kug.t(callable, executor);
  }

  public static <V> jxt<V> t(Callable<V> callable, Executor executor) {
    return kug.t(callable, executor);
  }

  /** Runs the task on the executor; the future completes when it has run. */
  public static jxt<Void> submitRunnable(Runnable task, Executor executor) {
    return Futures2.submit(task, executor);
  }

  public static jxt<Void> runAsync(Runnable task, Executor executor) {
    return Futures2.submit(task, executor);
  }

  /** Runs the asynchronous task on the executor and follows its future. */
  public static <V> jxt<V> submitAsync(krh<V> task, Executor executor) {
    return kug.u(task, executor);
  }

  public static <V> jxt<V> callAsync(krh<V> task, Executor executor) {
    return kug.u(task, executor);
  }

  /** Combines futures that all may fail: the combined work runs once all are done. */
  public static ktm<Object> whenAllComplete(ktv<?>... futures) {
    return kug.w(Arrays.asList(futures));
  }

  /** Combines futures that all must succeed: the combined work runs once all have succeeded. */
  public static ktm<Object> whenAllSucceed(ktv<?>... futures) {
    return kug.y(Arrays.asList(futures));
  }

  public static ktm<Object> combine(ktv<?> first, ktv<?> second) {
    return whenAllSucceed(first, second);
  }

  /** The attributes that the view was inflated with, or null when it holds none. */
  public static TypedArray obtainTypedArray(View view) {
    return view instanceof StyledAttributes ? ((StyledAttributes) view).getTypedAttributes() : null;
  }
}
