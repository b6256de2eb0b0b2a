/*
 * Same lazy component and context-wrapping base as the other managed fragment base, but its
 * injection point targets InAppBannerFragment. inject builds contextWrapper once per instance and
 * calls get() on that first pass. get creates the manager under lock through
 * createComponentManager, which subclasses override. The Activity onAttach overload insists that a
 * re-attach resolves to the same activity as the existing wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ManagedFragmentBaseAlt
    extends BaseDialogFragment
    implements ComponentManager {
  private final Object lock = new Object();

  private volatile FragmentComponentProvider componentManager;
  private boolean injected = false;
  public ContextWrapper contextWrapper;

  public ManagedFragmentBaseAlt() {
  }

  /**
   * Guarded by the null wrapper, so only the first attach builds it; injected keeps get() from
   * being forced twice.
   */
  private final void inject() {
    if (this.contextWrapper == null) {
      this.contextWrapper =
          FragmentComponentProvider.createContextWrapper(super.getContext2(), this);
      if (!injected) {
        injected = true;
        get();
        // Injection point for the concrete fragment type.
        InAppBannerFragment fragment = (InAppBannerFragment) this;
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A non-null wrapper must resolve to this same activity; this stops a retained instance from
    // being moved to a new activity.
    Preconditions6.checkArgument(
        contextWrapper == null || FragmentComponentProvider.findActivity(contextWrapper) ==
            activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained."
    );
    this.inject();
  }

  @Override
  public final Object get() {
    // Checked once without the lock and again inside it, so concurrent first calls still produce a
    // single manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.get();
  }

  /**
   * Must be overridden by the concrete fragment to return its manager.
   */
  protected FragmentComponentProvider createComponentManager() {
    throw null;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    // The superclass factory is wrapped with this fragment through FragmentContextProvider.
    return FragmentContextProvider.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // The returned inflater sits on a wrapper built from the superclass inflater and this
    // fragment.
    ContextWrapper ctxWrapper =
        FragmentComponentProvider.createInflaterContextWrapper(
            super.onGetLayoutInflater(bundle), this);
    return LayoutInflater.from(ctxWrapper);
  }
}
