package unnamed;

/** Makes its value with create() on the first get() and keeps it. */
public abstract class LazySupplier<T> implements Lazy<T>, ValueProvider2<T> {

  private volatile T value;

  protected abstract T create();

  @Override
  public final T get() {
    T result = value;
    if (result == null) {
      synchronized (this) {
        result = value;
        if (result == null) {
          result = create();
          value = result;
        }
      }
    }
    return result;
  }

  @Override
  public final boolean isInitialized() {
    return value != null;
  }
}
