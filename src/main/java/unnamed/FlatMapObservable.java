/*
 * Maps each upstream item to an inner source and merges their output, choosing a strategy per
 * subscription. A scalar source is handled directly by ScalarXMap.
 */
package unnamed;

public final class FlatMapObservable<T, U> extends SourceWrapper<T, U> {
    public final int bufferSize;
    public final int concurrency;
    public final Mapper<? super T, ? extends StreamSource<? extends U>> mapper;

    public FlatMapObservable(StreamSource<T> src, Mapper<? super T, ? extends StreamSource<? extends U>> mapper, int prefetch, int concurrency) {
        super(src);
        this.mapper = mapper;
        this.concurrency = concurrency;
        // The buffer size is at least 8; for example, a prefetch of 2 becomes 8.
        this.bufferSize = Math.max(8, prefetch);
    }

    @Override
    public final void subscribeActual(Observer2<? super U> actual) {
        if (ScalarXMap.trySubscribe(this.source, actual, this.mapper)) {
            return;
        }
        // With concurrency 1, the observer is wrapped in a SerializedObserver and fed through
        // ConcatMapObserver.
        if (this.concurrency == 1) {
            ConcatMapObserver<T, U> concat = new ConcatMapObserver<>(new SerializedObserver<>(actual), this.mapper, this.bufferSize);
            this.source.subscribe(concat);
            return;
        }
        ConcatMapObserver2<T, U> concat2 = new ConcatMapObserver2<>(actual, this.mapper, this.bufferSize);
        this.source.subscribe(concat2);
    }
}
