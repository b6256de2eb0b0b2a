package unnamed;

import android.graphics.Paint;

import androidx.work.ListenableWorker;

import java.util.Optional;

/** Static helpers for touch states, stroke caps, optionals and instances of this type. */
public class TouchState {

  /** Converts a {@link Optional} into a {@link kao}. */
  public static <T> kao<T> fromOptional(Optional<T> optional) {
    // A present value goes to kao.g, and an empty optional returns jzr.a.
    if (optional.isPresent()) {
      return kao.g(optional.get());
    }
    return (kao<T>) jzr.a;
  }

  /** Returns the name of the given touch state. */
  public static String describeTouchState(int state) {
    // Only 1 and 2 have their own names. Any other value, including 0, reads as RELEASED.
    switch (state) {
      case 1:
        return "TOUCHED";
      case 2:
        return "ADJUSTED";
      default:
        return "RELEASED";
    }
  }

  /** Maps a stroke cap value, starting at 1, to a {@link Paint.Cap}. */
  public static Paint.Cap toPaintCap(int cap) {
    // 1 gives BUTT and 2 gives ROUND. 3 and any other value give SQUARE.
    switch (cap - 1) {
      case 0:
        return Paint.Cap.BUTT;
      case 1:
        return Paint.Cap.ROUND;
      default:
        return Paint.Cap.SQUARE;
    }
  }

  /**
   * Lists the cap values that toPaintCap distinguishes.
   */
  public static int[] strokeCapValues() {
    return new int[] {1, 2, 3};
  }

  public static ListenableWorker.Result create() {
    return ListenableWorker.Result.failure();
  }

  public static ListenableWorker.Result createDefault() {
    return ListenableWorker.Result.success();
  }
}
