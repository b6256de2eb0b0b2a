/*
 * On each subscription, wraps the incoming observer in an IndexedObserver built with the stored
 * index, then subscribes that wrapper to the target stream.
 */
package unnamed;

public final class IndexedObserverAdapter extends DeferredSingle {
    public final SourceStream<? extends ObservableSource> target;
    public final int index;

    public IndexedObserverAdapter(SourceStream<? extends ObservableSource> target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        IndexedObserver wrapped = new IndexedObserver(observer, this.index);
        this.target.subscribe(wrapped);
    }
}
