/*
 * Fragment base that builds its component lazily and wraps the host context once, so the component
 * exists before a subclass reads it. get() creates the provider with double-checked locking on
 * componentLock. Both onAttach overloads call inject2, which sets componentContext only on the
 * first call and calls get() once. The Activity overload also checks that a repeat attach comes
 * from the same activity the wrapped context resolves to.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class FragmentComponentBase2 extends TracedFragment implements ComponentManager {
    /**
     * volatile, so a thread that sees a non-null value outside the lock also sees the fully built
     * provider.
     */
    private volatile FragmentComponentProvider componentManager;
    public ContextWrapper componentContext;
    private final Object componentLock;
    private boolean injected;

    public FragmentComponentBase2() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object get() {
        // Double-checked: the unlocked read skips the lock once the provider is set, and the
        // second read inside the lock stops two threads from each creating a provider.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.get();
    }

    // Supplied by the subclass.
    protected FragmentComponentProvider createComponentManager() {
        throw null;
    }

    private void inject2() {
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper == null) {
            // Runs only while componentContext is null, so later attaches keep the first wrapper,
            // which onAttach(Activity) compares against the new activity.
            this.componentContext = FragmentComponentProvider.createContextWrapper(super.getContext2(), this);
            if (!this.injected) {
                this.injected = true;
                this.get();
                // Fails fast if this base is used by another fragment class.
                StorageIndicatorFragment storageIndicatorFragment = (StorageIndicatorFragment) this;
            }
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelFactory() {
        return FragmentContextProvider.wrapFactory(this, super.getDefaultViewModelFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True on the first attach, when there is no wrapper yet, or when the wrapper resolves to
        // the same activity; any other activity fails the check.
        boolean sameContext = contextWrapper == null || FragmentComponentProvider.findActivity(contextWrapper) == activity;
        Preconditions6.checkArgument(sameContext, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.inject2();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inject2();
    }
}
