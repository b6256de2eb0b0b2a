/*
 * Completes each subscriber at once with no items, and never holds per-subscriber state, so one
 * instance serves everyone.
 */
package unnamed;

/**
 * The stream that completes at once without items.
 */
public final class EmptyObservable extends Observable3<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();
    public static final EmptyObservable EMPTY = INSTANCE;
    public static final EmptyObservable instance = INSTANCE;

    private EmptyObservable() {
    }

    @Override
    public final void subscribeActual(Observer2<? super Object> observer) {
        // The observer is handed an already-disposed handle before completion, so the required
        // onSubscribe call still comes first.
        observer.onSubscribe(DisposableHelper.DISPOSED);
        observer.onComplete();
    }
}
