/*
 * Fragment base that creates its component lazily and injects at most once, on attach. Both
 * onAttach overloads call inject, which builds the context wrapper on the first attach and then
 * calls a() to create the component under a lock. Layout inflation is routed through a wrapper
 * from the component provider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class BaseAccountFragment extends BaseDialogFragment implements udp {
  private volatile FragmentComponentProvider componentManager;
  private final Object lock = new Object();

  public BaseAccountFragment() {
    super();
  }

  private void inject() {
    // Guarded by the wrapper being null, so a later attach keeps the first wrapper and does not
    // inject again.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentProvider.createContextWrapper(
              super.getContext(),
              this);

      if (!(injected)) {
        injected = true;
        a();
        SelectAccountFragment fragment = (SelectAccountFragment) this;
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Compares the Activity behind the existing wrapper with the new one; a different Activity
    // fails the check before inject runs.
    Preconditions6.checkArgument(
        wrapper == null || FragmentComponentProvider.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not"
            + " be retained.");
    inject();
  }

  @Override
  public final Object a() {
    // Double-checked locking: the volatile field lets readers skip the lock once it is set, and
    // the inner check stops two threads from both creating it.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponent();
        }
      }
    }
    return componentManager.get();
  }

  protected FragmentComponentProvider createComponent() {
    throw null;
  }

  @Override
  public final ViewModelCreator getDefaultViewModelFactory() {
    return ViewModelCreators.forFragment(this, super.getDefaultViewModelFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        FragmentComponentProvider.createInflaterContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * The Fragment's context wrapper, created on attach. {@link #onAttach(Activity)} checks that the
   * same Activity is used for each call.
   */
  public ContextWrapper contextWrapper;

  private boolean injected = false;
}
