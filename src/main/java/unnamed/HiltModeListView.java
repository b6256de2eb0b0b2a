/*
 * A LinearLayout that asks for its view component while it is being constructed: all four
 * constructors call inject(), which acts once per instance and calls a(), and a() creates a
 * ViewComponentManager on first use and returns its generated component.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.cameralite.uistate.modeswitcher.ModeListView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class HiltModeListView extends LinearLayout implements udp {

  private ViewComponentManager componentManager;

  public HiltModeListView(Context context) {
    super(context);
    inject();
  }

  public HiltModeListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public HiltModeListView(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
    inject();
  }

  public HiltModeListView(
      Context context, AttributeSet attrs, int defaultStyle, int defaultStyleResource) {
    super(context, attrs, defaultStyle, defaultStyleResource);
    inject();
  }

  /**
   * Has no initializer, so nothing resets it after the superclass constructor returns; inject()
   * sets it on the first call.
   */
  private boolean injected;

  protected final void inject() {
    if (!injected) {
      injected = true;
      a();
      // Fails fast if this base is used by another view.
      ModeListView modeListView = (ModeListView) this;
    }
  }

  @Override
  public final Object a() {
    // Null only before the first call; later calls reuse the same manager.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }
}
