/*
 * Holds a value computed once from initializer, with RecursionSentinel in c meaning not yet set.
 * get reads c, and on the sentinel runs the initializer and publishes its result through a
 * compare-and-set on c.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy<T> implements Serializable, Lazy {

  public static final AtomicReferenceFieldUpdater<SynchronizedLazy, Object> VALUE_UPDATER =
      AtomicReferenceFieldUpdater.newUpdater(
          SynchronizedLazy.class,
          Object.class,
          "c");

  public volatile Function0<? extends T> initializer;

  // Looked up by name through VALUE_UPDATER.
  private volatile Object c;

  public SynchronizedLazy(final Function0<? extends T> initializer) {
    this.initializer = initializer;
    this.c = RecursionSentinel.INSTANCE;
  }

  @Override
  public boolean isInitialized() {
      throw null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    final Object value = this.c;
    if (value != RecursionSentinel.INSTANCE) {
      return (T) value;
    }

    final Function0<? extends T> init = this.initializer;
    if (init != null) {
      final T initialized = init.invoke();
      // Concurrent callers may each run the initializer, but only the first compare-and-set wins
      // and drops the initializer; every other caller returns the value already in c.
      if (VALUE_UPDATER.compareAndSet(this, RecursionSentinel.INSTANCE, initialized)) {
        this.initializer = null;
        return initialized;
      }
    }
    return (T) this.c;
  }

  @Override
  public String toString() {
      // Calls get only once c holds a value, so toString never runs the initializer.
      return (c != RecursionSentinel.INSTANCE) ? String.valueOf(get()) : "Lazy value not initialized yet.";
  }
}
