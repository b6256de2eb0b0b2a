package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** The row of a menu's action items (and its overflow button) that an ActionMenuPresenter fills. */
public class ActionMenuView extends LinearLayoutCompat implements Listener6 {
    /** The menu whose items this view shows. */
    public MenuBuilder a;
    /** Whether the presenter keeps room for the overflow button. */
    public boolean b;
    /** The callbacks of the menu's presenter and of the menu itself. */
    MenuCallback2 presenterCallback;
    MenuCallback menuCallback;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Layout params for a new child: wrap content, not the overflow button. */
    public static ViewLayoutParams m() {
        return new ViewLayoutParams();
    }

    /** The given layout params in this view's own type; none gives the defaults. */
    public static ViewLayoutParams n(ViewGroup.LayoutParams params) {
        if (params == null) {
            return m();
        }
        return params instanceof ViewLayoutParams ? new ViewLayoutParams((ViewLayoutParams) params) : new ViewLayoutParams(params);
    }

    public void j(MenuCallback2 presenterCallback, MenuCallback menuCallback) {
        this.presenterCallback = presenterCallback;
        this.menuCallback = menuCallback;
    }

    @Override
    public void onEvent(MenuBuilder menu) {
        a = menu;
    }
}
