/*
 * Maps a boolean to a stream. True yields an observable created over the holder's inner event
 * source, and false yields the shared empty observable.
 */
package unnamed;

public final class BooleanToObservable<T, R> implements Function4 {
    public final EventHolder holder;

    public BooleanToObservable(EventHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object object) {
        Observable3 observable3;
        // The argument is cast and unboxed, so a null input throws NullPointerException.
        if((Boolean)object) {
            EventSource source = this.holder.inner.source;
            new AttachBackPressAction(this);
            source.getClass();
            observable3 = Observable3.create(new SourceObservable<>(source));
        }
        else {
            observable3 = EmptyObservable.EMPTY;
        }
        return observable3;
    }
}
