/*
 * Shows and hides the filters view by fading it through the controller's FadeAnimations. It uses
 * the FilterTabsController that FiltersFragment stores after inflating its view, so both methods
 * need onCreateView to have run first.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

/** The peer of {@link FiltersFragment}, which shows and hides the filter tabs. */
public final class FragmentPeer {
  public final FiltersFragment fragment;
  public FilterTabsController tabsController;


  public FragmentPeer(FiltersFragment fragment) {
    this.fragment = fragment;
  }

  public final void hide(Optional<Runnable> fadeEnd) {
    FilterTabsController controller = this.tabsController;
    // If the view is already hidden and a callback is given, the callback runs at once and no fade
    // starts; with no callback, the fade runs even when the view is already hidden.
    if (controller.view.getVisibility() == View.INVISIBLE && fadeEnd.isPresent()) {
      fadeEnd.get().run();
      return;
    }
    controller.eventLogger.fadeToVisibility(controller.view, View.INVISIBLE, 70L, fadeEnd, true);
  }

  public final void show(Optional<Runnable> fadeEnd) {
    FilterTabsController controller = this.tabsController;
    // Showing also replays the title fade-in.
    controller.eventLogger.fadeToVisibility(controller.view, View.VISIBLE, 100L, fadeEnd, false);
    controller.animateTitle();
  }
}
