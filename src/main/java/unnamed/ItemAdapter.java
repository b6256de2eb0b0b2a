/*
 * List adapter over the menu's non-action items that hides the currently expanded item, if any.
 * refreshExcludedIndex stores that item's position, and getCount and getItem use it to present a
 * list one shorter that skips that slot. notifyDataSetChanged refreshes the index before
 * notifying, so a change to the menu or its expanded item must be followed by that call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ItemAdapter extends BaseAdapter {
    final ListMenuPresenter owner;
    /**
     * -1 means nothing is hidden; otherwise it is the expanded item's index within the non-action
     * list.
     */
    private int excludedIndex = -1;

    public ItemAdapter(ListMenuPresenter listMenuPresenter) {
        this.owner = listMenuPresenter;
        refreshExcludedIndex();
    }

    final void refreshExcludedIndex() {
        MenuBuilder menuBuilder = this.owner.menu;
        MenuItemImpl menuItemImpl = menuBuilder.expandedItem;
        if (menuItemImpl != null) {
            ArrayList l = menuBuilder.getNonActionItems();
            int size = l.size();
            for (int i = 0; i < size; i++) {
                // Matching is by reference; if the expanded item is not among the non-action
                // items, the index falls back to -1.
                if (((MenuItemImpl) l.get(i)) == menuItemImpl) {
                    this.excludedIndex = i;
                    return;
                }
            }
        }
        this.excludedIndex = -1;
    }

    @Override
    public final int getCount() {
        int size = this.owner.menu.getNonActionItems().size();
        return this.excludedIndex < 0 ? size : size - 1;
    }

    @Override
    public final long getItemId(int i) {
        // The id is just the adapter position.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A new view is inflated without being attached to the parent; any view passed or
            // inflated must implement SelectionHolder for the cast below.
            view = this.owner.inflater.inflate(2131558416, viewGroup, false);
        }
        ((SelectionHolder) view).select(getItem(i));
        return view;
    }

    // Positions at or after the excluded (expanded) item are shifted by one.
    @Override
    public final MenuItemImpl getItem(int i) {
        ArrayList l = this.owner.menu.getNonActionItems();
        int i2 = this.excludedIndex;
        // With the item at index 2 hidden, positions 0 and 1 map directly, and position 2 reads
        // list index 3.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (MenuItemImpl) l.get(i);
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is refreshed first so the views rebuilt after notification see the new count
        // and mapping.
        refreshExcludedIndex();
        super.notifyDataSetChanged();
    }
}
