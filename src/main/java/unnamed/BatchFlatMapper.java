package unnamed;

import java.util.Collections;

/**
 * Publishes the batch's events through the stub with the owner's transform; its success leaves no
 * event to keep (the empty list), and its error fails the batch.
 */
public final class BatchFlatMapper<T> implements Function4<CallDecoder, Single2<Iterable<T>>> {
    public final TransformingObservable<T> owner;
    public final Iterable<? extends T> events;

    public BatchFlatMapper(TransformingObservable<T> owner, Iterable<? extends T> events) {
        this.owner = owner;
        this.events = events;
    }

    @Override
    public final Single2<Iterable<T>> apply(CallDecoder stub) {
        return Single2.create(sink -> this.owner.transform.accept(this.events, stub, new Sink<Object>() {
            @Override
            public void onSuccess(Object unit) {
                sink.onSuccess(Collections.<T>emptyList());
            }

            @Override
            public void onError(Throwable t) {
                sink.onError(t);
            }

            @Override
            public boolean tryOnError(Throwable t) {
                return sink.tryOnError(t);
            }

            @Override
            public boolean isDisposed() {
                return sink.isDisposed();
            }
        }, Time2.SYSTEM));
    }
}
