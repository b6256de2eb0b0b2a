package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A sequence whose items are the source's, each handed with its index to the function. */
public final class IndexedMappingSequence implements Sequence {
    public final Sequence source;
    public final BinaryFunction function;

    public IndexedMappingSequence(Sequence source, BinaryFunction function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(this);
    }
}
