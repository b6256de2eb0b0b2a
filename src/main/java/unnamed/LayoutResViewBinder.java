/*
 * View binder that only reports a fixed layout resource id. bind does nothing here, but it is not
 * final, so subclasses can override it.
 */
package unnamed;

import android.view.View;

public class LayoutResViewBinder<T extends View> implements ViewBinder<T> {
  public final int layoutRes;

  public LayoutResViewBinder(int layoutRes) {
    this.layoutRes = layoutRes;
  }

  @Override
  public void bind(T view) {

  }

  @Override
  public final int getLayoutId() {
    return layoutRes;
  }
}
