/*
 * Gives a fragment lazily built dependency injection. On attach it wraps the host context in a
 * component context and asks for the component once, and the ComponentManager is created on first
 * use. Both onAttach overloads call ensureInjected, and the Activity overload also checks that a
 * repeat attach comes from the same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.libraries.lens.nbu.ui.camerapermission.CameraPermissionDeniedFragment;

public class CameraPermissionDeniedFragmentBase extends BaseFragment implements GetProvider<Object> {
    /**
     * Volatile, so the double-checked creation in get() hands other threads a fully built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    public ContextWrapper componentContext;

    protected ComponentManager createComponentManager() {
        throw null;
    }

    private final void ensureInjected() {
        // A non-null componentContext marks the fragment as already set up, so a second onAttach
        // call does not inject again.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;

                // Trigger the injection flow.
                this.get();
                CameraPermissionDeniedFragment cameraPermissionDeniedFragment = (CameraPermissionDeniedFragment) this;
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
        // A second attach with a different activity fails this check, because the component
        // context still wraps the first one.
        Preconditions6.checkArgument(this.componentContext == null ||
                FragmentComponentProvider.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.ensureInjected();
    }
}
