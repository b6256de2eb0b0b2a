/*
 * A growable list of primitive longs. It starts with room for 32 values and doubles the array
 * whenever an add finds it full. get checks the index against size rather than capacity, so the
 * unused tail of the array cannot be read.
 */
package unnamed;

import java.util.Arrays;

public final class LongList
{
    public long[] values;
    public int size;

    public LongList()
    {
        this.values = new long[32];
    }

    public final long get(int index)
    {
        if (index >= 0 && index < this.size) {
            return this.values[index];
        } else
        {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
        }
    }

    public final void add(long value)
    {
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }

        this.values[this.size++] = value;
    }
}
