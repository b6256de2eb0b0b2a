/*
 * Fragment base that wraps its context and fetches a component before injection. Both callbacks X
 * and f route into ensureInjected, whose null check on the wrapped context lets only the first
 * call do any work. That first call also calls a(), which builds the component manager once and
 * returns its component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableTextSelectionFragment extends jmy implements udp {
    public ContextWrapper componentContext;
    private volatile udm componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    public InjectableTextSelectionFragment() {}

    private final void ensureInjected() {
        if (this.componentContext == null) {
            this.componentContext = udm.e(super.y(), this);
            if (!this.injected) {
                this.injected = true;
                a();
                // Fails fast if this is not a TextSelectionFragment.
                TextSelectionFragment fragment = (TextSelectionFragment) this;
            }
        }
    }

    @Override
    public void X(Activity activity) {
        super.X(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A context already held must resolve to this same activity, so a second attach with a
        // different activity fails this precondition.
        Preconditions6.checkArgument(contextWrapper == null || udm.g(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public final Object a() {
        // The volatile field plus the second null check inside the lock mean concurrent callers
        // build at most one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final aj aX() {
        return kbg.E(this, super.aX());
    }

    @Override
    public void f(Context context) {
        super.f(context);
        ensureInjected();
    }

    /**
     * The base body throws NullPointerException, so a() only succeeds when a subclass overrides
     * this method.
     */
    protected udm createComponentManager() {
        throw null;
    }
}
