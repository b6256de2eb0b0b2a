package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Utility methods for styled attributes and futures. */
public class TypedArrayUtils {

  static <T> ktv<T> firstSuccessful(List<krh<T>> callables,
      kar<? super T> filter, Executor executor) {
    // Early out if the first future passes
    List<ktv<T>> copy = new ArrayList<>(callables.size());
    for (krh<T> callable : callables) {
      try {
        ktv<T> future = callable.a();
        if (!future.isDone()) {
          copy.add(future);
          continue;
        }

        try {
          T object = Futures2.getDone(future);
          if (!future.isCancelled() && !filter.a(object)) {
            continue;
          }

          if (copy.isEmpty()) {
            return future;
          }

          copy.add(future);
        } catch (ExecutionException exception) {
          if (copy.isEmpty()) {
            return future;
          }
          copy.add(future);
        }
      } catch (Exception exception) {
        ktv<T> future = kug.o(exception);
        if (copy.isEmpty()) {
          return future;
        }
        copy.add(future);
      }

      break;
    }
    final FutureFallbackChain<T> futureSequenceFallback =
        new FutureFallbackChain(copy, filter, executor);
    kbg.p(futureSequenceFallback.index == -1);
    ktv<T> nextFuture = futureSequenceFallback.tryNext();
    final ixw callback =
        new ixw(futureSequenceFallback);
    nextFuture.br(callback, futureSequenceFallback.executor);
    return nextFuture;
  }

  public void onScrollProgress(ScrollTarget target, float position, float slideOffset) {
  }

  /**
   * Cancels the given operation if it is a {@link CancellableOperation}.
   */
  public static void cancelQuietly(Operation future) {
    if (future instanceof CancellableOperation) {
      ((CancellableOperation) future).cancel();
    }
  }

  /**
   * Obtains a ColorStateList from a TypedArray, preferring the color resource the attribute
   * refers to.
   *
   * @param context A valid context
   * @param typedArray Styled properties to get the color state list from
   * @param index Position in the styled properties where the color state list is
   *
   * @return A color state list
   */
  public static ColorStateList resolveColorStateList(final Context context,
                                                     final TypedArray typedArray,
                                                     final int index) {
    // first check to see if resource ID is specified and if it is set
    if (typedArray.hasValue(index)) {
      // first check to see if resource ID is specified
      final int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        // next check to see if color state list is valid
        final ColorStateList colorStateList = mz.a(
            context, resourceId);
        if (colorStateList != null) {
          return colorStateList;
        }
      }
    }

    // final resort to get a simple color even though it may not stateful
    return typedArray.getColorStateList(index);
  }

  /**
   * Obtains a dimension from a TypedArray, resolving it through the theme if the value is an
   * attribute reference.
   *
   * @param context A valid context
   * @param typedArray Styled properties to get the dimension from
   * @param index Position in the styled properties where the dimension is
   * @param defaultSize Default dimension size
   *
   * @return A dimension
   */
  public static int resolveDimensionPixelSize(final Context context,
                                              final TypedArray typedArray,
                                              final int index,
                                              final int defaultSize) {
    final TypedValue typedValue = new TypedValue();
    // first attempt to resolve attribute?
    if (typedArray.getValue(index, typedValue)
        && (typedValue.type == TypedValue.TYPE_ATTRIBUTE)) {
      final int[] attrId = { typedValue.data };
      final TypedArray dimenTypedArray = context.getTheme().obtainStyledAttributes(attrId);
      final int dimenSize = dimenTypedArray.getDimensionPixelSize(0, defaultSize);
      dimenTypedArray.recycle();
      return dimenSize;
    } else {
      return typedArray.getDimensionPixelSize(index, defaultSize);
    }
  }

  /**
   * Obtains a drawable from a TypedArray, preferring the drawable resource the attribute
   * refers to.
   *
   * @param context A valid context
   * @param typedArray Styled properties to get the drawable from
   * @param index Position in the styled properties where the drawable is
   *
   * @return The drawable, or null if none could be obtained
   */
  public static Drawable resolveDrawable(final Context context,
                                         final TypedArray typedArray,
                                         final int index) {
    Drawable drawable = null;
    // first check to see if resource ID is specified and if it is set
    if (typedArray.hasValue(index)) {
      // first check to see if resource ID is specified
      final int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        // final set the drawable if valid
        drawable = mz.b(context, resourceId);
        if (drawable != null) {
          return drawable;
        }
      }
    }

    // final resort to get a drawable from the typed array itself
    return typedArray.getDrawable(index);
  }
}
