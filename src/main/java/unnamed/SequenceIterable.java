package unnamed;

import java.util.Iterator;

/** Lets a Traversable be used where an Iterable is taken. */
public final class SequenceIterable<T> implements Iterable<T> {
    public final Traversable<T> sequence;

    public SequenceIterable(Traversable<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return this.sequence.iterator();
    }
}
