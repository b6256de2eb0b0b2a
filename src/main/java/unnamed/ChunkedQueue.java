/*
 * Only the producer calls offer and only the consumer calls poll; each keeps its own chunk and
 * offset, and the two sides meet only through the shared slots and the two index counters. isEmpty
 * compares the counters, and clear polls until nothing is left, so it belongs to the consumer's
 * side.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Unbounded queue for one producer and one consumer. Items are kept in chunks of a fixed size; the
 * slot after a chunk's last item links to the next chunk, so the queue grows without copying.
 */
public class ChunkedQueue<T> implements ValueSupplier<T> {
    public final int chunkSize;
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    public AtomicReferenceArray<Object> producerChunk;
    public int producerOffset;
    public AtomicReferenceArray<Object> consumerChunk;
    public int consumerOffset;

    public ChunkedQueue(int chunkSize) {
        // Chunks hold at least 8 items; the extra slot at index chunkSize holds the link to the
        // next chunk.
        this.chunkSize = Math.max(8, chunkSize);
        this.producerChunk = new AtomicReferenceArray<>(this.chunkSize + 1);
        this.consumerChunk = this.producerChunk;
    }

    @Override
    public boolean offer(T value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        // A full chunk gets a fresh chunk linked from its last slot before the write, so the
        // consumer finds the link once it has read every item.
        if (producerOffset == chunkSize) {
            AtomicReferenceArray<Object> next = new AtomicReferenceArray<>(chunkSize + 1);
            producerChunk.lazySet(chunkSize, next);
            producerChunk = next;
            producerOffset = 0;
        }
        producerChunk.lazySet(producerOffset++, value);
        producerIndex.lazySet(producerIndex.get() + 1);
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T poll() {
        if (consumerOffset == chunkSize) {
            Object next = consumerChunk.get(chunkSize);
            // A null link means the producer has not written past this chunk yet, so the queue is
            // empty for now.
            if (next == null) {
                return null;
            }
            consumerChunk = (AtomicReferenceArray<Object>) next;
            consumerOffset = 0;
        }
        Object value = consumerChunk.get(consumerOffset);
        if (value == null) {
            return null;
        }
        consumerChunk.lazySet(consumerOffset++, null);
        consumerIndex.lazySet(consumerIndex.get() + 1);
        return (T) value;
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public void clear() {
        while (poll() != null) {
        }
    }
}
