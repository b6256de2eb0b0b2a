package unnamed;

import java.util.Iterator;

/** The ints from first to last, stepping by step; last is the final value that the step reaches. */
public class SteppedIntRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public SteppedIntRange(int start, int end, int step) {
        this.first = start;
        int span = step > 0 ? end - start : start - end;
        this.last = span > 0 ? end - (step > 0 ? 1 : -1) * (span % Math.abs(step)) : end;
        this.step = step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
