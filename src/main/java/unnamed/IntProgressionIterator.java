/*
 * Iterates an int progression from a start value toward an end value by a fixed step, with end as
 * the last value returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator<Integer> {

    public boolean hasRemaining;
    public int                  last;
    public int                  step;
    public int                  next;


    public IntProgressionIterator() {
    }

    public IntProgressionIterator(int start, int end, int step) {

        this.step = step;
        this.last = end;

        // The progression is empty when start already lies past end in the step's direction; in
        // that case next is set to end and hasRemaining is false.
        boolean flag;
        if (this.step > 0) {
            flag = start <= end;
        } else {
            flag = start >= end;
        }
        this.hasRemaining = flag;
        this.next = this.hasRemaining ? start : end;
    }

    @Override
    public final Integer next() {
        int value = this.nextInt();
        return value;
    }

    public final int nextInt() {
        int value = this.next;

        // Reaching last ends the iteration after returning that value, so 1 to 7 with step 3
        // yields 1, 4, 7. Only exact equality stops the iteration, so end must be reachable from
        // start by whole steps.
        if (value == this.last) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.next = value + this.step;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }
}
