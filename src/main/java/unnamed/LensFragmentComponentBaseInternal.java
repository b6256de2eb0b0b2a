/*
 * Backs a fragment with injection support through udp, where a() returns the component and creates
 * the ComponentManager lazily under componentLock. Either onAttach overload builds the component
 * context and requests the component once. The Activity overload first checks that a repeat attach
 * is for the same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class LensFragmentComponentBaseInternal extends BaseFragment implements udp {
    /**
     * Volatile, so a manager assigned inside the lock is seen fully built by threads that pass the
     * unlocked null test.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    public ContextWrapper componentContext;

    public LensFragmentComponentBaseInternal() {}

    protected ComponentManager createComponentManager() {
        throw null;
    }

    /**
     * Guarded by componentContext, so calls from both onAttach overloads inject only once. The
     * injected flag also blocks a second a() if componentContext is reset to null.
     */
    private final void ensureInjected() {
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;

                // Trigger the injection flow.
                this.a();
                ResultsFragment resultsFragment = (ResultsFragment) this;
            }
        }
    }

    @Override
    public final Object a() {
        // Outside the lock a null only suggests work is needed; the second test inside the lock
        // decides, so createComponentManager runs at most once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return FragmentContextProvider.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureInjected();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A different activity on a later attach fails this check, because componentContext
        // already wraps the earlier one.
        Preconditions6.checkArgument(this.componentContext == null ||
                FragmentComponentProvider.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.ensureInjected();
    }
}
