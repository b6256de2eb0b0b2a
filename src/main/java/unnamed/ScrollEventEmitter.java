/*
 * Forwards each RecyclerView scroll callback to eventBus as a RecyclerViewScrollEvent carrying the
 * view and the dx, dy deltas, except while stateHolder.d.get() returns true.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ScrollEventEmitter extends RecyclerView.OnScrollListener {

    public final RecyclerViewDisposable stateHolder;
    public final Observer2 eventBus;

    public ScrollEventEmitter(RecyclerViewDisposable stateHolder, Observer2 eventBus) {
        this.stateHolder = stateHolder;
        this.eventBus = eventBus;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        // Ignore the event when "disabled".
        if (!stateHolder.d.get()) {
            eventBus.onNext(new RecyclerViewScrollEvent(rv, dx, dy));
        }
    }

}
