/*
 * Bounded ring buffer for one producer thread and one consumer thread. offer writes the element
 * with lazySet before it advances producerIndex. poll treats a null slot as empty, and it advances
 * consumerIndex before clearing the slot it read. Slot positions are index & mask over a
 * power-of-two capacity.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements ValueSupplier<E> {
    /**
     * Read from the system property of that name, or 4096 if the property is unset.
     */
    public static final Integer LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public long consumerIndexCache;
    public final int lookAheadStep;
    public final AtomicLong producerIndex;
    public final AtomicLong consumerIndex;
    /**
     * Field initializers run after the super constructor, so length() is already the rounded
     * capacity here. Example: new SpscArrayQueue(10) gets capacity 16 and mask 15, so index 17
     * maps to slot 1.
     */
    public final int mask = super.length() - 1;

    public SpscArrayQueue(int length) {
        super(PowerOfTwo.nextPowerOfTwo(length));
        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        // Taken from the requested length, not the capacity: a length of 10 gives min(2, 4096) =
        // 2.
        lookAheadStep = Math.min(length / 4, LOOKAHEAD_STEP.intValue());
    }

    @Override
    public final void clear() {
        while (poll() != null || !isEmpty()) {
            // intentionally left blank
        }
    }

    @Override
    public final boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public final E poll() {
        long consumerIndex = this.consumerIndex.get();
        int mask = this.mask;
        int offset = (int) consumerIndex & mask;
        E e = get(offset);
        if (e == null) {
            return null;
        }
        this.consumerIndex.lazySet(1 + consumerIndex);
        lazySet(offset, null);
        return e;
    }

    @Override
    public final boolean offer(E obj) {
        if (obj == null) {
            throw new NullPointerException("Null is not a valid element");
        } else {
            int mask = this.mask;
            long producerIndex = this.producerIndex.get();
            int offset = (int) producerIndex & mask;
            // While producerIndex is below the cached bound, the slot is written without being
            // read. Otherwise an empty slot lookAheadStep ahead raises the bound; failing that,
            // the current slot decides, and an occupied slot returns false.
            if (producerIndex >= this.consumerIndexCache) {
                long consumerIndexLookAhead = ((long) this.lookAheadStep) + producerIndex;
                if (get((int) consumerIndexLookAhead & mask) == null) {
                    consumerIndexCache = consumerIndexLookAhead;
                } else if (get(offset) != null) {
                    return false;
                }
            }
            lazySet(offset, obj);
            this.producerIndex.lazySet(producerIndex + 1);
            return true;
        }
    }

}
