/*
 * Computes a value lazily, at most once, and uses a sentinel to mark the unset state. get uses
 * double-checked locking around the initializer. isInitialized and toString only read the state
 * and never start the computation.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy2<T> implements Serializable, Lazy {

  public Function0<? extends T> initializer;
  public volatile Object value;
  public final Object lock;

  public SynchronizedLazy2(Function0<? extends T> initializer) {
    this.initializer = initializer;
    // The sentinel marks the unset state instead of null, so a null result still counts as
    // initialized.
    this.value = RecursionSentinel.INSTANCE;
    // Locks on this instance, so outside code that synchronizes on the lazy object contends with
    // initialization.
    this.lock = this;
  }

  @Override
  public final boolean isInitialized() {
    return this.value != RecursionSentinel.INSTANCE;
  }

  @Override
  public final T get() {
    Object currentValue = this.value;
    RecursionSentinel uninitialized = RecursionSentinel.INSTANCE;
    if (currentValue != uninitialized) {
      return (T) currentValue;
    }
    Object result;
    synchronized (this.lock) {
      result = this.value;
      if (result == uninitialized) {
        result = this.initializer.invoke();
        this.value = result;
        // Dropped only after success, releasing whatever the initializer captured; if invoke
        // throws, value stays unset and the next get retries.
        this.initializer = null;
      }
    }
    return (T) result;
  }

  @Override
  public final String toString() {
    return this.isInitialized() ? String.valueOf(this.get()) : "Lazy value not initialized yet.";
  }

}
