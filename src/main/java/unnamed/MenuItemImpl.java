/*
 * Holds one menu item's state and reports each change that affects display to its owning
 * MenuBuilder through onItemsChanged, which marks the builder's cached lists stale and redraws its
 * presenters. A click goes through invoke, which tries the item's listener, the menu's callback
 * and the intent in that order. Expanding or collapsing the action view asks the expand listener
 * first and then the menu, which asks its presenters and sets hidden once one of them has done it.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.LinearLayout;

/**
 * An item of a {@link MenuBuilder}. Its show-as-action flags say whether it needs an action slot
 * (always) or takes one when there is room; the presenter marks the items that got one.
 */
public final class MenuItemImpl implements MenuItem {
    private final MenuBuilder menu;
    private final int id;
    public final int groupId;
    private final int order;
    private CharSequence title;
    private CharSequence titleCondensed;
    private Drawable icon;
    /**
     * Loaded on the first getIcon; 0 means no resource or one already loaded.
     */
    private int iconRes;
    private Intent intent;
    /**
     * Stored lowercase by setShortcut; 0 means no shortcut.
     */
    private char alphabeticShortcut;
    private char numericShortcut;
    /**
     * Set by MenuBuilder.addSubMenu, null otherwise.
     */
    SubMenuBuilder subMenu;
    private OnMenuItemClickListener clickListener;
    private OnActionExpandListener expandListener;
    private int showAsAction;
    private View actionView;
    private ActionProvider actionProvider;
    /** True while the item's action view is expanded. */
    public boolean hidden;
    /**
     * Set by a presenter; refreshItems keeps an item with a slot out of the overflow list.
     */
    private boolean actionSlot;
    private boolean checkable;
    /**
     * MenuBuilder.setExclusiveItemChecked writes this directly, without a refresh per item.
     */
    boolean checked;
    /**
     * Set by setGroupCheckable; makes setChecked(true) go through the menu so the group's other
     * items are unchecked.
     */
    boolean exclusive;
    /**
     * MenuBuilder.setGroupVisible writes this directly.
     */
    boolean visible = true;
    private boolean enabled = true;

    MenuItemImpl(MenuBuilder menu, int groupId, int id, int order, CharSequence title, int showAsAction) {
        this.menu = menu;
        this.groupId = groupId;
        this.id = id;
        this.order = order;
        this.title = title;
        this.showAsAction = showAsAction;
    }

    /** Tells the click listener, then the menu's callback, else starts the item's intent. */
    final boolean invoke() {
        if (clickListener != null && clickListener.onMenuItemClick(this)) {
            return true;
        }
        // Reached when no listener is set or the listener declined.
        if (menu.dispatchMenuItemSelected(menu, this)) {
            return true;
        }
        if (intent != null) {
            menu.context.startActivity(intent);
            return true;
        }
        // False means neither listener, callback nor intent handled the click.
        return false;
    }

    public final boolean isActionButton() {
        // Needs the ALWAYS bit; for example, ALWAYS with WITH_TEXT gives true, IF_ROOM alone gives
        // false.
        return (showAsAction & SHOW_AS_ACTION_ALWAYS) == SHOW_AS_ACTION_ALWAYS;
    }

    public final boolean isTextItem() {
        // True only when the IF_ROOM bit is set; ALWAYS alone gives false since its bit differs.
        return (showAsAction & SHOW_AS_ACTION_IF_ROOM) == SHOW_AS_ACTION_IF_ROOM;
    }

    /** Whether the presenter gave the item an action slot. */
    public final boolean isInMenuView() {
        return actionSlot;
    }

    public final void setActionSlot(boolean actionSlot) {
        this.actionSlot = actionSlot;
    }

    /** Whether the item's action view collapses into the item. */
    public final boolean requiresActionView() {
        // Needs both the collapse flag and a view; calling getActionView here may create the view
        // from the provider.
        return (showAsAction & SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW) != 0 && getActionView() != null;
    }

    @Override
    public final int getItemId() {
        return id;
    }

    @Override
    public final int getGroupId() {
        return groupId;
    }

    @Override
    public final int getOrder() {
        return order;
    }

    @Override
    public final MenuItem setTitle(CharSequence title) {
        this.title = title;
        menu.onItemsChanged();
        // A submenu's header follows the item's title.
        if (subMenu != null) {
            subMenu.setHeaderTitle(title);
        }
        return this;
    }

    @Override
    public final MenuItem setTitle(int titleRes) {
        return setTitle(menu.context.getString(titleRes));
    }

