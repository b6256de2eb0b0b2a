package unnamed;

import android.app.Dialog;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * An instance is a key of its own, compared by identity (create()): trace tags and extras are kept
 * under such keys. The static members run and chain futures, handing on to Guava, and read lists.
 */
public final class CloseableFactory {
  private CloseableFactory() {}

  /** A new key, equal to no other. */
  public static CloseableFactory create() {
    return new CloseableFactory();
  }

  /** Hands the cancel and the dismiss of the fragment's dialog on to the fragment. */
  public static void onDialogStart(BaseDialogFragment fragment) {
    Dialog dialog = fragment.bm();
    dialog.setOnCancelListener(fragment);
    dialog.setOnDismissListener(fragment);
  }

  /**
   * Called as a fragment starts: one that shows its view in a dialog hands the dialog's cancel and
   * dismiss on to itself, as onDialogStart does.
   */
  public static void onFragmentStart(androidx.fragment.app.Fragment fragment) {
    if (fragment instanceof BaseDialogFragment && ((BaseDialogFragment) fragment).dialog != null) {
      onDialogStart((BaseDialogFragment) fragment);
    }
  }

  /** Runs the asynchronous task on the executor and follows its future. */
  public static <V> jxt<V> create(krh<V> task, Executor executor) {
    return submitAsync(task, executor);
  }

  public static <V> jxt<V> submitAsync(krh<V> task, Executor executor) {
    return kug.u(task, executor);
  }

  public static <V> jxt<V> callAsync(krh<V> task, Executor executor) {
    return submitAsync(task, executor);
  }

  /** Runs the callable on the executor. */
  public static <V> jxt<V> submit(Callable<V> task, Executor executor) {
    return kug.t(task, executor);
  }

  /** An asynchronous task is followed: the future gives the value of the one that it returns. */
  public static <V> jxt<V> submit(krh<V> task, Executor executor) {
    return submitAsync(task, executor);
  }

  public static <V> jxt<V> submitCallable(Callable<V> task, Executor executor) {
    return submit(task, executor);
  }

  /** Runs the task on the executor; the future completes when it has run. */
  public static jxt<Void> submit(Runnable task, Executor executor) {
    return jxt.f(Futures.submit(task, executor));
  }

  public static jxt<Void> submitRunnable(Runnable task, Executor executor) {
    return submit(task, executor);
  }

  public static jxt<Void> submitSync(Runnable task, Executor executor) {
    return submit(task, executor);
  }

  public static jxt<Void> y(Runnable task, Executor executor) {
    return submit(task, executor);
  }

  /** Runs the asynchronous task on the executor once the delay has passed. */
  public static <V> jxt<V> scheduleAsync(
      krh<V> task, long delay, TimeUnit unit, ScheduledExecutorService executor) {
    return jxt.f(Futures.scheduleAsync(task::a, delay, unit, executor));
  }

  public static <V> jxt<V> x(
      krh<V> task, long delay, TimeUnit unit, ScheduledExecutorService executor) {
    return scheduleAsync(task, delay, unit, executor);
  }

  /** Maps the future's value with the function, on the executor. */
  public static <I, O> jxt<O> transform(
      com.google.common.util.concurrent.ListenableFuture<I> future,
      kah<? super I, ? extends O> function,
      Executor executor) {
    return jxt.f(Futures.transform(future, function::a, executor));
  }

  public static <I, O> jxt<O> transform(
      com.google.common.util.concurrent.ListenableFuture<I> future,
      Function2<? super I, ? extends O> function,
      Executor executor) {
    return jxt.f(Futures.transform(future, function::apply, executor));
  }

  public static <I, O> jxt<O> transform(
      com.google.common.util.concurrent.ListenableFuture<I> future,
      Function4<? super I, ? extends O> function,
      Executor executor) {
    return jxt.f(Futures.transform(future, function::apply, executor));
  }

  public static <I, O> jxt<O> B(
      com.google.common.util.concurrent.ListenableFuture<I> future,
      kah<? super I, ? extends O> function,
      Executor executor) {
    return transform(future, function, executor);
  }

  /** A view of the list with each item mapped by the function, as it is read. */
  public static <I, O> List<O> transform(List<I> list, Function2<? super I, ? extends O> function) {
    return Lists.transform(list, function::apply);
  }

  /** Maps the future's value to a future and follows it, on the executor. */
  public static <I, O> jxt<O> transformAsync(
      com.google.common.util.concurrent.ListenableFuture<I> future,
      kri<? super I, O> function,
      Executor executor) {
    return jxt.f(Futures.transformAsync(future, function::a, executor));
  }

  /** Replaces a failure of the given type by the fallback's value, on the executor. */
  public static <V, X extends Throwable> jxt<V> catching(
      com.google.common.util.concurrent.ListenableFuture<? extends V> future,
      Class<X> exceptionType,
      kah<? super X, ? extends V> fallback,
      Executor executor) {
    return jxt.f(Futures.catching(future, exceptionType, fallback::a, executor));
  }

  /** Tells the callback the future's outcome, on the executor. */
  public static <V> void addCallback(
      com.google.common.util.concurrent.ListenableFuture<V> future,
      FutureCallback<V> callback,
      Executor executor) {
    Futures.addCallback(future, callback, executor);
  }

  /** Combines futures that all may fail: the combined work runs once all are done. */
  public static ktm<Object> combine(ktv<?>... futures) {
    return kug.w(Arrays.asList(futures));
  }

  /** Whether both give equal items in the same order. */
  public static boolean elementsEqual(Iterable<?> first, Iterable<?> second) {
    return Iterables.elementsEqual(first, second);
  }

  public static boolean listEquals(List<?> first, List<?> second) {
    return elementsEqual(first, second);
  }

  /** The last item; the iterable must not be empty. */
  public static <T> T getLast(Iterable<T> items) {
    return Iterables.getLast(items);
  }

  public static <T> T l(Iterable<T> items) {
    return getLast(items);
  }

  /** The one item; fails unless there is exactly one. */
  public static <T> T getOnlyElement(Iterable<T> items) {
    return Iterables.getOnlyElement(items);
  }

  /** Tells the callback the future's outcome, on the executor. */
  public static <V> void addCallback(
      com.google.common.util.concurrent.ListenableFuture<V> future,
      kth<? super V> callback,
      Executor executor) {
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

  /** Replaces a failure of the given type by the future that the fallback returns, on the executor. */
  public static <V, X extends Throwable> jxt<V> catchingAsync(
      com.google.common.util.concurrent.ListenableFuture<? extends V> future,
      Class<X> exceptionType,
      kri<? super X, V> fallback,
      Executor executor) {
    return jxt.f(Futures.catchingAsync(future, exceptionType, fallback::a, executor));
  }

  /** Combines futures that all must succeed: the combined work runs once all have succeeded. */
  public static ktm<Object> whenAllSucceed(ktv<?>... futures) {
    return kug.y(Arrays.asList(futures));
  }

  /** The first item, or the default when there is none. */
  public static <T> T getFirst(Iterable<? extends T> items, T defaultValue) {
    return Iterables.getFirst(items, defaultValue);
  }
}
