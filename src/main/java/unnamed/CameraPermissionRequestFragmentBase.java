/*
 * Supplies injection plumbing for a camera permission request fragment. Attaching builds a
 * component context from the host context and requests the component, whose ComponentManager is
 * created on demand under a lock. The Context and Activity onAttach overloads both call
 * ensureInjected, which acts only while componentContext is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.libraries.lens.nbu.ui.camerapermission.CameraPermissionRequestFragment;

public class CameraPermissionRequestFragmentBase extends BaseFragment implements GetProvider<Object> {
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    public ContextWrapper componentContext;

    protected ComponentManager createComponentManager() {
        throw null;
    }

    private final void ensureInjected() {
        if (this.componentContext == null) {
            // ensureInjected is only called after super.onAttach, so the wrapper is built from the
            // context that was just attached.
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;

                // Trigger the injection flow.
                this.get();
                CameraPermissionRequestFragment cameraPermissionRequestFragment = (CameraPermissionRequestFragment) this;
            }
        }
    }

    @Override
    public final Object get() {
        // The unlocked test skips the lock once the manager exists, and the locked test stops two
        // threads from both creating one.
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
        // Passes when nothing has been injected yet, or when the stored wrapper resolves to this
        // same activity.
        Preconditions6.checkArgument(this.componentContext == null ||
                FragmentComponentProvider.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.ensureInjected();
    }
}
