/*
 * Fans adapter change notifications out to every RecyclerView AdapterDataObserver registered in
 * the list inherited from android.database.Observable. Each dispatch method walks that list from
 * the last index down to zero and passes its arguments to the matching observer callback.
 */
package unnamed;

import android.database.Observable;
import android.support.v7.widget.RecyclerView.AdapterDataObserver;

public final class AdapterDataObservable extends Observable<AdapterDataObserver> {

    public final boolean hasRegisteredObservers() {
        return !super.mObservers.isEmpty();
    }

    public final void dispatchChanged() {

        // Iterating backwards lets an observer unregister itself during its own callback without
        // shifting any index that is still to be visited.
        for (int i = super.mObservers.size() - 1; i >= 0; --i) {
            ((AdapterDataObserver) super.mObservers.get(i)).onChanged();
        }
    }

    public final void dispatchRangeChanged(int positionStart, int itemCount) {

        for (int i = super.mObservers.size() - 1; i >= 0; --i) {
            ((AdapterDataObserver) super.mObservers.get(i)).onItemRangeChanged(positionStart,
                    itemCount);
        }
    }

    public final void dispatchRangeInserted(int positionStart, int itemCount) {

        for (int i = super.mObservers.size() - 1; i >= 0; --i) {
            ((AdapterDataObserver) super.mObservers.get(i)).onItemRangeInserted(positionStart,
                    itemCount);
        }
    }

    public final void dispatchMoved(int fromPosition, int toPosition) {

        // A move is always reported for a single item, because the item count passed to
        // onItemRangeMoved is fixed at 1.
        for (int i = super.mObservers.size() - 1; i >= 0; --i) {
            ((AdapterDataObserver) super.mObservers.get(i)).onItemRangeMoved(fromPosition,
                    toPosition, 1);
        }
    }

    public final void dispatchRangeRemoved(int positionStart, int itemCount) {

        for (int i = super.mObservers.size() - 1; i >= 0; --i) {
            ((AdapterDataObserver) super.mObservers.get(i)).onItemRangeRemoved(positionStart,
                    itemCount);
        }
    }
}
