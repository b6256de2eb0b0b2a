/*
 * Reacts to changes in the filter tab strip. A selected tab's background scales up, the title
 * shows that filter's name with a fade-in, and a ColorFilterChangedEvent is sent from the
 * controller's view when publishing is on. An unselected tab's background scales down. Each tab's
 * tag must be a ColorFilterType that has an entry in FilterPreviewMap.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
  final FilterTabsController controller;

  public TabSelectionListener(FilterTabsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    // The tag holds the tab's ColorFilterType and is the key for both the title lookup and the
    // event.
    Object tag = tab.getTag();
    FilterTabsController controller = this.controller;
    View view = tab.view;
    view.findViewById(R.id.tab_title);
    ImageView image = (ImageView) view.findViewById(R.id.tab_icon);
    ImageView background = (ImageView) view.findViewById(R.id.tab_background);
    Animation scaleAnimation =
            AnimationUtils.loadAnimation(controller.view.getContext(), R.anim.filter_thumbnail_scale_up);

    // Keeping the final scale leaves the thumbnail enlarged for as long as the tab stays selected.
    scaleAnimation.setFillAfter(true);
    background.startAnimation(scaleAnimation);

    controller.titleView.setText(FilterPreviewMap.filterPreviews.get(tag).titleResId);
    controller.animateTitle();

    // The title changes either way; only the event depends on publishEvents.
    if (!controller.publishEvents) {
      return;
    } else {
      Objects2.sendEvent(new ColorFilterChangedEvent((ColorFilterType) tag),
              controller.view);
    }
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    FilterTabsController controller = this.controller;
    View view = tab.view;
    view.findViewById(R.id.tab_title);
    ImageView image = (ImageView) view.findViewById(R.id.tab_icon);
    ImageView background = (ImageView) view.findViewById(R.id.tab_background);
    Animation scaleAnimation = AnimationUtils.loadAnimation(controller.view.getContext(), R.anim.filter_thumbnail_scale_down);
    scaleAnimation.setFillAfter(true);
    background.startAnimation(scaleAnimation);
  }

  /**
   * Reselecting the current tab does nothing, so no second event is sent for the same filter.
   */
  @Override
  public final void onTabReselected(TabLayout.Tab tab) {}
}
