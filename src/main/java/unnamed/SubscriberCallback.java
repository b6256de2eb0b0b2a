package unnamed;

/**
 * Hands what a doOnEach sees on to a subscriber: each item, or, built with the marker, each error
 * (CompletionAction hands on the completion).
 */
public final class SubscriberCallback<T> implements Consumer4<Object> {
    public final Observer2<T> downstream;
    private final boolean errors;

    public SubscriberCallback(Observer2<T> downstream) {
        this.downstream = downstream;
        this.errors = false;
    }

    public SubscriberCallback(Observer2<T> downstream, byte[] marker) {
        this.downstream = downstream;
        this.errors = true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object value) {
        if (this.errors) {
            this.downstream.onError((Throwable) value);
        } else {
            this.downstream.onNext((T) value);
        }
    }
}
