package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.apps.cameralite.capture.LayoutHelperMixin;

import java.util.Optional;

/**
 * Added by LayoutHelperMixin.updateLayout: before the next draw, takes the root view's insets, lays
 * out with them and removes itself.
 */
public final class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final LayoutHelperMixin mixin;
  final LayoutAdjustmentCallback callback;

  public LayoutPreDrawListener(LayoutHelperMixin mixin, LayoutAdjustmentCallback callback) {
    this.mixin = mixin;
    this.callback = callback;
  }

  @Override
  public final boolean onPreDraw() {
    mixin.cfp.N.getViewTreeObserver().removeOnPreDrawListener(this);
    mixin.preDrawListeners.remove(this);
    mixin.windowInsets = Optional.of(mixin.cfp.N.getRootWindowInsets());
    mixin.updateLayout(mixin.scale, callback, false);
    return false;
  }
}
