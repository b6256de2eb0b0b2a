/*
 * Ten int slots with a bitmask in which bit i marks slot i as set.
 */
package unnamed;

public final class ShortSlots {
    public int mask;
    public final int[] values = new int[10];

    public final int getLast() {
        if ((this.mask & 128) != 0) {
            return this.values[7];
        }
        // Slot 7 is reported only once it has been set. For example, after put(7, 42) bit 128 is
        // on and getLast returns 42; otherwise it returns 65535.
        return 65535;
    }
    
    public final void put(int value, int number) {
        // Indexes outside 0..9 are ignored, with no error and no change to the mask.
        if (value >= 0 && value < 10) {
            this.mask |= 1 << value;
            int[] numbers = this.values;
            numbers[value] = number;
            return;
        }
    }
}
