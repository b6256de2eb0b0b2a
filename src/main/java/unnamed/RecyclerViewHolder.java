/*
 * Holds the RecyclerView given at construction and adds no behaviour.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RecyclerViewHolder {

    final RecyclerView recyclerView;

    public RecyclerViewHolder(RecyclerView itemView) {
        recyclerView = itemView;
    }
}
