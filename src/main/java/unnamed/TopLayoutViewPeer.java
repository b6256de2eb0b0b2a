/*
 * Updates the camera top bar from successive TopLayoutViewData states. bindState keeps the
 * previous state, reuses or reinflates one QuickSettingView per quick-setting entry, stores them
 * by type in quickSettingViewMap and binds each one to its data. When a quick setting becomes
 * expanded, it fades out the other top views and all quick settings and runs one show action when
 * the first fade ends; when expansion ends, it fades the expanded view away. Otherwise it animates
 * vertical padding, formats the recording timer and applies per-view visibility. showTooltip uses
 * the same map to anchor retouch, night or HDR tooltips.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.cameralite.snap.ui.LaunchSnapchatButtonView;
import com.google.android.apps.cameralite.toplayout.QuickSettingView;
import com.google.android.apps.cameralite.toplayout.TopLayoutView;

import java.time.Duration;
import java.util.Optional;

/** A class responsible for mutating the TopLayoutView. */
public final class TopLayoutViewPeer {

  private static final Logger2 logger = Logger2.forClassName("com/google/android/apps/cameralite/toplayout/TopLayoutViewPeer");
  public final LaunchSnapchatButtonView snapchatButton;
  public final TopLayoutView topLayoutView;
  /**
   * Null until the first bindState; bindQuickSettings and updateQuickSettingVisibility read it
   * without a check, so they must only run after a bind.
   */
  private TopLayoutViewData viewState = null;
  private final FadeAnimations visibilityHelper;
  /**
   * Rebuilt on each bindState from the current entries and keyed by quick-setting type;
   * showTooltip tolerates it still being null.
   */
  public kfe<QuickSettingType, QuickSettingView> quickSettingViewMap;
  private final ImageButton firstButton;
  private final ImageButton secondButton;
  private final LinearLayout quickSettingsContainer;
  private final View thirdView;
  private final TextView timerText;

  public TopLayoutViewPeer(TopLayoutView topLayoutView,
      FadeAnimations visibilityHelper) {
    this.topLayoutView = topLayoutView;
    this.visibilityHelper = visibilityHelper;
    // Looked up once, so topLayoutView must already contain children with these ids.
    firstButton = topLayoutView.findViewById(R.id.top_layout_view_first);
    secondButton = topLayoutView.findViewById(R.id.top_layout_view_second);
    quickSettingsContainer = topLayoutView.findViewById(R.id.top_layout_view_quick_settings_container);
    thirdView = topLayoutView.findViewById(R.id.top_layout_view_third);
    snapchatButton = topLayoutView.findViewById(R.id.top_layout_view_fourth);
    timerText = topLayoutView.findViewById(R.id.top_layout_view_fifth);
  }

