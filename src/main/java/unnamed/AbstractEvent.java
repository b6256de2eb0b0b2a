package unnamed;

/**
 * Base of the lens events that analytics handles, and the argument and state checks of the media
 * code.
 */
public abstract class AbstractEvent {

  public AbstractEvent() {}

  /** The constructor that Kotlin's sealed subclasses call; the marker is not read. */
  public AbstractEvent(Object marker) {}

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void check(boolean expression) {
    checkState(expression);
  }

  /** Returns the index when it lies in 0 to size - 1, and throws otherwise. */
  public static int checkIndex(int index, int size) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException();
    }
    return index;
  }
}
