/*
 * A LinearLayout that injects itself as it is built: every constructor calls injectOnce, which
 * gets the component from a lazily created ViewComponentManager and calls inject2 on it. The
 * injected flag limits injection to one run per instance.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.cameralite.filters.FiltersView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/** A linear layout which can be injected automatically. */
public class InjectableLinearLayout extends LinearLayout implements ComponentManager {
  private ViewComponentManager componentManager;
  private boolean injected;

  public InjectableLinearLayout(Context context) {
    super(context);
    injectOnce();
  }

  public InjectableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectOnce();
  }

  public InjectableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectOnce();
  }

  public InjectableLinearLayout(
          Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    injectOnce();
  }


  protected final void injectOnce() {
    if (!injected) {
      injected = true;
      // The component must be a ViewInjector, and the cast to FiltersView that follows throws
      // ClassCastException for any other subclass.
      ViewInjector injector = (ViewInjector) get();
      // This layout only serves as the base of the filters view.
      FiltersView view = (FiltersView) this;
      injector.inject2();
    }
  }

  @Override
  public final Object get() {
    // Created on first use and reused after that; the check is not synchronized.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, true);
    }
    return componentManager.generatedComponent();
  }
}
