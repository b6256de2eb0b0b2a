/*
 * LinearLayout base that retrieves its generated component while it is being constructed. Every
 * constructor calls injectIfNeeded. On its first call, that method marks the view injected, calls
 * get() to create the ViewComponentManager lazily and fetch its component, and casts the view to
 * NightModeOverlayView. get uses no locking.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.cameralite.nightmode.ui.NightModeOverlayView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class InjectableLinearLayout2 extends LinearLayout implements ComponentManager {

  private ViewComponentManager componentManager;
  private boolean injected;

  public InjectableLinearLayout2(Context context) {
    super(context);
    injectIfNeeded();
  }

  public InjectableLinearLayout2(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectIfNeeded();
  }

  public InjectableLinearLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectIfNeeded();
  }

  public InjectableLinearLayout2(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    injectIfNeeded();
  }

  @Override
  public final Object get() {
    if (componentManager == null) {
      // The manager is created on the first call and reused by every later call.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }

  protected final void injectIfNeeded() {
    // The flag keeps a second call to injectIfNeeded from fetching the component again.
    if (!injected) {
      injected = true;
      get();
      // The cast throws ClassCastException for any instance that is not a NightModeOverlayView.
      NightModeOverlayView view = (NightModeOverlayView) this;
    }
  }
}
