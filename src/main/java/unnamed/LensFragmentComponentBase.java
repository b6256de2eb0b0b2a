/*
 * Provides component injection for a lens fragment, creating its ComponentManager lazily and
 * fetching the component once on first attach. The order is fixed: super.onAttach runs first, then
 * the Activity overload checks that any earlier wrapper belongs to the same activity, and then
 * ensureInjected runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.libraries.lens.nbu.ui.LensFragment;

public class LensFragmentComponentBase extends BaseFragment implements GetProvider<Object> {
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    public ContextWrapper componentContext;

    protected ComponentManager createComponentManager() {
        throw null;
    }

    private final void ensureInjected() {
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            // The injected flag keeps the component request to one per instance, even if the
            // public componentContext is later cleared.
            if (!this.injected) {
                this.injected = true;

                // Trigger the injection flow.
                this.get();
                LensFragment lensFragment = (LensFragment) this;
            }
        }
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        // Delegates to the manager's own get() to obtain the component.
        return this.componentManager.get();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // The superclass's view-model factory is passed to FragmentContextProvider.wrap together
        // with this fragment, instead of being returned directly.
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
        Preconditions6.checkArgument(this.componentContext == null ||
                FragmentComponentProvider.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.ensureInjected();
    }
}
