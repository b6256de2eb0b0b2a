/*
 * Buffers a source's items into collections whose boundaries come from a second source. Each
 * subscription wraps the downstream observer in a SerializedObserver and subscribes a new
 * BufferBoundaryObserver to the upstream source. That observer receives the wrapped observer, the
 * buffer supplier and the boundary source.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundaryObservable<T, U extends Collection<? super T>, B> extends SourceWrapper<T, U> {

    public final ObservableSource<B> boundary;
    public final Callable<U> bufferSupplier;

    public BufferBoundaryObservable(final ObservableSource<T> source,
                                       final ObservableSource<B> boundary,
                                       final Callable<U> bufferSupplier) {
        super(source);
        this.boundary = boundary;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public final void subscribeActual(final Observer2<? super U> observer) {
        final SerializedObserver<U> wrapper = new SerializedObserver<U>(observer);
        source.subscribe(new BufferBoundaryObserver<T, U, B>(
            wrapper, bufferSupplier, boundary));
    }
}
