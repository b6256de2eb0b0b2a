package unnamed;

import android.view.MenuItem;

/**
 * Forwards expand and collapse to the delegate after passing the item through the wrapper's
 * wrap(). The delegate's return value is passed back unchanged.
 */
final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener
{
    private final MenuItem.OnActionExpandListener delegate;
    final MenuItemWrapper wrapper;

    public ExpandListenerWrapper(final MenuItemWrapper wrapper, final MenuItem.OnActionExpandListener delegate) {
        this.wrapper = wrapper;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemActionCollapse(final MenuItem menuItem) {
        return this.delegate.onMenuItemActionCollapse(wrapper.wrap(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(final MenuItem menuItem) {
        return this.delegate.onMenuItemActionExpand(wrapper.wrap(menuItem));
    }
}
