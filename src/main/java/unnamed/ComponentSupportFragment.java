/*
 * Gives a fragment its component on demand and routes attach, inflation and the default ViewModel
 * factory through that component's provider. The provider is created at most once by a() with
 * double-checked locking. The first attach builds componentContext and calls a() to create the
 * component. A later attach through the Activity overload must resolve to the activity that was
 * first wrapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentSupportFragment extends BaseDialogFragment implements udp {

    /**
     * Volatile so a thread that skips the lock in a() still sees a completely assigned provider;
     * it is set only while componentLock is held.
     */
    private volatile FragmentComponentProvider componentManager;
    public ContextWrapper componentContext;
    private final Object componentLock;
    private boolean injected;

    public ComponentSupportFragment() {

        componentLock = new Object();
        injected = false;
    }

    protected FragmentComponentProvider createComponentManager() {
        throw null;
    }

    @Override
    public final Object a() {
        // Only the first callers enter the synchronized block, and the inner null test keeps a
        // second thread from creating another provider.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // A null wrapper means this is the first attach; otherwise the activity found from the
        // existing wrapper must be the one now passed in.
        Checks.checkArgument(
                (wrapper == null) || FragmentComponentProvider.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not"
                        + " be retained.");
        initializeContextWrapper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
    }

    private void initializeContextWrapper() {
        // Runs its body once: componentContext stays set after the first attach, so any further
        // call from either onAttach overload returns at once.
        if (componentContext == null) {
            componentContext = FragmentComponentProvider.createContextWrapper(super.getContextIfAttached(), this);
            if (!injected) {
                injected = true;

                // Creates the component on the first attach.
                a();
                SystemFeedbackFragment2 fragment = (SystemFeedbackFragment2) this;
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater current = super.onGetLayoutInflater(savedInstanceState);
        // Inflation is redirected through a wrapper context built from the current inflater and
        // this fragment.
        return LayoutInflater.from(FragmentComponentProvider.createInflaterContextWrapper(current, this));
    }
}
