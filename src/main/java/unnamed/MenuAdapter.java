/*
 * Backs a list view with one of the builder's item lists, asked for afresh on every call, so the
 * rows follow each change to the menu without a copy of their own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** The rows of a menu popup: the menu's overflow items, or all its visible items, one title a row. */
final class MenuAdapter extends BaseAdapter {
    final MenuBuilder builder;
    private final boolean overflowOnly;
    boolean forceShowIcon;

    MenuAdapter(MenuBuilder builder, boolean overflowOnly) {
        this.builder = builder;
        this.overflowOnly = overflowOnly;
    }

    /**
     * Asking the builder each time keeps count and rows in step; the overflow list runs
     * refreshItems, so presenters may re-flag action items during this call.
     */
    private ArrayList<MenuItemImpl> items() {
        return overflowOnly ? builder.getNonActionItems() : builder.getVisibleItems();
    }

    @Override
    public int getCount() {
        return items().size();
    }

    @Override
    public MenuItemImpl getItem(int position) {
        return items().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions stand in as ids, so an id names a row rather than an item and shifts when
        // items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView row, else inflates the platform's one-line list layout
        // without attaching it.
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        MenuItemImpl item = getItem(position);
        row.setText(item.getTitle());
        row.setEnabled(item.isEnabled());
        // The icon shows only while forceShowIcon is set; otherwise a recycled row's leftover
        // start drawable is cleared.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(forceShowIcon ? item.getIcon() : null, null, null, null);
        return row;
    }
}