  /**
   * Depth first: disables the view, then each descendant through recursion; enableRecursively
   * mirrors it.
   */
  public static void disableRecursively(View view) {
    view.setEnabled(false);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        disableRecursively(group.getChildAt(i));
      }
    }
  }

  public static void enableRecursively(View view) {
    view.setEnabled(true);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        enableRecursively(group.getChildAt(i));
      }
    }
  }

  /**
   * Relies on the order of the TooltipType constants: ordinals 2, 3 and 4 map to retouch, night
   * and HDR, and any other ordinal throws.
   */
  private static QuickSettingType toQuickSettingType(TooltipType tooltipType) {
    switch (tooltipType.ordinal()) {
      case 2:
        return QuickSettingType.RETOUCH;
      case 3:
        return QuickSettingType.NIGHT;
      case 4:
        return QuickSettingType.HDR;
      default:
        throw new IllegalArgumentException("Invalid tooltip type in TopLayoutViewPeer");
    }
  }

  /**
   * Only the first visible view in a chain gets the fade that carries the action. Example:
   * firstButton gone, secondButton visible. firstButton goes through setViewVisible(false) and
   * false comes back; secondButton starts the action fade and true comes back; every later view is
   * only faded out.
   */
  private boolean animateOutIfVisible(View view, boolean anyAnimationStarted,
      Optional<Runnable> onAnimationEnded) {
    if (view.getVisibility() == View.VISIBLE && !anyAnimationStarted) {
      visibilityHelper.fadeToVisibilityWithAction(
          view, View.GONE, onAnimationEnded, /* disableWhileAnimating= */ true);
      return true;
    }
    setViewVisible(view, false);
    return anyAnimationStarted;
  }

  /**
   * Pairs the i-th entry of viewState with the i-th view, so viewState must already hold the new
   * state and quickSettingViews must hold at least as many views as there are entries.
   */
  private void populateQuickSettingViews(FrameStoreHandle<QuickSettingView> quickSettingViews) {
    kfc<QuickSettingType, QuickSettingView> quickSettingViewMapBuilder = new kfc<>();
    for (int i = 0; i < viewState.quickSettingIconsData.size(); i++) {
      quickSettingViewMapBuilder.e(
          ((QuickSettingIconsData) viewState.quickSettingIconsData.get(i)).quickSettingType,
          quickSettingViews.get(i));
    }
    quickSettingViewMap = quickSettingViewMapBuilder.b();
  }

  public void bindState(TopLayoutViewData newState) {
    TopLayoutViewData oldState = viewState;
    // Assigned first because populateQuickSettingViews pairs views with viewState's entries.
    viewState = newState;

    if (oldState != null
        && viewState.quickSettingIconsData.size() == oldState.quickSettingIconsData.size()) {
      // The number of quick settings is unchanged, so the existing views are reused.
      populateQuickSettingViews((FrameStoreHandle<QuickSettingView>) quickSettingViewMap.d_3());
    } else {
      // First bind or a changed count: the container is emptied and one item is inflated per
      // entry, using topLayoutView only for layout parameters, and each item is added to the
      // container by hand.
      quickSettingsContainer.removeAllViews();
      keu<QuickSettingView> quickSettingViewsBuilder = new keu<>();
      for (int i = 0; i < viewState.quickSettingIconsData.size(); i++) {
        QuickSettingView qsv =
            (QuickSettingView)
                LayoutInflater.from(topLayoutView.getContext())
                    .inflate(R.layout.top_layout_quick_setting_item, topLayoutView, false);
        quickSettingsContainer.addView(qsv);
        quickSettingViewsBuilder.h(qsv);
      }
      quickSettingsContainer.requestLayout();
      populateQuickSettingViews(quickSettingViewsBuilder.g().a());
    }

    // Binds each entry's view to its data plus the new adjustment and orientation.
    for (QuickSettingIconsData quickSettingIconData : newState.quickSettingIconsData) {
      QuickSettingView quickSettingView =
          (QuickSettingView) quickSettingViewMap.get(quickSettingIconData.quickSettingType);
      quickSettingView
          .peer()
          .bind(
              quickSettingIconData,
              newState.topLayoutAdjustment,
              newState.orientation);
    }

    // Each expansion branch returns early, so the padding, timer and visibility updates below run
    // only when no quick setting is or was expanded.
    if (newState.expandedQuickSettingType.isPresent()) {
      // If a quick setting is expanded
      if (oldState == null || !oldState.expandedQuickSettingType.isPresent()) {
        // If something wasn't expanded before, but it is now, we hide everything else.
        QuickSettingType quickSettingToExpand = newState.expandedQuickSettingType.get();

        // One action for the whole hide pass: it reaches at most one fade, or runs directly below
        // when nothing fades.
        Optional<Runnable> showOptions =
            Optional.of(new QuickSettingShowRunnable(this, quickSettingToExpand));

        // Hide the other top level views.
        boolean anyAnimationStarted = false;
        // Call order decides which view carries the action: the first visible one of firstButton,
        // secondButton, thirdView, the top_layout_view_fourth button and timerText, then the quick
        // settings.
        anyAnimationStarted =
            animateOutIfVisible(firstButton, anyAnimationStarted, showOptions);
        anyAnimationStarted =
            animateOutIfVisible(secondButton, anyAnimationStarted, showOptions);
        anyAnimationStarted = animateOutIfVisible(thirdView, anyAnimationStarted, showOptions);
        anyAnimationStarted =
            animateOutIfVisible(snapchatButton, anyAnimationStarted, showOptions);
        anyAnimationStarted =
            animateOutIfVisible(timerText, anyAnimationStarted, showOptions);
        // Hide all quick settings through View.INVISIBLE, the expanded one included.
        for (View quickSettingView : quickSettingViewMap.d_3()) {
          // Only the first visible view is animated; it runs the action when done.
          if (quickSettingView.getVisibility() == View.VISIBLE && !anyAnimationStarted) {
            visibilityHelper.fadeToVisibilityWithAction(
                quickSettingView,
                View.INVISIBLE,
                showOptions,
                /* disableWhileAnimating= */ true);
            anyAnimationStarted = true;
          } else {
            visibilityHelper.fadeToInvisibleAndDisable(quickSettingView);
          }
        }

        // Nothing was visible, so no fade will run the action; it runs at once.
        if (!anyAnimationStarted && showOptions.isPresent()) {
          showOptions.get().run();
        }
        return;
      } else {
        // Expansion continues: only rotation and data are rebound, with no visibility changes.
        bindQuickSettings();
        return;
      }
    } else {
      if (oldState != null && oldState.expandedQuickSettingType.isPresent()) {
        // If something was expanded before and we don't require expansion anymore, we collapse
        // previous quicksetting item.
        QuickSettingType quickSettingToCollapse =
            oldState.expandedQuickSettingType.get();
        // May be null, for instance when newState has no entry for the old type, because the map
        // was just rebuilt from newState; the method then returns without animating.
        QuickSettingView quickSettingViewToCollapse =
            (QuickSettingView) quickSettingViewMap.get(quickSettingToCollapse);
        if (quickSettingViewToCollapse == null) {
          return;
        }
        visibilityHelper.fadeToVisibilityWithAction(
            quickSettingViewToCollapse,
            View.GONE,
            Optional.of(
                new QuickSettingHideRunnable(
                    this, quickSettingViewToCollapse)),
            /* disableWhileAnimating= */ true);
        return;
      }
    }

    // Runs whenever an adjustment is present, even if the padding already matches; top and bottom
    // both move to topLayoutVerticalPaddingPx over 100 ms, starting from their current values.
    Optional<TopLayoutAdjustment> layoutAdjustment = viewState.topLayoutAdjustment;
    if (layoutAdjustment.isPresent()) {
      TopLayoutAdjustment adjustment = layoutAdjustment.get();

      // Animates only the top and bottom padding; left and right keep their values.
      Animation nextAnimation = new PaddingAnimation(
          topLayoutView,
          topLayoutView.getPaddingLeft(),
          Optional.empty(),
          topLayoutView.getPaddingTop(),
          Optional.of(adjustment.topLayoutVerticalPaddingPx),
          topLayoutView.getPaddingRight(),
          Optional.empty(),
          topLayoutView.getPaddingBottom(),
          Optional.of(adjustment.topLayoutVerticalPaddingPx));
      nextAnimation.setDuration(100);
      topLayoutView.startAnimation(nextAnimation);
    }

    // The text changes only while the timer is visible and a duration exists; otherwise the last
    // text stays. Under one hour it shows minutes and seconds: 754 s gives toMinutes 12 and 754 %
    // 60 = 34. From one hour on, formatDurationHms is used, since toMinutes would pass 59, for
    // example 62 for 3725 s.
    if (viewState.topLayoutModel.timerVisible && viewState.recordingDuration.isPresent()) {
      timerText.setText(
          viewState.recordingDuration.get().compareTo(Duration.ofHours(1)) < 0
              ? topLayoutView
                  .getContext()
                  .getString(
                      R.string.timestamp_with_duration_minutes,
                      viewState.recordingDuration.get().toMinutes(),
                      viewState.recordingDuration.get().getSeconds() % 60)
              : MediaUtils.formatDurationHms(viewState.recordingDuration.get(), topLayoutView.getContext()));

      // The spoken description uses the duration in words rather than the digits shown.
      timerText.setContentDescription(
          MediaUtils.formatDurationWords(viewState.recordingDuration.get(), topLayoutView.getContext()));
    }

    // Rotates the first two buttons and binds the quick settings again, then applies visibility
    // from the new model.
    bindQuickSettings();
    updateQuickSettingVisibility();
  }

  public void setViewVisible(View view, boolean isVisible) {
    if (isVisible) {
      visibilityHelper.fadeIn(view);
    } else {
      visibilityHelper.fadeOutAndDisable(view);
    }
  }

  /**
   * Top views follow the flags in topLayoutModel. A quick setting shows only when its entry has
   * more than one icon; one icon, or no entry of that type, hides it.
   */
  public void updateQuickSettingVisibility() {
    setViewVisible(firstButton, viewState.topLayoutModel.firstButtonVisible);
    setViewVisible(secondButton, viewState.topLayoutModel.secondButtonVisible);
    setViewVisible(thirdView, viewState.topLayoutModel.thirdViewVisible);
    setViewVisible(snapchatButton, viewState.topLayoutModel.snapchatButtonVisible);
    setViewVisible(timerText, viewState.topLayoutModel.timerVisible);

    for (QuickSettingType typeToShow : quickSettingViewMap.m_2()) {
      Optional<QuickSettingIconsData> quickSettingsIconDataOptional = Optional.empty();
      // Linear scan; the first entry of the type wins.
      for (QuickSettingIconsData data : viewState.quickSettingIconsData) {
        if (data.quickSettingType.equals(typeToShow)) {
          quickSettingsIconDataOptional = Optional.of(data);
          break;
        }
      }

      setViewVisible(
          quickSettingViewMap.get(typeToShow),
          quickSettingsIconDataOptional.isPresent()
              && quickSettingsIconDataOptional.get().quickSettingsIcons.size() > 1);
    }
  }

  /**
   * Returns false only when the type is not retouch, night or HDR, or when the map is missing or
   * lacks that type; in every other case it returns true, even when the peer's state is not 2 and
   * no tooltip is shown.
   */
  public boolean showTooltip(TooltipType tooltipType) {
    if (tooltipType.equals(TooltipType.TYPE_RETOUCH_INDICATOR)
        || tooltipType.equals(TooltipType.TYPE_NIGHT_MODE_INDICATOR)
        || tooltipType.equals(TooltipType.TYPE_HDR_INDICATOR)) {
      QuickSettingType quickSettingType = toQuickSettingType(tooltipType);
      kfe<QuickSettingType, QuickSettingView> viewMap = quickSettingViewMap;
      if (viewMap != null && viewMap.containsKey(quickSettingType)) {
        QuickSettingViewPeer quickSettingViewPeer =
            (quickSettingViewMap.get(toQuickSettingType(tooltipType)))
                .peer();
        if (quickSettingViewPeer.state == 2) {
          QuickSettingType iconType = quickSettingViewPeer.data.quickSettingType;
          TooltipView tooltip;
          TooltipType shownTooltipType;
          // Switches on the peer's own quick-setting type, by ordinals 1 to 3, not on the
          // requested tooltip type; night and HDR first call iconHolder.show(), and any other
          // ordinal logs and returns true without a tooltip.
          switch (iconType.ordinal()) {
            case 1: {
              TooltipConfigBuilder builder = TooltipConfig.builderBelowView(quickSettingViewPeer.view);
              builder.setHeadlineTextResId(2131952157);
              builder.gravity = 2;
              tooltip = quickSettingViewPeer.dataProvider.create(builder.build());
              shownTooltipType = TooltipType.TYPE_RETOUCH_INDICATOR;
              break;
            }
            case 2: {
              quickSettingViewPeer.iconHolder.show();
              TooltipConfigBuilder builder = TooltipConfig.builderBelowView(quickSettingViewPeer.view);
              builder.setHeadlineTextResId(2131952076);
              builder.setBodyTextResId(2131952086);
              builder.gravity = 2;
              builder.setAnimationUri(QuickSettingViewPeer.nightModeTooltipUri);
              tooltip = quickSettingViewPeer.dataProvider.create(builder.build());
              shownTooltipType = TooltipType.TYPE_NIGHT_MODE_INDICATOR;
              break;
            }
            case 3: {
              quickSettingViewPeer.iconHolder.show();
              TooltipConfigBuilder builder = TooltipConfig.builderBelowView(quickSettingViewPeer.view);
              builder.setHeadlineTextResId(2131951812);
              builder.setBodyTextResId(2131951823);
              builder.gravity = 2;
              builder.setAnimationUri(QuickSettingViewPeer.hdrModeTooltipUri);
              tooltip = quickSettingViewPeer.dataProvider.create(builder.build());
              shownTooltipType = TooltipType.TYPE_HDR_INDICATOR;
              break;
            }
            default:
              LogHelper.logWithSite(QuickSettingViewPeer.logger.loggingApi(),
                  "Cannot show tooltip for quickSettingType: %s",
                  new LogArgument(iconType),
                  "com/google/android/apps/cameralite/toplayout/QuickSettingViewPeer",
                  "showTooltipAndNudge", '\u00ca', "QuickSettingViewPeer.java");
              return true;
          }
          // Once a tooltip is built, it gets its dismiss listener, the type is published to
          // dismissController, onboarding data is updated for night or HDR, and then the tooltip
          // is stored on the peer, shown and logged as a user action.
          tooltip.markDismissed();
          tooltip.listener = new QuickSettingDismissAction(quickSettingViewPeer, shownTooltipType);
          quickSettingViewPeer.dismissController.publish(shownTooltipType);
          if (shownTooltipType.equals(TooltipType.TYPE_NIGHT_MODE_INDICATOR)) {
            // Update failures are only logged; the tooltip is shown either way.
            FailureLogger2.logOnFailure(
                quickSettingViewPeer.rotationTracker.refresh(),
                "Failed to update night mode tooltip shown to onboardingDataService");
          }
          if (shownTooltipType.equals(TooltipType.TYPE_HDR_INDICATOR)) {
            OnboardingDataSource onboardingDataService = quickSettingViewPeer.rotationTracker;
            // HDR marks its shown flag through the onboarding store and hands the future to
            // mainThreadExecutor.notifyChanged before logging any failure.
            ktv future = onboardingDataService.store.updateData(
                OnboardingDataUpdates.MARK_HDR_TOOLTIP_SHOWN, kso.INSTANCE);
            onboardingDataService.mainThreadExecutor.notifyChanged(future, OnboardingDataSource.TAG);
            FailureLogger2.logOnFailure(future, "Failed to update hdr tooltip shown to onboardingDataService");
          }
          quickSettingViewPeer.animation = Optional.of(tooltip);
          tooltip.show();
          quickSettingViewPeer.context.logUserAction(shownTooltipType.value);
        }
        return true;
      }
      // Reached only for the three supported types when the map is null or lacks the type; logs
      // which of the two cases applied.
      LogArgument tooltipTypeName = new LogArgument(tooltipType.name());
      if (quickSettingViewMap == null) {
        LogHelper.logWithSite(logger.loggingApi(),
            "For the tooltip type: %s quickSettingViewMap is null.",
            tooltipTypeName,
            "com/google/android/apps/cameralite/toplayout/TopLayoutViewPeer",
            "isTooltipTypeValidInCurrentViewPeerState", '\u0104', "TopLayoutViewPeer.java");
      } else {
        LogHelper.logWithSite(logger.loggingApi(),
            "For the tooltip type: %s quickSettingViewMap doesn't contain an entry.",
            tooltipTypeName,
            "com/google/android/apps/cameralite/toplayout/TopLayoutViewPeer",
            "isTooltipTypeValidInCurrentViewPeerState", '\u0107', "TopLayoutViewPeer.java");
      }
    }
    return false;
  }

  /**
   * Needs viewState and quickSettingViewMap from an earlier bindState; rotates the first two
   * buttons to the current orientation and rebinds each entry's quick setting view.
   */
  public void bindQuickSettings() {
    OrientationUtils.applyRotation(
        firstButton,
        viewState.orientation);
    OrientationUtils.applyRotation(
        secondButton,
        viewState.orientation);
    for (QuickSettingIconsData quickSettingIconData : viewState.quickSettingIconsData) {
      QuickSettingView quickSettingView =
          (QuickSettingView) quickSettingViewMap.get(quickSettingIconData.quickSettingType);
      quickSettingView
          .peer()
          .bind(
              quickSettingIconData,
              viewState.topLayoutAdjustment,
              viewState.orientation);
    }
  }
}
