/*
 * Selects one tab after the next global layout, then unregisters itself so it fires only once.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.tabs.TabLayout;

/** The listener used to ensure correct tab selections after layout changes. */
public final class SelectTabOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final FilterTabsController controller;
  final TabLayout.Tab tab;

  public SelectTabOnLayoutListener(FilterTabsController controller, TabLayout.Tab tab) {
    this.controller = controller;
    this.tab = tab;
  }

  @Override
  public final void onGlobalLayout() {
    FilterTabsController.selectTab(tab);
    // Removing the listener inside the callback keeps later layouts from selecting the tab again.
    controller.tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
