/*
 * Base class for list adapters. Subclasses create and bind view holders and report the item count.
 * The notify methods forward change events through an AdapterDataObservable to the registered
 * observers.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.AdapterDataObserver;
import android.view.ViewGroup;

public abstract class RecyclerAdapter<T extends ItemViewHolder> {

    /**
     * Every notify call is delivered to the observers registered on this observable.
     */
    public final AdapterDataObservable mObservable;
    public boolean mHasStableIds;
    public final int mStatePolicy;


    public RecyclerAdapter() {

        this.mObservable = new AdapterDataObservable();
        this.mHasStableIds = false;
        this.mStatePolicy = 1;
    }

    public abstract T onCreateViewHolder(ViewGroup parent, int index);

    public abstract void onBindViewHolder(T holder, int position);

    public abstract int getItemCount();

    /**
     * By default every position has the id -1.
     */
    public long getItemId(int position) {
        return -1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public void onViewRecycled(T holder) {
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public final void notifyDataSetChanged() {
        this.mObservable.dispatchChanged();
    }

    public final void notifyItemChanged(int position) {
        // Single-item notifications are forwarded as ranges with a count of one.
        this.notifyItemRangeChanged(position, 1);
    }

    public final void notifyItemInserted(int position) {
        this.notifyItemRangeInserted(position, 1);
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        this.mObservable.dispatchMoved(fromPosition, toPosition);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        this.mObservable.dispatchRangeChanged(positionStart, itemCount);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        this.mObservable.dispatchRangeInserted(positionStart, itemCount);
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        this.mObservable.dispatchRangeRemoved(positionStart, itemCount);
    }

    public final void notifyItemRemoved(int position) {
        this.notifyItemRangeRemoved(position, 1);
    }

    /**
     * Stable ids can only be switched on, and only before any observer is registered; once an
     * observer exists this call throws.
     */
    public final void setHasStableIds() {

        if (this.mObservable.hasRegisteredObservers()) {
            throw new IllegalStateException(
                    "Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        this.mHasStableIds = true;
    }

    public final void registerAdapterDataObserver(AdapterDataObserver observer) {
        this.mObservable.registerObserver(observer);
    }
}
