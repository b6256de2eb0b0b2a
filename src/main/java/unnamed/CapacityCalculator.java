/*
 * Computes a grown array capacity from the current capacity and a required minimum.
 */
package unnamed;

public class CapacityCalculator<E> {
    public static int newCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means the required count already overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Grows by about 1.5x plus one: 10 becomes 10+5+1 = 16.
        int newCapacity = (oldCapacity + (oldCapacity >> 1)) + 1;
        if (newCapacity < minCapacity) {
            // Still too small, so round up to a power of two: old 2 grows to 4, and with min 20
            // this gives highestOneBit(19)<<1 = 32.
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Growth past the int range clamps to MAX_VALUE.
        if (newCapacity < 0) {
            return Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
