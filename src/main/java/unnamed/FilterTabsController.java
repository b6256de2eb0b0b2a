/*
 * Binds the tab strip and the title text inside a FiltersView. The constructor finds both views,
 * routes tab selection through a traced TabSelectionListener, and routes touch through
 * TabTouchListener. Those listeners call back into this controller for the title view, its fade-in
 * and the publishEvents switch, so selections publish events only after publishEvents is set to
 * true.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.apps.cameralite.filters.FiltersView;
import com.google.android.material.tabs.TabLayout;

/** A class which controls the filter tabs. */
public final class FilterTabsController {
  public FrameStoreHandle<ColorFilterType> filters = FrameStoreHandle.of();

  /**
   * Starts false, so a selection made before it is set changes the title but sends no
   * ColorFilterChangedEvent.
   */
  public boolean publishEvents = false;
  public final FiltersView view;
  public final RequestManagerHolder eventBus;
  public final FadeAnimations eventLogger;
  public final TabLayout tabLayout;
  private final Animation.AnimationListener titleListener = new TitleVisibilityListener(this);
  public final TextView titleView;

  public FilterTabsController(
      FiltersView view,
      RequestManagerHolder eventBus,
      FadeAnimations eventLogger,
      FilterListenerTracer traceCreator) {
    this.view = view;
    this.eventBus = eventBus;
    this.eventLogger = eventLogger;
    this.tabLayout = (TabLayout) view.findViewById(R.id.tabs);
    this.titleView = (TextView) view.findViewById(R.id.tab_title_text);

    TabSelectionListener tabSelectionListener = new TabSelectionListener(this);
    tabLayout.addOnTabSelectedListener(new TracedFiltersListener(traceCreator, tabSelectionListener));
    this.tabLayout.setOnTouchListener(new TabTouchListener(this));
  }

  public final void animateTitle() {
    Animation fadeIn =
        AnimationUtils.loadAnimation(view.getContext(), R.anim.filter_title_fade_in);
    // fillAfter keeps the final frame applied; titleListener makes the title VISIBLE when the fade
    // starts and GONE when it ends.
    fadeIn.setFillAfter(true);
    fadeIn.setAnimationListener(titleListener);
    titleView.startAnimation(fadeIn);
  }

  public static void selectTab(TabLayout.Tab tab) {
    // A null tab is ignored; otherwise the tab's view is marked selected before the tab itself is
    // selected.
    if (tab != null) {
      tab.view.setSelected(true);
      tab.select();
    }
  }
}
