package unnamed;

/** A lazy value that a Creator works out on first use and again after each {@link #invalidate}. */
public final class ResettableLazy<T> implements LazyValue<T> {
  private final Creator creator;
  private T value;
  private boolean initialized;

  public ResettableLazy(Creator creator) {
    this.creator = creator;
  }

  @SuppressWarnings("unchecked")
  @Override
  public synchronized T get() {
    if (!initialized) {
      value = (T) creator.get();
      initialized = true;
    }
    return value;
  }

  @Override
  public synchronized boolean isInitialized() {
    return initialized;
  }

  /** Drops the value, so that the next get works it out again. */
  public synchronized void invalidate() {
    value = null;
    initialized = false;
  }
}
