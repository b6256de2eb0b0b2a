/*
 * Observable of RecyclerView scroll events. Each subscriber gets its own RecyclerViewDisposable,
 * whose scroll listener is added to the view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RecyclerViewObservable extends Observable3<RecyclerViewScrollEvent> {
    public final RecyclerView recyclerView;

    public RecyclerViewObservable(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public final void subscribeActual(Observer2<? super RecyclerViewScrollEvent> observer) {
        // A subscriber that ValidationUtil.validate rejects gets no disposable and no listener.
        if (ValidationUtil.validate(observer)) {
           RecyclerViewDisposable disposable = new RecyclerViewDisposable(this.recyclerView, observer);
           // The observer receives its disposable before the listener is attached, so it can
           // dispose before any event is delivered.
           observer.onSubscribe(disposable);
           this.recyclerView.addOnScrollListener(disposable.listener);
        }
    }
}
