package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.google.android.apps.cameralite.capture.LayoutHelperMixin;

import java.util.Optional;

/**
 * Set on the root view by LayoutHelperMixin.updateLayout: keeps the insets that reach the root and
 * lays out again with them.
 */
public final class LayoutInsetsListener implements View.OnApplyWindowInsetsListener {
  final LayoutHelperMixin mixin;
  final LayoutAdjustmentCallback callback;

  public LayoutInsetsListener(LayoutHelperMixin mixin, LayoutAdjustmentCallback callback) {
    this.mixin = mixin;
    this.callback = callback;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
    mixin.windowInsets = Optional.of(windowInsets);
    mixin.updateLayout(mixin.scale, callback, true);
    return view.onApplyWindowInsets(windowInsets);
  }
}
