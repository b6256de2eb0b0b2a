/*
 * On subscription, wraps the observer and the other source in a CombinedObserver and subscribes
 * that wrapper to the main source, which is cast to Optional2.
 */
package unnamed;

public final class CombinedPublisher<T> extends UpstreamSubscriber2<T, T> {
    public final sym<? extends T> other;

    public CombinedPublisher(sym<T> source, sym<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        sym<T> source = this.source;
        CombinedObserver combined = new CombinedObserver<>(observer, this.other);
        ((Optional2) source).subscribeWith(combined);
    }
}
