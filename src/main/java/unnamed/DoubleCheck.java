package unnamed;

/**
 * Checks of a lazily built field before the built value is stored in it: the field must still hold its
 * LazyToken, or the very same value, else the value's builder ran again from inside itself.
 */
public final class DoubleCheck {

  private DoubleCheck() {}

  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    if (!(currentInstance == null || currentInstance instanceof LazyToken || currentInstance == newInstance)) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
          + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  public static Object checkReentrant(Object currentInstance, Object newInstance) {
    return reentrantCheck(currentInstance, newInstance);
  }

  public static Object set(Object currentInstance, Object newInstance) {
    return reentrantCheck(currentInstance, newInstance);
  }

  public static Object assign(Object currentInstance, Object newInstance) {
    return reentrantCheck(currentInstance, newInstance);
  }

  public static Object verifyUnset(Object currentInstance, Object newInstance) {
    return reentrantCheck(currentInstance, newInstance);
  }
}
