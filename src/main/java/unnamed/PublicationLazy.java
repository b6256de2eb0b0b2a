package unnamed;

import java.io.Serializable;

/**
 * A lazy value that takes no lock: the initializer runs on the first {@link #get()} and its result
 * is kept; callers that share it across threads bring their own ordering.
 */
public final class PublicationLazy<T> implements Serializable, Lazy<T> {
  private Function0<? extends T> initializer;
  private Object value = RecursionSentinel.INSTANCE;

  public PublicationLazy(Function0<? extends T> initializer) {
    this.initializer = initializer;
  }

  @Override
  public boolean isInitialized() {
    return value != RecursionSentinel.INSTANCE;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    if (value == RecursionSentinel.INSTANCE) {
      value = initializer.invoke();
      initializer = null;
    }
    return (T) value;
  }

  @Override
  public String toString() {
    return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
  }
}
