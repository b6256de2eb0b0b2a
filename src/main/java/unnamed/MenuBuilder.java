/*
 * Holds a menu's items in order position and derives two cached lists from them: the visible
 * items, and the overflow items left after the presenters pick action items. Each change goes
 * through onItemsChanged, which marks both caches stale and has every presenter redraw, unless
 * dispatch is paused; then a single refresh is owed until dispatch resumes. Item actions run
 * through performItemAction, which invokes the item, expands its action view or hands its submenu
 * to a presenter, and closes the menu as the flags allow.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of an action bar, action mode or popup menu, the presenters that show them and the
 * callback told of item clicks. Items are kept sorted by their order.
 */
public class MenuBuilder implements Menu {
    public final Context context;
    /**
     * Told of item clicks only after an item's own click listener declines; null means no
     * callback.
     */
    public MenuCallback callback;
    public final ArrayList<MenuItemImpl> items = new ArrayList<>();
    /**
     * Items whose visible flag is set, rebuilt by getVisibleItems only while visibleItemsStale.
     */
    private final ArrayList<MenuItemImpl> visibleItems = new ArrayList<>();
    /**
     * Visible items that got no action slot, rebuilt by refreshItems only while actionItemsStale.
     */
    private final ArrayList<MenuItemImpl> nonActionItems = new ArrayList<>();
    private final ArrayList<MenuPresenter> presenters = new ArrayList<>();
    /**
     * The item whose action view is expanded, or null; collapseItemActionView acts on this item
     * alone.
     */
    public MenuItemImpl expandedItem;
    public CharSequence headerTitle;
    public Drawable headerIcon;
    public View headerView;
    /**
     * Chooses which shortcut findItemWithShortcut matches: alphabetic when set, numeric otherwise.
     */
    boolean qwertyMode;
    /**
     * Show-as-action flags given to each new item; 0 (never as action) until
     * setDefaultShowAsActionIfRoom.
     */
    private int defaultShowAsAction;
    /**
     * Both caches start stale so their first reads build them.
     */
    private boolean visibleItemsStale = true;
    private boolean actionItemsStale = true;
    /**
     * While set, onItemsChanged only records in itemsChangedWhileDispatchPrevented that a refresh
     * is owed.
     */
    private boolean preventDispatchingItemsChanged;
    private boolean itemsChangedWhileDispatchPrevented;
    /**
     * Stops close from running again when a presenter's onCloseMenu closes this menu during the
     * loop.
     */
    private boolean isClosing;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    /** Items added from now on are shown as actions when there is room. */
    public final void setDefaultShowAsActionIfRoom() {
        this.defaultShowAsAction = MenuItem.SHOW_AS_ACTION_IF_ROOM;
    }

    public final void addMenuPresenter(MenuPresenter presenter) {
        presenters.add(presenter);
        // The new presenter has not yet flagged action items, so the overflow split must be
        // redone.
        presenter.initForMenu(context, this);
        actionItemsStale = true;
    }

    public MenuBuilder getRootMenu() {
        return this;
    }

    boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // False with no callback set, so MenuItemImpl.invoke falls through to the item's intent.
        return callback != null && callback.onMenuItemClick(menu, item);
    }

    /** Holds back presenter updates until {@link #startDispatchingItemsChanged()}. */
    public final void stopDispatchingItemsChanged() {
        // A nested stop while already paused keeps the owed flag, so changes made before it are
        // not lost.
        if (!preventDispatchingItemsChanged) {
            preventDispatchingItemsChanged = true;
            itemsChangedWhileDispatchPrevented = false;
        }
    }

    public final void startDispatchingItemsChanged() {
        preventDispatchingItemsChanged = false;
        // However many changes came during the pause, resuming performs at most one refresh.
        if (itemsChangedWhileDispatchPrevented) {
            itemsChangedWhileDispatchPrevented = false;
            onItemsChanged();
        }
    }

    /** Refreshes the presenters; every change marks both item lists stale, structural or not. */
    public final void onItemsChanged(boolean structureChanged) {
        onItemsChanged();
    }

    final void onItemsChanged() {
        visibleItemsStale = true;
        actionItemsStale = true;
        // The caches are already marked stale above, so the next read rebuilds them even though
        // presenters are not told yet.
        if (preventDispatchingItemsChanged) {
            itemsChangedWhileDispatchPrevented = true;
            return;
        }
        // Pausing here means a presenter that changes items during its update only sets the owed
        // flag instead of recursing; the copy keeps the loop off the live list if a presenter is
        // added or removed.
        stopDispatchingItemsChanged();
        for (MenuPresenter presenter : new ArrayList<>(presenters)) {
            presenter.updateMenuView();
        }
        // Clears the pause directly rather than through startDispatchingItemsChanged, so changes
        // made by presenters inside the loop do not start another round.
        preventDispatchingItemsChanged = false;
    }

    public final ArrayList<MenuItemImpl> getVisibleItems() {
        if (visibleItemsStale) {
            visibleItems.clear();
            for (MenuItemImpl item : items) {
                if (item.isVisible()) {
                    visibleItems.add(item);
                }
            }
            visibleItemsStale = false;
            // A rebuilt visible list makes the action split stale too, since refreshItems splits
            // exactly this list.
            actionItemsStale = true;
        }
        return visibleItems;
    }

    /** Lets the presenters pick the action items, and keeps the other visible items for overflow. */
    public final void refreshItems() {
        // Read first so that a rebuild of the visible list marks the split stale before the check
        // below.
        ArrayList<MenuItemImpl> visible = getVisibleItems();
        if (!actionItemsStale) {
            return;
        }
        boolean flagged = false;
        for (MenuPresenter presenter : presenters) {
            // The non-short-circuit |= asks every presenter, even after one has returned true.
            flagged |= presenter.flagActionItems();
        }
        nonActionItems.clear();
        for (MenuItemImpl item : visible) {
            // If no presenter flagged anything, every visible item overflows; for example, with no
            // presenters and three visible items, all three go to overflow.
            if (!flagged || !item.isInMenuView()) {
                nonActionItems.add(item);
            }
        }
        actionItemsStale = false;
    }

    public final ArrayList<MenuItemImpl> getNonActionItems() {
        refreshItems();
        return nonActionItems;
    }

    final boolean expandItemActionView(MenuItemImpl item) {
        boolean expanded = false;
        // Presenters are asked in order until one expands the view; pausing dispatch lets their
        // changes cost at most one refresh on resume.
        stopDispatchingItemsChanged();
        for (MenuPresenter presenter : presenters) {
            if (presenter.expandItemActionView(item)) {
                expanded = true;
                break;
            }
        }
        startDispatchingItemsChanged();
        if (expanded) {
            expandedItem = item;
            item.hidden = true;
            // The refresh comes after the state change so presenters redraw with the item marked
            // expanded.
            onItemsChanged();
        }
        return expanded;
    }

    final boolean collapseItemActionView(MenuItemImpl item) {
        // Any item other than the recorded one gives false without asking a presenter.
        if (expandedItem != item) {
            return false;
        }
        boolean collapsed = false;
        stopDispatchingItemsChanged();
        for (MenuPresenter presenter : presenters) {
            if (presenter.collapseItemActionView(item)) {
                collapsed = true;
                break;
            }
        }
        startDispatchingItemsChanged();
        if (collapsed) {
            expandedItem = null;
            item.hidden = false;
            onItemsChanged();
        }
        return collapsed;
    }

    /** Runs an item: its listener or callback, its action view or submenu; flag 4 keeps the menu open. */
    public final boolean performItemAction(MenuItem item, MenuPresenter preferredPresenter, int flags) {
        MenuItemImpl itemImpl = (MenuItemImpl) item;
        // A failed shortcut or id lookup passes null here; that, or a disabled item, does nothing
        // and returns false.
        if (itemImpl == null || !itemImpl.isEnabled()) {
            return false;
        }
        // invoke runs first, so listener, callback or intent fire even when the item then expands
        // an action view or opens a submenu.
        boolean invoked = itemImpl.invoke();
        if (itemImpl.requiresActionView()) {
            invoked |= itemImpl.expandActionView();
            // For a collapsible action view, the menu closes only when the click or the expansion
            // was handled.
            if (invoked) {
                close(true);
            }
        } else if (itemImpl.hasSubMenu()) {
            SubMenuBuilder subMenu = itemImpl.subMenu;
            if (preferredPresenter != null) {
                // The preferred presenter gets the submenu first; the loop tries the others in
                // order only while none has taken it, and the menu closes if none does.
                invoked |= preferredPresenter.onSubMenuSelected(subMenu);
            }
            for (int i = 0; !invoked && i < presenters.size(); i++) {
                invoked = presenters.get(i).onSubMenuSelected(subMenu);
            }
            if (!invoked) {
                close(true);
            }
        } else if ((flags & (Menu.FLAG_PERFORM_NO_CLOSE | 4)) == 0) {
            close(true);
        }
        return invoked;
    }

    public final void close(boolean allMenusAreClosing) {
        if (isClosing) {
            return;
        }
        isClosing = true;
        // Iterates a copy so a presenter can detach itself inside onCloseMenu.
        for (MenuPresenter presenter : new ArrayList<>(presenters)) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
        isClosing = false;
    }

    @Override
    public final void close() {
        close(true);
    }

    private MenuItemImpl addInternal(int groupId, int id, int order, CharSequence title) {
        MenuItemImpl item = new MenuItemImpl(this, groupId, id, order, title, defaultShowAsAction);
        int index = items.size();
        // Steps back past every item with a greater order, so a new item lands after all items of
        // equal order; for example, orders [0, 2, 5] and a new order 2 give index 2, between the
        // existing 2 and the 5.
        while (index > 0 && items.get(index - 1).getOrder() > order) {
            index--;
        }
        items.add(index, item);
        onItemsChanged();
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        // These adds use group, id and order 0, so such items keep their insertion order among
        // themselves.
        return addInternal(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return addInternal(0, 0, 0, context.getString(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return addInternal(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addInternal(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(0, 0, 0, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(0, 0, 0, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        MenuItemImpl item = addInternal(groupId, itemId, order, title);
        item.subMenu = new SubMenuBuilder(context, this, item);
        // The submenu's header starts as the item's title; MenuItemImpl.setTitle keeps the two in
        // step afterwards.
        item.subMenu.headerTitle = title;
        return item.subMenu;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller,
            Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        PackageManager pm = context.getPackageManager();
        // Each activity the package manager resolves becomes one item.
        List<ResolveInfo> infos = pm.queryIntentActivityOptions(caller, specifics, intent, 0);
        int count = infos != null ? infos.size() : 0;
        // Without FLAG_APPEND_TO_GROUP the group's old items go first, so repeated calls replace
        // the group rather than grow it.
        if ((flags & Menu.FLAG_APPEND_TO_GROUP) == 0) {
            removeGroup(groupId);
        }
        for (int i = 0; i < count; i++) {
            ResolveInfo info = infos.get(i);
            // A negative specificIndex marks a match from the general intent; otherwise the
            // matching specifics entry is the base of the item's intent.
            Intent itemIntent = new Intent(info.specificIndex < 0 ? intent : specifics[info.specificIndex]);
            itemIntent.setComponent(new ComponentName(
                    info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
            MenuItem item = add(groupId, itemId, order, info.loadLabel(pm))
                    .setIcon(info.loadIcon(pm))
                    .setIntent(itemIntent);
            // Each item is stored at its specifics index; entries for specifics that resolved
            // nothing are left as they were.
            if (outSpecificItems != null && info.specificIndex >= 0) {
                outSpecificItems[info.specificIndex] = item;
            }
        }
        // The number of resolved activities, 0 when the query returns null.
        return count;
    }

    @Override
    public void removeItem(int id) {
        // Only the first item with the id is removed; an unknown id changes nothing and triggers
        // no refresh.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == id) {
                items.remove(i);
                onItemsChanged();
                return;
            }
        }
    }

    @Override
    public void removeGroup(int groupId) {
        // Refreshes only when at least one item was removed.
        if (items.removeIf(item -> item.groupId == groupId)) {
            onItemsChanged();
        }
    }

    @Override
    public void clear() {
        // An expanded item is offered to the presenters for collapse before the list is emptied.
        if (expandedItem != null) {
            collapseItemActionView(expandedItem);
        }
        items.clear();
        onItemsChanged();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuItemImpl item : items) {
            if (item.groupId == group) {
                // exclusive is set before setCheckable, whose refresh then sees both values; each
                // matching item refreshes once.
                item.exclusive = exclusive;
                item.setCheckable(checkable);
            }
        }
    }

    final void setExclusiveItemChecked(MenuItemImpl checkedItem) {
        for (MenuItemImpl item : items) {
            // Within the checked item's group, each exclusive checkable item ends up checked only
            // if it is the given one; other members keep their state.
            if (item.groupId == checkedItem.groupId && item.exclusive && item.isCheckable()) {
                item.checked = item == checkedItem;
            }
        }
        onItemsChanged();
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuItemImpl item : items) {
            if (item.groupId == group) {
                // Writes the field directly, so the whole group costs a single refresh rather than
                // one per item.
                item.visible = visible;
            }
        }
        onItemsChanged();
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuItemImpl item : items) {
            if (item.groupId == group) {
                // setEnabled refreshes the menu once for every item in the group.
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        // Reads each item's flag rather than the cached list, so the answer holds even while the
        // cache is stale.
        for (MenuItemImpl item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        for (MenuItemImpl item : items) {
            if (item.getItemId() == id) {
                return item;
            }
            if (item.hasSubMenu()) {
                // A submenu is searched right after its own item and before later top-level items;
                // the first match in that order wins.
                MenuItem found = item.subMenu.findItem(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return items.get(index);
    }

    private MenuItemImpl findItemWithShortcut(int keyCode, KeyEvent event) {
        // The event's character is lowered, matching alphabetic shortcuts, which setShortcut
        // stores lowered.
        char key = Character.toLowerCase((char) event.getUnicodeChar());
        for (MenuItemImpl item : items) {
            char shortcut = qwertyMode ? item.getAlphabeticShortcut() : item.getNumericShortcut();
            // A zero shortcut means none; a backspace shortcut also matches KEYCODE_DEL, whatever
            // character the event carries.
            if (shortcut != 0 && item.isEnabled()
                    && (Character.toLowerCase(shortcut) == key || (shortcut == '\b' && keyCode == KeyEvent.KEYCODE_DEL))) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        // With no matching item, null reaches performItemAction, which returns false.
        return performItemAction(findItemWithShortcut(keyCode, event), null, flags);
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return findItemWithShortcut(keyCode, event) != null;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return performItemAction(findItem(id), null, flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        // Switching modes changes which shortcut each item answers to, and the presenters are
        // refreshed.
        qwertyMode = isQwerty;
        onItemsChanged();
    }
}
