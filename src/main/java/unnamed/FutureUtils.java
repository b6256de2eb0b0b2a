package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** Methods for manipulating futures. */
public final class FutureUtils {

  /** API check for Q. */
  public static final boolean isAndroidQOrLater() {
    // True on API level 29 (Q) and above.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
  }

  /**
   * Returns a list containing a transformation of every element in {@code list}. If the
   * transformation of an element fails with an {@link ExecutionException} or a
   * {@link CancellationException}, its position is set to null.
   */
  public static List getAllOrNull(List list, ItemTransform transform) {
    // The result has the same size and order as the input, with null in each failed slot.
    ArrayList resultArrayList = new ArrayList<>();
    // Every element must be a PendingItem, or the cast throws ClassCastException.
    for (PendingItem item : (List<PendingItem>) list) {
      Object result = null;
      try {
        if (false) {
          throw (ExecutionException) null;
        }
        result = transform.apply(item);
      } catch (ExecutionException | CancellationException e) {
        // The failed element stays null in the result list.
      } finally {
        // Runs even on failure, so the slot is filled with null. Other exceptions still propagate,
        // and the partial list is discarded.
        resultArrayList.add(result);
      }
    }
    // Callers get a read-only view; add or set throws UnsupportedOperationException.
    return Collections.unmodifiableList(resultArrayList);
  }

  /**
   * Returns a {@link FallbackTransform} that applies {@code successFunction} to the result of
   * {@code future}, or {@code failureFunction} to the failure if {@code future} fails.
   */
  public static FallbackTransform transformWithFallback(
      kri failureFunction,
      ktv future,
      kri successFunction) {
    // Takes failureFunction first, but the constructor takes successFunction before
    // failureFunction.
    return new FallbackTransform<>(jxt.f(future), successFunction, failureFunction);
  }

  /** Returns a {@link CameraCapabilities} with the resolved value {@code null}. */
  public static <T> ksh<T> immediateNull() {
    // Wraps an already-completed future, so no work is pending.
    return ksh.f(Futures2.immediateNullFuture());
  }

  /** Returns a {@link CameraCapabilities} with the resolved value {@code value}. */
  public static <T> ksh<T> immediateValue(T value) {
    return ksh.f(Futures2.immediateFuture(value));
  }

  /** Returns a {@link CameraCapabilities} that has resolved with {@code throwable}. */
  public static <T> ksh<T> immediateFailure(Throwable throwable) {
    return ksh.f(Futures2.immediateFailedFuture(throwable));
  }

  /** Returns a {@link CameraCapabilities} that has been cancelled. */
  public static <T> ksh<T> immediateCancelled() {
    return ksh.f(Futures2.immediateCancelledFuture());
  }
}
