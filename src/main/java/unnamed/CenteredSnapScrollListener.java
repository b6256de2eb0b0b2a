/*
 * RecyclerView scroll listener that tracks which child sits nearest the horizontal center of the
 * list and reports changes to a ScrollListenerDisposable's observer. onScrollStateChanged caches
 * the LinearLayoutManager and the list's center x, rebuilding the CenterFinder once the center is
 * known. onScrolled then uses both to pick the central view and emit either a selection or
 * DefaultCallbackHolder.INSTANCE.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class CenteredSnapScrollListener extends RecyclerView.OnScrollListener {
    public CenterFinder centerFinder;
    public int centerX;
    public LinearLayoutManager layoutManager;
    public final ScrollListenerDisposable listener;
    public CallbackHolderBase lastSelection;

    public CenteredSnapScrollListener(ScrollListenerDisposable listener) {
        this.listener = listener;
        // centerX is still 0 here, so this finder is replaced once the real center is measured.
        this.centerFinder = new CenterFinder(this.centerX);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (this.layoutManager == null) {
            // A layout manager that is not a LinearLayoutManager leaves the field null. The lookup
            // is then retried on each state change, and onScrolled does nothing in the meantime.
            RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
            this.layoutManager = layout instanceof LinearLayoutManager ? (LinearLayoutManager) layout : null;
        }
        if (this.centerX == 0) {
            // The center is measured once; for example, left 0 and right 1080 give 540. A computed
            // center of 0 leaves the field at 0, so the measurement repeats later.
            int centerX = (recyclerView.getLeft() + recyclerView.getRight()) / 2;
            if (this.centerX != centerX) {
                this.centerX = centerX;
                this.centerFinder = new CenterFinder(this.centerX);
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int scrollDx, int scrollDy) {
        LinearLayoutManager layoutManager = this.layoutManager;
        if (layoutManager != null) {
            View view = this.centerFinder.findCenterView(layoutManager);
            if (view != null) {
                // Distance from the view's own center to the list center; a view spanning 500 to
                // 600 against a center of 540 is 10 pixels off.
                int distance = Math.abs((view.getLeft() + view.getRight()) / 2 - this.centerX);
                CallbackHolderBase selection;
                // An exactly centered view stays selected while not scrolling forward; otherwise it must be within the threshold.
                if ((distance == 0 && scrollDx <= 0) || distance <= this.listener.threshold) {
                    selection = new SelectionImpl(recyclerView.getChildAdapterPosition(view));
                } else {
                    selection = DefaultCallbackHolder.INSTANCE;
                }

                // Only a change in selection is sent, and lastSelection is updated only after
                // sending. A selection skipped while listener.d is set is therefore sent on a
                // later scroll.
                if (!Equality2.equal(this.lastSelection, selection)) {
                    if (!this.listener.d.get()) {
                        this.listener.observer.onNext(selection);
                        this.lastSelection = selection;
                    }
                }
            }
        }
    }
}
