/*
 * Base dialog fragment that lazily builds a component manager and wraps the fragment's context so
 * that injection happens at attach time. Both onAttach overloads call inject, which creates the
 * context wrapper once and, on that first pass, calls get() to force the component to be built.
 * get uses double-checked locking on lock with a volatile field, so the manager is created at most
 * once across threads. The Activity overload also rejects an attach to a different activity than
 * the one the existing wrapper resolves to.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ManagedFragmentBase
    extends BaseDialogFragment
    implements ComponentManager {
  private final Object lock = new Object();

  private volatile FragmentComponentProvider componentManager;
  private boolean injected = false;
  public ContextWrapper contextWrapper;

  public ManagedFragmentBase() {
  }

  /**
   * Does nothing once contextWrapper is set, so repeated attaches reuse the first wrapper. The
   * injected flag separately ensures the get() call runs a single time.
   */
  private final void inject() {
    if (this.contextWrapper == null) {
      this.contextWrapper =
          FragmentComponentProvider.createContextWrapper(super.getContext2(), this);
      if (!injected) {
        injected = true;
        get();
        // Injection point for the concrete fragment type.
        StorageDialogFragment fragment = (StorageDialogFragment) this;
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach, while the wrapper is still null, or when the wrapper still
    // resolves to the same activity. A retained fragment reattached to a new activity fails here.
    Preconditions6.checkArgument(
        contextWrapper == null || FragmentComponentProvider.findActivity(
            contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained."
    );
    this.inject();
  }

  @Override
  public final Object get() {
    // The unlocked read skips the monitor once the manager is set. The second check under lock
    // stops two racing threads from both creating a manager, and volatile makes the published
    // reference visible to other threads.
    if (this.componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager.get();
  }

  /**
   * Subclasses supply their manager by overriding this; StorageDialogFragment returns
   * ComponentManagerFactory.create(this).
   */
  protected FragmentComponentProvider createComponentManager() {
    throw null;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return FragmentContextProvider.wrap(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Builds a wrapper from the superclass inflater and this fragment, then returns a new inflater
    // over that wrapper instead of the superclass inflater itself.
    ContextWrapper ctxWrapper =
        FragmentComponentProvider.createInflaterContextWrapper(
            super.onGetLayoutInflater(bundle), this);
    return LayoutInflater.from(ctxWrapper);
  }
}
