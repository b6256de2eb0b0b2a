/*
 * Adapts a Source into an Observable3 by wrapping each subscribing observer in an ObserverWrapper
 * and subscribing that wrapper to the source.
 */
package unnamed;

public final class ObservableFromSource<T> extends Observable3<T> {
    public final Source<? extends T> source;

    public ObservableFromSource(Source<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new ObserverWrapper<>(observer));
    }
}
