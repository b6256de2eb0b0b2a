/*
 * View binder that leaves views unchanged and reports the no_op layout resource.
 */
package unnamed;

import android.view.View;

public final class NoOpViewBinder implements ViewBinder<View> {

  @Override
  public final void bind(View v) {
    // no-op
  }

  @Override
  public int getLayoutId() {
    return R.layout.no_op;
  }
}
