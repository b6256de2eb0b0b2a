package unnamed;

public final class TakeUntilObservable2<T, U> extends Observable3<T> {
    public final Single<? extends T> source;
    public final Single<U> other;

    public TakeUntilObservable2(Single<? extends T> source, Single<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        // One SerialDisposable covers both stages: first the other source, then the main source.
        SequentialDisposable parent = new SequentialDisposable();
        observer.onSubscribe(parent);
        Single<U> single = this.other;
        // Only other is subscribed here; source follows once other signals.
        single.subscribe(new TakeUntilSubscriber(this, parent, observer, null));
    }
}
