/*
 * Base class for the filters fragment that creates its dependency component and wraps its context.
 * get() builds the component once, lazily, by calling createComponentManager. ensureInjected runs
 * on attach to make contextWrapper and trigger that first get(), and attaching again with a
 * different activity is rejected.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class FragmentBase
        extends TracedFragmentBase
        implements ComponentManager {

    public ContextWrapper contextWrapper;

    private volatile FragmentComponentProvider componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public FragmentBase() {}

    @Override
    public final Object get() {
        // Double-checked locking on componentLock; the volatile field lets other threads see the
        // manager once it has been made.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.get();
    }

    private void ensureInjected() {
        // Only the first attach creates the wrapper and injects; later attaches skip this block.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentProvider.createContextWrapper(super.getContext(), this);
            if (!injected) {
                // The flag prevents a second injection; get() builds the component, and the cast
                // that follows throws ClassCastException for any subclass other than
                // FiltersFragment.
                injected = true;
                get();
                // This base class only serves the filters fragment.
                FiltersFragment fragment = (FiltersFragment) this;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or when the existing one wraps this same activity; a
        // different activity fails the check.
        Preconditions6.checkArgument(
                contextWrapper == null
                        || FragmentComponentProvider.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments "
                        + "should not be retained.");
        ensureInjected();
    }


    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return FragmentContextProvider.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * FiltersFragment overrides this with its own factory call.
     */
    protected FragmentComponentProvider createComponentManager() {
        throw null;
    }
}
