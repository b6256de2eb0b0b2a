/*
 * Fragment base that creates its context wrapper and its component on first attach. Both
 * X(Activity) and f(Context) call inject, which acts only while contextWrapper is null and then
 * calls a() once. a() uses double-checked locking on a volatile field, so the manager is created
 * once even across threads. Subclasses supply the manager through createComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectingFragment extends jmy implements udp {
    public ContextWrapper contextWrapper;
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    public InjectingFragment() {}

    /**
     * Injection happens only when contextWrapper is created, so later calls reuse both. The cast
     * requires the instance to be an HdrSettingsFragment.
     */
    private final void inject() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.y(), this);
            if (!this.injected) {
                this.injected = true;
                a();
                HdrSettingsFragment fragment = (HdrSettingsFragment) this;
            }
        }
    }

    @Override
    public void X(Activity activity) {
        super.X(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // given; otherwise it fails before inject runs.
        Preconditions6.checkArgument(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        inject();
    }

    @Override
    public final Object a() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final aj aX() {
        return FragmentContextProvider.wrap(this, super.aX());
    }

    /**
     * The base throws NullPointerException, so a() works only in subclasses that override this.
     */
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public void f(Context context) {
        super.f(context);
        inject();
    }
}
