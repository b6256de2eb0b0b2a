/*
 * Observable that emits scroll events from a RecyclerView, passing the stored mode on to a
 * listener-backed disposable for each subscriber.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RecyclerViewScrollObservable extends Observable3<CallbackHolderBase> {
    public final RecyclerView recyclerView;
    public final int mode;

    public RecyclerViewScrollObservable(RecyclerView recyclerView, int mode) {
        this.recyclerView = recyclerView;
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(Observer2<? super CallbackHolderBase> observer) {
        // If validation fails, nothing is attached. Otherwise the observer receives the disposable
        // before the listener is added, so it holds the means to dispose before any scroll
        // callback can arrive.
        if (ValidationUtil.validate(observer)) {
            ScrollListenerDisposable disposable = new ScrollListenerDisposable(this.recyclerView, observer, this.mode);
            observer.onSubscribe(disposable);
            this.recyclerView.addOnScrollListener(disposable.listener);
        }
    }
}
