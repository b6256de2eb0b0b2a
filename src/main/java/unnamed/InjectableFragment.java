/*
 * Prepares a fragment for injection. Either attach callback, X with an Activity or f with a
 * Context, wraps the parent context once and, on the first pass, calls a(). a() creates the
 * component manager lazily and returns that manager's own a() result. The manager field is
 * volatile and checked twice around a lock, so concurrent callers create it only once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragment extends BaseFragment implements udp {
    private volatile udm componentManager;
    private final Object componentLock;
    public ContextWrapper contextWrapper;
    private boolean injected;

    public InjectableFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Does nothing once contextWrapper is set, so the second attach callback of a pair, or any
     * later one, is a no-op. The injected flag keeps a() and the cast to a single run.
     */
    private final void inject() {
        if (contextWrapper == null) {
            contextWrapper = udm.e(super.y(), this);
            if (!injected) {
                injected = true;
                a();
                // Fails fast if this is not the expected fragment subclass.
                SliderLayoutFragment sliderLayoutFragment = (SliderLayoutFragment) this;
            }
        }
    }

    @Override
    public void X(Activity activity) {
        super.X(activity);
        ContextWrapper contextWrapperOld = contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when udm.g of the existing
        // wrapper is this same activity. Attaching to a different activity fails here before
        // inject runs.
        Preconditions6.checkArgument(contextWrapperOld == null || udm.g(contextWrapperOld) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        inject();
    }

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.a();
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

    protected udm createComponentManager() {
        throw null;
    }
}
