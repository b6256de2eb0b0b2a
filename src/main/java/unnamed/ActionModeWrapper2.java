/*
 * Implements an action mode on top of a context bar view. It owns a menu builder, registers itself
 * as that menu's callback, and forwards item clicks, menu preparation and teardown to the supplied
 * ActionModeCallback. Title, subtitle, custom view and the title-optional flag are pushed into the
 * view, and the getters read them back from the view. finish tells the callback only on its first
 * call; later calls do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper2 extends Event3 implements MenuCallback {
    private final ActionModeCallback callback;
    public final MenuBuilder menu;
    private final Context context;
    private final ActionBarContextView contextView;
    private boolean finished;
    /**
     * Held weakly so this mode does not keep the custom view reachable; getCustomView gives null
     * once the view is collected or when none was set.
     */
    private WeakReference<View> customViewRef;

    public ActionModeWrapper2(Context context,
                              ActionBarContextView contextView,
                              ActionModeCallback callback) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // The menu is built from the view's context, not the context passed in, which is used only
        // to resolve string resources.
        MenuBuilder menuBuilder = new MenuBuilder(contextView.getContext());
        menuBuilder.setDefaultShowAsActionIfRoom();
        this.menu = menuBuilder;
        // With this set, menu item clicks reach onMenuItemClick and menu teardown reaches
        // onMenuDestroyed.
        this.menu.callback = this;
    }

    @Override
    public final void finish() {
        if (!finished) {
            finished = true;
            // The view sends an accessibility event of type 32 before the callback hears that the
            // mode is gone.
            contextView.sendAccessibilityEvent(32);
            callback.onDestroyActionMode(this);
        }
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> ref = customViewRef;
        return ref != null ? ref.get() : null;
    }

    @Override
    public final Menu getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ActionModeMenuInflater(contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.g;
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.h;
    }

    @Override
    public final void invalidate() {
        // Re-runs the callback's prepare step against the same menu instance, so the callback can
        // change items in place.
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.j;
    }

    @Override
    public final boolean onMenuItemClick(MenuBuilder item, MenuItem release) {
        // The menu argument is not used; only the clicked item goes to the callback, whose return
        // value is passed back.
        return callback.onActionItemClicked(this, release);
    }

    @Override
    public final void onMenuDestroyed(MenuBuilder item) {
        invalidate();
        contextView.n();
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.j(view);
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        this.setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        contextView.k(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        this.setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        contextView.l(title);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // Kept in the inherited field as well as pushed to the view; isTitleOptional reads the
        // view, not this field.
        this.titleOptionalHint = titleOptional;
        this.contextView.m(titleOptional);
    }
}
