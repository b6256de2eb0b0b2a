package unnamed;

/** A simple holder for a wrapped value. */
public final class ValueHolder<T> {
  /**
   * May be null; the value is stored as given, with no copy.
   */
  public final T value;

  public ValueHolder(T value) {
    this.value = value;
  }
}
