package unnamed;

import android.view.MenuItem;

/**
 * Forwards expand and collapse to the delegate after passing the item through the wrapper's
 * getMenuItemWrapper(). The delegate's return value is passed back unchanged.
 */
final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener
{
    private final MenuItem.OnActionExpandListener delegate;
    final MenuItemWrapperCache wrapper;

    public ExpandListenerWrapper(final MenuItemWrapperCache wrapper, final MenuItem.OnActionExpandListener delegate) {
        this.wrapper = wrapper;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemActionCollapse(final MenuItem menuItem) {
        return this.delegate.onMenuItemActionCollapse(wrapper.getMenuItemWrapper(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(final MenuItem menuItem) {
        return this.delegate.onMenuItemActionExpand(wrapper.getMenuItemWrapper(menuItem));
    }
}
