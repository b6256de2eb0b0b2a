package unnamed;

import android.view.ViewTreeObserver;

/** The listener used to ensure correct tab selections after layout changes. */
public final class SelectTabOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final FilterTabsController controller;
  final TabEntry tab;

  public SelectTabOnLayoutListener(FilterTabsController controller, TabEntry tab) {
    this.controller = controller;
    this.tab = tab;
  }

  @Override
  public final void onGlobalLayout() {
    FilterTabsController.selectTab(tab);
    controller.tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
