/*
 * Lays out a menu in an action bar: it picks which items get an action slot within a count and
 * width budget, builds or reuses their views, and manages an overflow button and its popups.
 * initForMenu works out the budgets. flagActionItems spends them by setting each item's action
 * slot. updateMenuView then syncs the menu view's children with the items placed in it and adds or
 * removes the overflow button. setMenuView must run before updateMenuView, which requests layout
 * on menuView with no null check. showOverflowMenu and onSubMenuSelected open popups, and
 * dismissPopups and hideAllPopups close them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseBooleanArray;
import android.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ActionMenuPresenter extends BaseMenuPresenter {
  /**
   * Popup for the overflow items; isOverflowMenuShowing reads it and dismissPopups dismisses it.
   */
  ContextMenuPopup overflowPopup;
  /**
   * Item count budget from the screen size class; flagActionItems lowers its local copy by one
   * when the overflow button needs a slot.
   */
  public int maxItems;
  /**
   * Half the display width in pixels, for example 540 on a 1080-pixel-wide screen.
   */
  private int actionWidthLimit;
  /**
   * Width left for action items once the overflow button's measured width is taken off
   * actionWidthLimit.
   */
  private int availableWidth;
  /**
   * Created lazily by getItemView and shared by every item view it builds.
   */
  private ConfigHolder2 actionItemCallback;
  private boolean reserveOverflow;
  /**
   * Set by enableOverflow so that initForMenu does not overwrite reserveOverflow with its default.
   */
  private boolean reserveOverflowSet;
  /**
   * Popup from the latest onSubMenuSelected; hideOverflowPopup dismisses it.
   */
  public AnchoredPopup subMenuPopup;
  OverflowMenuButton overflowButton;
  /**
   * Per-group flag used by flagActionItems, true while the group has an item in an action slot; it
   * is cleared at the start of each pass.
   */
  private final SparseBooleanArray showAsActionSet;
  /**
   * When set, any hidden visible item drops the count budget to zero in flagActionItems.
   */
  private boolean expandedExclusive;
  final ForwardingListener menuCallback;
  /**
   * Non-null while an open request is posted but not yet run; showOverflowMenu refuses to post
   * another, and dismissPopups cancels it.
   */
  OpenMenuRunnable postedOpenRunnable;

  public ActionMenuPresenter(Context context) {
    super(context);
    this.showAsActionSet = new SparseBooleanArray();
    this.menuCallback = new ForwardingListener(this);
  }

  @Override // unnamed.BaseMenuPresenter
  public final void initForMenu(Context context, MenuBuilder menuBuilder) {
    this.context = context;
    LayoutInflater.from(this.context);
    this.menu = menuBuilder;
    Resources resources = context.getResources();
    // The default applies only when enableOverflow has not already set the flag.
    if (!this.reserveOverflowSet) {
      this.reserveOverflow = true;
    }
    this.actionWidthLimit = context.getResources().getDisplayMetrics().widthPixels / 2;
    this.maxItems = MediaUtils.getScreenSizeClass(context);
    int i = this.actionWidthLimit;
    if (this.reserveOverflow) {
      // The button is built once, from baseContext, and measured with an unspecified spec (size 0,
      // mode 0) so its natural width is known before any layout.
      if (this.overflowButton == null) {
        OverflowMenuButton overflowMenuButton = new OverflowMenuButton(this, this.baseContext);
        this.overflowButton = overflowMenuButton;
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        overflowMenuButton.measure(makeMeasureSpec, makeMeasureSpec);
      }
      // For example, 540 minus a 96-pixel button leaves availableWidth at 444.
      i -= this.overflowButton.getMeasuredWidth();
    } else {
      this.overflowButton = null;
    }
    this.availableWidth = i;
    float f = resources.getDisplayMetrics().density;
  }

  /**
   * Works in two passes. The first counts required action buttons, text items that may get a slot,
   * and any other items, which must overflow. The second assigns slots and spends both the count
   * and the width budgets. Always returns true.
   */
  @Override // unnamed.BaseMenuPresenter
  public final boolean flagActionItems() {
    MenuBuilder menuBuilder = this.menu;
    ArrayList<MenuItemImpl> visibleItems = menuBuilder != null ? menuBuilder.getVisibleItems() : null;
    int size = visibleItems != null ? visibleItems.size() : 0;
    int i = this.maxItems;
    int i2 = this.availableWidth;
    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
    ViewGroup viewGroup = (ViewGroup) this.menuView;
    int i3 = 0;
    boolean z = false;
    int i4 = 0;
    int i5 = 0;
    for (int i6 = 0; i6 < size; i6++) {
      MenuItemImpl menuItemImpl = visibleItems.get(i6);
      if (menuItemImpl.isActionButton()) {
        i5++;
      } else if (menuItemImpl.isTextItem()) {
        i4++;
      } else {
        z = true;
      }
      // This runs on every item, so one hidden item anywhere sets the count budget to zero.
      if (this.expandedExclusive && menuItemImpl.hidden) {
        i = 0;
      }
    }
    // One slot goes to the overflow button when some item must overflow or there are more
    // candidates than slots. For example, maxItems 4 with 3 action buttons and 2 text items gives
    // 5 > 4, so 3 slots remain and i8 becomes 0.
    if (this.reserveOverflow && (z || i5 + i4 > i)) {
      i--;
    }
    // i8 is the number of count slots left for text items after every required action button has
    // taken one.
    int i8 = i - i5;
    SparseBooleanArray sparseBooleanArray = this.showAsActionSet;
    sparseBooleanArray.clear();
    int i9 = 0;
    while (i3 < size) {
      MenuItemImpl menuItemImpl2 = visibleItems.get(i3);
      // Required action buttons always get a slot and use up width, even past the budget.
      if (menuItemImpl2.isActionButton()) {
        View itemView = getItemView(menuItemImpl2, null, viewGroup);
        itemView.measure(makeMeasureSpec, makeMeasureSpec);
        int measuredWidth = itemView.getMeasuredWidth();
        i2 -= measuredWidth;
        // i9 keeps the width of the first measured item; later text items may overshoot the width
        // budget by up to that much.
        if (i9 == 0) {
          i9 = measuredWidth;
        }
        // Group id 0 means no group, so only nonzero groups are tracked.
        int i10 = menuItemImpl2.groupId;
        if (i10 != 0) {
          sparseBooleanArray.put(i10, true);
        }
        menuItemImpl2.setActionSlot(true);
      } else if (menuItemImpl2.isTextItem()) {
        int i11 = menuItemImpl2.groupId;
        boolean z2 = sparseBooleanArray.get(i11);
        // A text item qualifies when a count slot is left, or its group already holds one, and
        // some width is still left.
        boolean z3 = (i8 > 0 || z2) && i2 > 0;
        if (z3) {
          View itemView2 = getItemView(menuItemImpl2, null, viewGroup);
          itemView2.measure(makeMeasureSpec, makeMeasureSpec);
          int measuredWidth2 = itemView2.getMeasuredWidth();
          i2 -= measuredWidth2;
          if (i9 == 0) {
            i9 = measuredWidth2;
          }
          // For example, with 50 pixels left and i9 = 100, an item 120 wide leaves -70, and -70 +
          // 100 > 0 keeps it; an item 160 wide gives -10 and loses the slot. The width stays spent
          // either way.
          z3 = i2 + i9 > 0;
        }
        if (z3 && i11 != 0) {
          sparseBooleanArray.put(i11, true);
        } else if (z2) {
          sparseBooleanArray.put(i11, false);
          for (int i12 = 0; i12 < i3; i12++) {
            MenuItemImpl menuItemImpl3 = visibleItems.get(i12);
            if (menuItemImpl3.groupId == i11) {
              if (menuItemImpl3.isInMenuView()) {
                i8++;
              }
              menuItemImpl3.setActionSlot(false);
            }
          }
        }
        if (z3) {
          i8--;
        }
        menuItemImpl2.setActionSlot(z3);
      } else {
        // Items that are neither action buttons nor text items always go to overflow.
        menuItemImpl2.setActionSlot(false);
      }
      i3++;
    }
    return true;
  }

  /**
   * Popups are dismissed before the close is passed on to presenterCallback.
   */
  @Override // unnamed.BaseMenuPresenter
  public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
    hideAllPopups();
    MenuCallback2 menuCallback2 = this.presenterCallback;
    if (menuCallback2 != null) {
      menuCallback2.onCloseMenu(menuBuilder, z);
    }
  }

  /**
   * Climbs parentMenu links to the submenu that sits directly under this.menu, casting each parent
   * to SubMenuBuilder on the way, and finds the child view bound to that submenu's item. Returns
   * false when the submenu has no visible items or no such view is found.
   */
  @Override
  public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
    boolean z = false;
    if (!subMenuBuilder.hasVisibleItems()) {
      return false;
    }
    SubMenuBuilder subMenuBuilder2 = subMenuBuilder;
    while (true) {
      MenuBuilder menuBuilder = subMenuBuilder2.parentMenu;
      MenuBuilder menuBuilder2 = this.menu;
      if (menuBuilder == menuBuilder2) {
        break;
      }
      subMenuBuilder2 = (SubMenuBuilder) menuBuilder;
    }
    MenuItemImpl menuItemImpl = subMenuBuilder2.item;
    ViewGroup viewGroup = (ViewGroup) this.menuView;
    View findViewBySelection = null;
    if (viewGroup != null) {
      int childCount = viewGroup.getChildCount();
      for (int i2 = 0; i2 < childCount; i2++) {
        View childAt = viewGroup.getChildAt(i2);
        if (childAt instanceof SelectionHolder && ((SelectionHolder) childAt).getSelection() == menuItemImpl) {
          findViewBySelection = childAt;
          break;
        }
      }
    }
    if (findViewBySelection == null) {
      return false;
    }
    MenuItemImpl menuItemImpl2 = subMenuBuilder.item;
    int size = subMenuBuilder.size();
    int i = 0;
    while (true) {
      // Icons are forced on in the popup when any visible item in the submenu has one.
      if (i < size) {
        MenuItem item = subMenuBuilder.getItem(i);
        if (item.isVisible() && item.getIcon() != null) {
          z = true;
          break;
        }
        i++;
      } else {
        break;
      }
    }
    AnchoredPopup anchoredPopup = new AnchoredPopup(this, this.context, subMenuBuilder, findViewBySelection);
    this.subMenuPopup = anchoredPopup;
    anchoredPopup.setForceShowIcon(z);
    // If the anchored popup fails to show, this throws instead of returning false.
    if (this.subMenuPopup.tryShow()) {
      MenuCallback2 menuCallback2 = this.presenterCallback;
      if (menuCallback2 != null) {
        menuCallback2.onOpenSubMenu(subMenuBuilder == null ? this.menu : subMenuBuilder);
      }
      return true;
    }
    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
  }

  /**
   * Uses the item's own action view unless it has none or requires one, in which case it reuses a
   * SelectionHolder convertView or inflates a new view. That view must be an ActionMenuItemView,
   * which gets the menu view and the shared callback. viewGroup must be an ActionMenuView or null
   * because of the cast.
   */
  @Override // unnamed.BaseMenuPresenter
  public final View getItemView(MenuItemImpl menuItemImpl, View view, ViewGroup viewGroup) {
    View actionView = menuItemImpl.getActionView();
    if (actionView == null || menuItemImpl.requiresActionView()) {
      SelectionHolder selectionHolder = view instanceof SelectionHolder ? (SelectionHolder) view : (SelectionHolder) this.inflater.inflate(2131558402, viewGroup, false);
      selectionHolder.select(menuItemImpl);
      ActionMenuView actionMenuView = (ActionMenuView) this.menuView;
      ActionMenuItemView actionMenuItemView = (ActionMenuItemView) selectionHolder;
      actionMenuItemView.c = actionMenuView;
      if (this.actionItemCallback == null) {
        this.actionItemCallback = new ConfigHolder2(this);
      }
      actionMenuItemView.d = this.actionItemCallback;
      actionView = (View) selectionHolder;
    }
    // 8 and 0 are View.GONE and View.VISIBLE, so a hidden item takes no space.
    actionView.setVisibility(true == menuItemImpl.hidden ? 8 : 0);
    ActionMenuView actionMenuView2 = (ActionMenuView) viewGroup;
    ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
    if (!(layoutParams instanceof ViewLayoutParams)) {
      actionView.setLayoutParams(ActionMenuView.n(layoutParams));
    }
    return actionView;
  }

  /**
   * Rebinds the children in order: i is the next child index, and each visible item placed in the
   * menu view reuses the child at i or inserts a new view there. Afterwards the overflow button is
   * shown only when there are overflow items.
   */
  @Override // unnamed.BaseMenuPresenter
  public final void updateMenuView() {
    ArrayList<MenuItemImpl> arrayList = null;
    boolean z = false;
    ViewGroup viewGroup = (ViewGroup) this.menuView;
    if (viewGroup != null) {
      MenuBuilder menuBuilder = this.menu;
      int i;
      if (menuBuilder != null) {
        menuBuilder.refreshItems();
        ArrayList<MenuItemImpl> visibleItems = this.menu.getVisibleItems();
        int size = visibleItems.size();
        i = 0;
        for (int i2 = 0; i2 < size; i2++) {
          MenuItemImpl menuItemImpl = visibleItems.get(i2);
          if (menuItemImpl.isInMenuView()) {
            View childAt = viewGroup.getChildAt(i);
            MenuItemImpl selection = childAt instanceof SelectionHolder ? ((SelectionHolder) childAt).getSelection() : null;
            View itemView = getItemView(menuItemImpl, childAt, viewGroup);
            // A reused child that showed a different item loses its pressed state and drawable
            // animations.
            if (menuItemImpl != selection) {
              itemView.setPressed(false);
              itemView.jumpDrawablesToCurrentState();
            }
            // The view is detached from any old parent before insertion, since a view can have
            // only one parent.
            if (itemView != childAt) {
              ViewGroup viewGroup2 = (ViewGroup) itemView.getParent();
              if (viewGroup2 != null) {
                viewGroup2.removeView(itemView);
              }
              ((ViewGroup) this.menuView).addView(itemView, i);
            }
            i++;
          }
        }
      } else {
        i = 0;
      }
      // Leftover children are removed, but the overflow button is kept. For example, 5 children
      // with 3 bound items removes children 3 and 4 unless one of them is the overflow button.
      while (i < viewGroup.getChildCount()) {
        if (viewGroup.getChildAt(i) == this.overflowButton) {
          i++;
        } else {
          viewGroup.removeViewAt(i);
        }
      }
    }
    ((View) this.menuView).requestLayout();
    MenuBuilder menuBuilder2 = this.menu;
    if (menuBuilder2 != null) {
      menuBuilder2.refreshItems();
      ArrayList<MenuItemImpl> arrayList3 = menuBuilder2.items;
      int size2 = arrayList3.size();
      for (int i3 = 0; i3 < size2; i3++) {
        ActionProvider itemIcon = arrayList3.get(i3).getActionProvider();
      }
    }
    MenuBuilder menuBuilder3 = this.menu;
    if (menuBuilder3 != null) {
      arrayList = menuBuilder3.getNonActionItems();
    }
    if (this.reserveOverflow && arrayList != null) {
      int size3 = arrayList.size();
      // A single non-action item shows the button only if that item is not hidden; two or more
      // always show it.
      if (size3 == 1) {
        z = !arrayList.get(0).hidden;
      } else if (size3 > 0) {
        z = true;
      }
      if (z) {
        if (this.overflowButton == null) {
          this.overflowButton = new OverflowMenuButton(this, this.baseContext);
        }
        ViewGroup viewGroup3 = (ViewGroup) this.overflowButton.getParent();
        // The button is re-parented only when it is not already in menuView, so it is never added
        // twice.
        if (viewGroup3 != this.menuView) {
          if (viewGroup3 != null) {
            viewGroup3.removeView(this.overflowButton);
          }
          ActionMenuView actionMenuView = (ActionMenuView) this.menuView;
          OverflowMenuButton overflowMenuButton = this.overflowButton;
          ViewLayoutParams viewLayoutParams = ActionMenuView.m();
          // The overflow button's layout params get their hidden flag set before it is added.
          viewLayoutParams.hidden = true;
          actionMenuView.addView(overflowMenuButton, viewLayoutParams);
        }
        ((ActionMenuView) this.menuView).b = this.reserveOverflow;
        return;
      }
    }
    // No overflow is needed: the button is removed from menuView but the instance is kept for
    // reuse.
    OverflowMenuButton overflowMenuButton2 = this.overflowButton;
    if (overflowMenuButton2 != null) {
      ViewParent parent = overflowMenuButton2.getParent();
      Listener6 listener6 = this.menuView;
      if (parent == listener6) {
        ((ViewGroup) listener6).removeView(this.overflowButton);
      }
    }
    ((ActionMenuView) this.menuView).b = this.reserveOverflow;
  }

  /**
   * A pending open request, if menuView exists, is cancelled and true is returned without touching
   * overflowPopup. Otherwise overflowPopup is dismissed if present. Returns whether anything was
   * cancelled or dismissed.
   */
  public final boolean dismissPopups() {
    OpenMenuRunnable openMenuRunnable = this.postedOpenRunnable;
    if (openMenuRunnable != null) {
      Listener6 listener6 = this.menuView;
      if (listener6 != null) {
        ((View) listener6).removeCallbacks(openMenuRunnable);
        this.postedOpenRunnable = null;
        return true;
      }
    }
    MenuPopupHelper menuPopupHelper = this.overflowPopup;
    if (menuPopupHelper == null) {
      return false;
    }
    menuPopupHelper.dismiss();
    return true;
  }

  public final boolean isOverflowMenuShowing() {
    MenuPopupHelper menuPopupHelper = this.overflowPopup;
    return menuPopupHelper != null && menuPopupHelper.isShowing();
  }

  /**
   * The menu view also gets the current menu through its field a.
   */
  public final void setMenuView(ActionMenuView actionMenuView) {
    this.menuView = actionMenuView;
    actionMenuView.a = this.menu;
  }

  /**
   * Refuses when overflow is off, a popup is already showing, there is no menu or view, or an open
   * request is already pending.
   */
  public final boolean showOverflowMenu() {
    if (!this.reserveOverflow || isOverflowMenuShowing() || this.menu == null || this.menuView == null || this.postedOpenRunnable != null) {
      return false;
    }
    if (this.menu.getNonActionItems().isEmpty()) {
      return false;
    }
    // The popup is anchored to the overflow button and opened by a runnable posted to menuView, so
    // it opens on a later pass of the view's message queue rather than inside this call.
    ContextMenuPopup contextMenuPopup = new ContextMenuPopup(this, this.context, this.menu, this.overflowButton);
    this.postedOpenRunnable = new OpenMenuRunnable(this, contextMenuPopup);
    ((View) this.menuView).post(this.postedOpenRunnable);
    return true;
  }

  /**
   * Cancels or dismisses the overflow side first, then dismisses the submenu popup.
   */
  public final void hideAllPopups() {
    dismissPopups();
    hideOverflowPopup();
  }

  public final void enableExpandedExclusive() {
    this.expandedExclusive = true;
  }

  public final void enableOverflow() {
    this.reserveOverflow = true;
    this.reserveOverflowSet = true;
  }

  /**
   * Only the submenu popup is dismissed here; overflowPopup is handled by dismissPopups.
   */
  public final void hideOverflowPopup() {
    MenuPopupHelper menuPopupHelper = this.subMenuPopup;
    if (menuPopupHelper != null) {
      menuPopupHelper.dismiss();
    }
  }
}
