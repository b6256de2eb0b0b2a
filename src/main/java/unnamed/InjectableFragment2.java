package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.google.common.base.Preconditions;

/**
 * The injecting base of SnapFragment and LaunchFragment: builds its component manager lazily and wraps the attach
 * context once, so the component is created on the first attach.
 */
public class InjectableFragment2 extends BaseFragment {
  public ContextWrapper componentContext;
  private volatile FragmentComponentProvider componentManager;
  private final Object componentLock = new Object();
  private boolean injected;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentProvider.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        getComponent();
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentProvider.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Sting Fragments should not be retained.");
    ensureComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
  }

  public final Object getComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.get();
  }

  /** The component, as the fragments' GetProvider and Provider interfaces ask for it. */
  public final Object get() {
    return getComponent();
  }

  /** Makes the component manager; SnapFragment and LaunchFragment hand their own. */
  protected FragmentComponentProvider createComponentManager() {
    return new FragmentComponentProvider(this);
  }
}
