/*
 * Base fragment that builds its dependency component lazily and wraps its host context on first
 * attach. Both attach callbacks, X with an Activity and f with a Context, go through inject(),
 * which acts only while contextWrapper is null, so later attaches add nothing. a() creates the
 * component manager once under a lock and returns its component. Subclasses supply the manager by
 * overriding createComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectedFragmentBase extends TracedFragment implements udp {
    public ContextWrapper contextWrapper;
    /**
     * volatile so the double-checked creation in a() publishes a fully built manager to other
     * threads.
     */
    private volatile FragmentComponentProvider component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public InjectedFragmentBase() {
    }

    // Wraps the context once and runs injection on first attach.
    private final void inject() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentProvider.createContextWrapper(super.y(), this);
            if (!this.injected) {
                this.injected = true;
                // Calling a() here builds the component during the first attach rather than on a
                // later lookup.
                a();
                ResultPanelFragment fragment = (ResultPanelFragment) this;
            }
        }
    }

    @Override
    public void X(Activity activity) {
        super.X(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity: it passes when no wrapper exists yet,
        // or when udm.g of the existing wrapper is the same activity.
        Preconditions6.checkArgument(contextWrapper == null || udm.g(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        inject();
    }

    @Override
    public final Object a() {
        // The unlocked check skips the lock once the manager exists, and the locked check stops
        // two threads from each creating one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component.get();
    }

    @Override
    public final aj aX() {
        return kbg.E(this, super.aX());
    }

    @Override
    public void f(Context context) {
        super.f(context);
        inject();
    }

    /**
     * Subclasses override this; the base body throws a NullPointerException, so a() fails unless
     * it is overridden.
     */
    protected FragmentComponentProvider createComponentManager() {
        throw null;
    }
}
