package unnamed;

/** The lenses component's weak lens feed: the lens stream read through a weakly held provider. */
public final class WeakLensFeed extends Observable3<Object> {
    public final Observable3<Object> lenses;

    public WeakLensFeed(Observable3<Object> lenses) {
        this.lenses = lenses;
    }

    @Override
    public void subscribeActual(Observer2<? super Object> observer) {
        lenses.subscribe(observer);
    }
}