    @Override
    public final CharSequence getTitle() {
        return title;
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence title) {
        this.titleCondensed = title;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed one is set.
        return titleCondensed != null ? titleCondensed : title;
    }

    @Override
    public final MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        // Drawable and resource id exclude each other: setting one clears the other.
        this.iconRes = 0;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public final MenuItem setIcon(int iconRes) {
        this.icon = null;
        this.iconRes = iconRes;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public final Drawable getIcon() {
        // Loads the resource once and clears the id, so later calls return the same drawable.
        if (icon == null && iconRes != 0) {
            icon = menu.context.getDrawable(iconRes);
            iconRes = 0;
        }
        return icon;
    }

    @Override
    public final MenuItem setIntent(Intent intent) {
        // No refresh, since the intent is read only when the item is invoked.
        this.intent = intent;
        return this;
    }

    @Override
    public final Intent getIntent() {
        return intent;
    }

    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        this.numericShortcut = numericChar;
        // Lowercased to match findItemWithShortcut's lowered key; the numeric shortcut is kept as
        // given.
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        menu.onItemsChanged();
        return this;
    }

    @Override
    public final MenuItem setNumericShortcut(char numericChar) {
        // Passes the other shortcut back in, so it is kept and the menu refreshes once.
        return setShortcut(numericChar, alphabeticShortcut);
    }

    @Override
    public final char getNumericShortcut() {
        return numericShortcut;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        return setShortcut(numericShortcut, alphaChar);
    }

    @Override
    public final char getAlphabeticShortcut() {
        return alphabeticShortcut;
    }

    @Override
    public final MenuItem setCheckable(boolean checkable) {
        this.checkable = checkable;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public final boolean isCheckable() {
        return checkable;
    }

    @Override
    public final MenuItem setChecked(boolean checked) {
        // Checking an exclusive item hands over to the menu, which settles the whole group;
        // unchecking, or a non-exclusive item, changes only this item.
        if (exclusive && checked) {
            menu.setExclusiveItemChecked(this);
        } else {
            this.checked = checked;
            menu.onItemsChanged();
        }
        return this;
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final MenuItem setVisible(boolean visible) {
        this.visible = visible;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final MenuItem setEnabled(boolean enabled) {
        // setGroupEnabled calls this once per group member, so each call refreshes the menu.
        this.enabled = enabled;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean hasSubMenu() {
        return subMenu != null;
    }

    @Override
    public final SubMenu getSubMenu() {
        return subMenu;
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public final void setShowAsAction(int actionEnum) {
        this.showAsAction = actionEnum;
        menu.onItemsChanged();
    }

    @Override
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        setShowAsAction(actionEnum);
        return this;
    }

    @Override
    public final MenuItem setActionView(View view) {
        this.actionView = view;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public final MenuItem setActionView(int resId) {
        // The throwaway LinearLayout only supplies layout params to the inflated view, which is
        // not attached to it.
        return setActionView(LayoutInflater.from(menu.context).inflate(resId, new LinearLayout(menu.context), false));
    }

    @Override
    public final View getActionView() {
        // A provider's view is created on first request and cached until setActionProvider clears
        // it.
        if (actionView == null && actionProvider != null) {
            actionView = actionProvider.onCreateActionView(this);
        }
        return actionView;
    }

    @Override
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
        // Dropping the old view makes the next getActionView ask the new provider.
        this.actionView = null;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public final ActionProvider getActionProvider() {
        return actionProvider;
    }

    @Override
    public final boolean expandActionView() {
        // An item already expanded, or without a collapsible action view, gives false.
        if (hidden || !requiresActionView()) {
            return false;
        }
        // The listener can veto; otherwise the menu must find a presenter that expands the view,
        // and the menu then sets hidden.
        return (expandListener == null || expandListener.onMenuItemActionExpand(this)) && menu.expandItemActionView(this);
    }

    @Override
    public final boolean collapseActionView() {
        // Only an expanded item can collapse.
        if (!hidden) {
            return false;
        }
        return (expandListener == null || expandListener.onMenuItemActionCollapse(this)) && menu.collapseItemActionView(this);
    }

    @Override
    public final boolean isActionViewExpanded() {
        return hidden;
    }

    @Override
    public final MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        this.expandListener = listener;
        return this;
    }

    @Override
    public final String toString() {
        // Null when the item has no title.
        return title != null ? title.toString() : null;
    }
}
