package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/** Reads the reference when called: null (nothing to emit) while the reference is empty. */
public final class ReferenceValueCallable<T> implements Callable<T> {
  public final AtomicReference<T> reference;

  public ReferenceValueCallable(AtomicReference<T> reference) {
    this.reference = reference;
  }

  @Override
  public final T call() {
    return this.reference.get();
  }
}
