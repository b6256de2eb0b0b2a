/*
 * Adapts a platform android.view.ActionProvider to the ActionProviderCompat type by forwarding
 * each overridden call unchanged to the wrapped provider.
 */
package unnamed;

import android.view.ActionProvider;
import android.view.SubMenu;
import android.view.View;

class ActionProviderWrapper extends ActionProviderCompat {
    /**
     * Wrapped provider that all four overrides call into, so it must be non-null before any of
     * them runs.
     */
    final ActionProvider provider;

    public ActionProviderWrapper(ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    @Override
    public final boolean hasSubMenu() {
        return this.provider.hasSubMenu();
    }

    @Override
    public final View onCreateActionView() {
        return this.provider.onCreateActionView();
    }

    @Override
    public final boolean onPerformDefaultAction() {
        return this.provider.onPerformDefaultAction();
    }

    @Override
    public final void onPrepareSubMenu(SubMenu subMenu) {
        this.provider.onPrepareSubMenu(subMenu);
    }
}
