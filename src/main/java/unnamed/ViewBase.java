package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The base of an account row: a row whose component Hilt's view component manager builds from the
 * view's fragment context on first use.
 */
public class ViewBase extends LinearLayout {
  private ViewComponentManager componentManager;

  public ViewBase(Context context) {
    super(context);
  }

  public ViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public ViewBase(ViewContextWrapper wrapper) {
    super(wrapper);
  }

  public final Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, true);
    }
    return componentManager.generatedComponent();
  }
}
