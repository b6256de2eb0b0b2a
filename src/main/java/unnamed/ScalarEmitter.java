/*
 * Delivers one value and then completion to an observer, keeping its state in the inherited int.
 * The states are: 0 ready, 1 fused and waiting for poll, 2 emitting, 3 done or disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarEmitter<T> extends AtomicInteger implements Runnable, DisposableValue {
  public final Observer2<? super T> observer;
  public final T value;

  public ScalarEmitter(Observer2<? super T> observer, T value) {
    this.observer = observer;
    this.value = value;
  }

  @Override
  public final int resolveIndex(int i) {
    // Only fusion modes with the low bit set are accepted, moving to state 1 so that poll yields
    // the value once; 3 gives 1, and 2 gives 0.
    int i2 = i & 1;
    if (i2 != 0) {
      lazySet(1);
      return 1;
    }
    return 0;
  }

  @Override
  public final void clear() {
    lazySet(3);
  }

  @Override
  public final boolean isEmpty() {
    return get() != 1;
  }

  @Override
  public final T poll() {
    if (get() == 1) {
      lazySet(3);
      return this.value;
    }
    return null;
  }

  @Override
  public final boolean offer(Object obj) {
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public final void dispose() {
    set(3);
  }

  @Override
  public final boolean isDisposed() {
    return get() == 3;
  }

  @Override
  public final void run() {
    // The swap from 0 lets only one run emit, and none after fusion or dispose.
    if (get() == 0 && compareAndSet(0, 2)) {
      this.observer.onNext(this.value);
      // Completion is skipped if the state left 2 during onNext, for example through dispose.
      if (get() == 2) {
        lazySet(3);
        this.observer.onComplete();
      }
    }
  }
}
