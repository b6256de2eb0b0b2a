package unnamed;

/**
 * Delivers the source's events to the observer through a {@link SerializedObserver}.
 */
public final class WrappedObservable<T> extends SourceWrapper<T, T> {
    public WrappedObservable(Observable3<T> observable3) {
        super(observable3);
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer2) {
        this.source.subscribe(new SerializedObserver<>(observer2));
    }
}
