package unnamed;

/** The check of a value that a provides-method of the component hands out: it may not be null. */
public final class udy {

  private udy() {}

  public static <T> T b(T value) {
    ModuleFactories.checkNotNullFromProvides(value);
    return value;
  }
}
