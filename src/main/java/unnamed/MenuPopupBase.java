/*
 * Shared base for menu popups. It is the list's click listener, routing a tapped item to its
 * MenuBuilder, and it gives subclasses static helpers for icon detection, adapter unwrapping and
 * width measurement. Action-view expansion is always refused and initForMenu does nothing.
 * Subclasses supply the menu, anchor, offset, gravity, title, icon and dismiss setters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

abstract class MenuPopupBase implements MenuPresenter, AdapterView.OnItemClickListener, ListHost {
    public Rect bounds;

    public MenuPopupBase() {
    }

    /**
     * Returns true at the first item that is visible and has an icon. An empty menu gives false.
     */
    protected static boolean hasVisibleIcon(MenuBuilder menu) {
        int N = menu.size();
        for (int i = 0; i < N; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * A HeaderViewListAdapter is looked through to its wrapped adapter. Any other adapter must
     * itself be a MenuAdapter, or the cast throws.
     */
    protected static MenuAdapter unwrapAdapter(ListAdapter listAdapter) {
        if (listAdapter instanceof HeaderViewListAdapter) {
            return (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        }
        return (MenuAdapter) listAdapter;
    }

    /**
     * Returns the widest unconstrained item width, capped at maxAllowedWidth. An empty adapter
     * gives 0.
     */
    protected static int measureContentWidth(ListAdapter adapter, Context context, int maxAllowedWidth) {
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        FrameLayout itemParent = null;
        int count = adapter.getCount();
        int i = 0;
        while (i < count) {
            int positionType = adapter.getItemViewType(i);
            // A view is reused only while item types match in a row. A type change drops it, so
            // getView never gets a convertView of another type.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            if (itemParent == null) {
                // One parent is created lazily and shared by every getView call.
                itemParent = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, itemParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();
            // Stops at the first item reaching the cap. With a cap of 300 and widths 120 then 310,
            // it returns 300 without measuring further items.
            if (itemWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
            i++;
        }
        return maxWidth;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
    }

    protected boolean shouldDismissOnClick() {
        return true;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item is read from the adapter as attached, wrapper included, while the action goes
        // to the unwrapped MenuAdapter's builder.
        ListAdapter adapter = (ListAdapter) adapterView.getAdapter();
        // flag 4 keeps the menu open after the item action
        unwrapAdapter(adapter).builder.performItemAction(
                (MenuItem) adapter.getItem(position),
                this,
                true == shouldDismissOnClick() ? 0 : 4);
    }

    public abstract void setMenu(MenuBuilder menu);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setAnchorView(View anchor);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setVerticalOffset(int yOffset);

    public abstract void setHorizontalOffset(int xOffset);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setGravity(int gravity);
}
