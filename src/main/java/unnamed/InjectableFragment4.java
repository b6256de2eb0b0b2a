package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.google.common.base.Preconditions;

/**
 * The injecting base of TextSelectionFragment: builds its component manager lazily and wraps the
 * attach context once, so the component is created on the first attach.
 */
public class InjectableFragment4 extends BaseFragment implements udp {
  public ContextWrapper componentContext;
  private volatile udm componentManager;
  private final Object componentLock = new Object();
  private boolean injected;

  private void inject() {
    if (componentContext == null) {
      componentContext = udm.e(super.y(), this);
      if (!injected) {
        injected = true;
        a();
      }
    }
  }

  @Override
  public void X(Activity activity) {
    super.X(activity);
    Preconditions.checkState(
        componentContext == null || udm.g(componentContext) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    inject();
  }

  @Override
  public void f(Context context) {
    super.f(context);
    inject();
  }

  @Override
  public final Object a() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new udm(this);
        }
      }
    }
    return componentManager.a();
  }
}
