/*
 * Keeps recycled Allocation objects in a growable array for reuse and counts how many are handed
 * out. recycle appends returned objects, lowers the outstanding count and wakes threads waiting on
 * the pool's monitor. trim discards pooled entries beyond a target derived from totalAllocated and
 * outstandingCount. Both methods synchronize on the pool.
 */
package unnamed;

import java.util.Arrays;

/** Pool of {@link Allocation}. */
public final class AllocationPool {

  private static final int INITIAL_RECYCLED_ALLOCATION_COUNT = 100;

  /**
   * Number of live entries at the front of items; slots from size onward are unused.
   */
  public int size;

  public Allocation[] items;
  public final Allocation[] singleSlot;
  public int totalAllocated;
  public int outstandingCount;

  public AllocationPool() {
    Preconditions.checkArgument(true);
    Preconditions.checkArgument(true);
    size = 0;
    items = new Allocation[INITIAL_RECYCLED_ALLOCATION_COUNT];
    singleSlot = new Allocation[1];
  }

  /**
   * @param allocations to be recycled
   */
  public final synchronized void recycle(Allocation[] allocations) {
    int count = allocations.length;
    int newSize = size + count;
    Allocation[] current = items;
    int currentLength = current.length;
    // Grows once the new count reaches capacity, to at least double; e.g. capacity 100 holding 95
    // plus 10 recycled grows to 200.
    if (newSize >= currentLength) {
      items = Arrays.copyOf(current, Math.max(currentLength + currentLength, newSize));
    }
    for (int i = 0; i < count; i++) {
      Allocation element = allocations[i];
      items[size++] = element;
    }
    outstandingCount -= allocations.length;
    notifyAll();
  }

  /** Drops pooled allocations beyond the number needed for the target size. */
  public final synchronized void trim() {
    // E.g. totalAllocated of 196608 (3 × 65536) with 1 outstanding gives a target of 2, so a size
    // of 5 nulls slots 2 to 4 and becomes 2.
    int targetCount = Math.max(0, Crc32Tables.ceilDivide(this.totalAllocated, 65536) - this.outstandingCount);
    int currentSize = this.size;
    if (targetCount >= currentSize) {
      return;
    } else {
      // Nulling the dropped slots stops the array holding references to discarded allocations.
      Arrays.fill(this.items, targetCount, currentSize, (Object) null);
      this.size = targetCount;
    }
  }

}
