package unnamed;

import java.util.concurrent.Callable;

/** Callables of a fixed outcome. */
public final class krk {
  private krk() {}

  /** A callable that returns the given value. */
  public static <T> Callable<T> a(T value) {
    return () -> value;
  }
}
