package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * A lazy sequence over another one: it either maps each element through its transformer, or keeps
 * only the elements that its predicate accepts.
 */
public final class LineIterable implements Traversable {
    public final Traversable sequence;
    public final Function1 transformer;
    public final Function1 predicate;

    /** The elements of {@code sequence}, each mapped through {@code transformer}. */
    public LineIterable(Traversable sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.predicate = null;
    }

    /** The elements of {@code sequence} that {@code predicate} accepts; the marker only selects the overload. */
    public LineIterable(Traversable sequence, Function1 predicate, byte[] marker) {
        this.sequence = sequence;
        this.transformer = null;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return predicate != null ? new FilteredIterator(this, null) : new MappedIterator(this);
    }
}
