package unnamed;

public final class PublisherFlowable<T> extends Observable3<T> {

    public final ObservableSource publisher;

    public PublisherFlowable(ObservableSource publisher) {
        this.publisher = publisher;
    }

    /**
     * Each subscription wraps the observer in a new ObserverWrapper before subscribing upstream.
     */
    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        ((Source) this.publisher).subscribe(new ObserverWrapper(observer));
    }
}
