package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Unbounded queue for one producer and one consumer, kept in arrays of a power-of-two capacity.
 * An item sits at its index masked by the capacity; each array has one slot more, which links to
 * the next array. When the producer finds no room, it starts a new array, writes the item there at
 * the same offset, and leaves {@link #HAS_NEXT} at that offset in the old one, so the consumer
 * knows to follow the link. The producer side is written by its callers (see BufferSubscriber).
 */
public final class LinkedArrayQueue<T> {
  /** Left at an offset whose item continues in the next array. */
  public static final Object HAS_NEXT = new Object();

  public final AtomicLong producerIndex = new AtomicLong();
  public AtomicReferenceArray<Object> producerBuffer;
  public final int producerMask;

  private final AtomicLong consumerIndex = new AtomicLong();
  private AtomicReferenceArray<Object> consumerBuffer;
  private final int consumerMask;

  /** A capacity of bufferSize rounded up to a power of two, and at least 8. */
  public LinkedArrayQueue(int bufferSize) {
    int capacity = Math.max(8, bufferSize);
    if (Integer.bitCount(capacity) != 1) {
      capacity = Integer.highestOneBit(capacity) << 1;
    }
    AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<>(capacity + 1);
    this.producerBuffer = buffer;
    this.consumerBuffer = buffer;
    this.producerMask = capacity - 1;
    this.consumerMask = capacity - 1;
  }

  /**
   * Adds one item at the producer's index; when the slot after it is taken the item goes to a new
   * array, linked as described above.
   */
  public void offer(T item) {
    AtomicReferenceArray<Object> buffer = producerBuffer;
    long index = producerIndex.get();
    int offset = (int) index & producerMask;
    if (buffer.get((int) (index + 1) & producerMask) == null) {
      buffer.lazySet(offset, item);
    } else {
      AtomicReferenceArray<Object> next = new AtomicReferenceArray<>(buffer.length());
      producerBuffer = next;
      next.lazySet(offset, item);
      buffer.lazySet(buffer.length() - 1, next);
      buffer.lazySet(offset, HAS_NEXT);
    }
    producerIndex.lazySet(index + 1);
  }

  /** The oldest item, which leaves the queue; null when there is none yet. */
  @SuppressWarnings("unchecked")
  public T poll() {
    AtomicReferenceArray<Object> buffer = consumerBuffer;
    long index = consumerIndex.get();
    int offset = (int) index & consumerMask;
    Object item = buffer.get(offset);
    if (item == HAS_NEXT) {
      AtomicReferenceArray<Object> next =
          (AtomicReferenceArray<Object>) buffer.get(buffer.length() - 1);
      // The old array is let go so that it can be collected.
      buffer.lazySet(buffer.length() - 1, null);
      consumerBuffer = next;
      buffer = next;
      item = buffer.get(offset);
    }
    if (item == null) {
      return null;
    }
    buffer.lazySet(offset, null);
    consumerIndex.lazySet(index + 1);
    return (T) item;
  }

  /** Whether every item written so far has been taken. */
  public boolean isEmpty() {
    return producerIndex.get() == consumerIndex.get();
  }

  /** Drops every item that is queued now. */
  public void clear() {
    while (poll() != null) {}
  }
}
