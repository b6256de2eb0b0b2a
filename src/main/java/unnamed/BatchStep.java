package unnamed;

/** One step of a chain of batchers: hands the items that the step before gave on to its batcher. */
public final class BatchStep<T> implements Function4<Iterable<T>, Single2<Iterable<T>>> {
    public final IterableBatcher<T> batcher;

    public BatchStep(IterableBatcher<T> batcher) {
        this.batcher = batcher;
    }

    @Override
    public final Single2<Iterable<T>> apply(Iterable<T> items) {
        return this.batcher.batch(items);
    }
}
