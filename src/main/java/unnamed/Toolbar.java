package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bar with a navigation button, a title and an action menu. An item click goes to its item click
 * listener first, then to the menu callback.
 */
public class Toolbar extends LinearLayout implements MenuCallback {
    /** The action menu view, made with the menu. */
    public ActionMenuView a;
    /** The callback of the menu's presenter. */
    public MenuCallback2 s;
    /** The callback of the menu. */
    public MenuCallback t;
    public MenuItem.OnMenuItemClickListener u;
    ActionMenuPresenter presenter;
    final ImageButton navigationButton;
    final TextView titleView;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        navigationButton = new ImageButton(context);
        navigationButton.setVisibility(View.GONE);
        addView(navigationButton);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** The menu, made with its view and presenter on first use. */
    public Menu h() {
        ensureMenuView();
        a.j(s, t);
        if (a.a == null) {
            setMenu(new MenuBuilder(getContext()));
        }
        presenter.presenterCallback = a.presenterCallback;
        return a.a;
    }

    /** Shows the given menu's items in the action menu view. */
    final void setMenu(MenuBuilder menu) {
        ensureMenuView();
        menu.callback = this;
        presenter = new ActionMenuPresenter(getContext());
        menu.addMenuPresenter(presenter);
        presenter.setMenuView(a);
        presenter.updateMenuView();
    }

    private void ensureMenuView() {
        if (a == null) {
            a = new ActionMenuView(getContext());
            addView(a, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder menu, MenuItem item) {
        return (u != null && u.onMenuItemClick(item))
                || (a.menuCallback != null && a.menuCallback.onMenuItemClick(menu, item));
    }

    @Override
    public void onMenuDestroyed(MenuBuilder menu) {
        if (a.menuCallback != null) {
            a.menuCallback.onMenuDestroyed(menu);
        }
    }
}
