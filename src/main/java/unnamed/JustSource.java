package unnamed;

public final class JustSource<T> extends Single2<T> {
    public final ObservableSource source;
    public final T value;

    public JustSource(ObservableSource observableSource, T value) {
        this.source = observableSource;
        this.value = value;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        ObservableSource observableSource = this.source;
        ValueObserverAdapter valueObserverAdapter = new ValueObserverAdapter(this, singleObserver);
        ((DeferredSingle) observableSource).subscribe(valueObserverAdapter);
    }
}
