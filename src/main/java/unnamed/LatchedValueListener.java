package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the value it is handed and opens the latch, so that a waiting thread can read it.
 */
public final class LatchedValueListener<T> implements ValueListener<T> {
    public final AtomicReference<T> value;
    public final CountDownLatch latch;

    public LatchedValueListener(AtomicReference<T> value, CountDownLatch latch) {
        this.value = value;
        this.latch = latch;
    }

    @Override
    public final void onValue(T value) {
        this.value.set(value);
        this.latch.countDown();
    }
}
