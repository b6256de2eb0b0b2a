/*
 * Applies a computed layout adjustment to the capture screen. It positions views by top or bottom
 * margins, sizes the viewfinder overlay, and sets bottom padding and navigation bar translucency.
 * It then builds the top layout's padding and label margin. gridState gets viewY, buttonY and
 * view1Y before enabled is set. The top layout's new adjustment is kept in extraState and bound
 * right away only when that peer already holds view data. Pending hints are flushed last.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import java.util.Optional;

public final class LayoutAdjustmentListener implements LayoutAdjustmentCallback {
   public final CaptureFragmentPeer peer;

   public LayoutAdjustmentListener(CaptureFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onLayoutAdjusted(LayoutAdjustment adjustment) {
      CaptureFragmentPeer peer = this.peer;
      CaptureFragmentPeer.LOGGER.atFine().withInjectedLogSite("com/google/android/apps/cameralite/capture/CaptureFragmentPeer", "adjustLayoutInternal", 1637, "CaptureFragmentPeer.java").log("layoutAdjustment: aboveTop %d  allocatedTop %d  gap %d  transnav %b", adjustment.aboveTopLayoutHeightPx, adjustment.allocatedTopLayoutHeightPx, adjustment.gapBetweenBottomLayoutAndViewfinderPx, adjustment.useTranslucentNavBar);
      ViewPositions gridState = peer.gridState;
      View rootView = peer.hostFragment.view;
      View overlayContainer = peer.getOverlayContainer();
      int paddedTopHeight = TopLayoutFragmentPeer.getTopLayoutPaddedHeight(peer.hostFragment.getResources());
      int aboveTop = adjustment.aboveTopLayoutHeightPx;
      int gap = adjustment.gapBetweenBottomLayoutAndViewfinderPx;
      int allocatedTop = adjustment.allocatedTopLayoutHeightPx;
      int allocatedBottom = adjustment.allocatedBottomLayoutHeightPx;
      int allocatedModeSwitcher = adjustment.allocatedModeSwitcherHeightPx;
      LayoutAdjustmentRequirement requirement = adjustment.adjustLayoutRequirement;
      gridState.viewY = aboveTop;
      ViewConstraints.setViewConstraints(rootView.findViewById(2131362706), Optional.empty(), Optional.of(gridState.viewY), Optional.empty(), Optional.empty());
      int buttonY;
      // With no allocated top height the padded top layout height is used; e.g. aboveTop 40,
      // allocatedTop 0 and padded height 120 give a top margin of 160 on the next view.
      if (allocatedTop != 0) {
         buttonY = allocatedTop;
      } else {
         buttonY = paddedTopHeight;
      }

      gridState.buttonY = buttonY;
      ViewConstraints.setViewConstraints(rootView.findViewById(2131361909), Optional.empty(), Optional.of(gridState.buttonY + gridState.viewY), Optional.empty(), Optional.empty());
      overlayContainer.getLayoutParams().height = requirement.viewfinderHeightPx;
      overlayContainer.requestLayout();
      // Space below the viewfinder is bottom layout plus gap plus mode switcher; e.g. 300 + 20 +
      // 80 = 400, so a 2400 display with an 1800 viewfinder gives view1Y 200.
      int bottomMargin = allocatedBottom + gap + allocatedModeSwitcher;
      gridState.view1Y = requirement.displayHeightPx - requirement.viewfinderHeightPx - bottomMargin;
      ViewConstraints.setViewConstraints(overlayContainer, Optional.empty(), Optional.empty(), Optional.empty(), Optional.of(bottomMargin));
      ViewConstraints.setViewConstraints(rootView.findViewById(2131362735), Optional.empty(), Optional.empty(), Optional.empty(), Optional.of(gap));
      int bottomPadding;
      // When a mode list scroller exists no mode switcher height is reserved here; otherwise it
      // becomes the padding.
      if (!gridState.manager.findModeListScroller().isPresent()) {
         bottomPadding = adjustment.allocatedModeSwitcherHeightPx;
      } else {
         bottomPadding = 0;
      }

      if (adjustment.useTranslucentNavBar) {
         bottomPadding += requirement.navigationBarHeightPx;
      }

      rootView.findViewById(2131361916).setPadding(0, 0, 0, bottomPadding);
      if (adjustment.useTranslucentNavBar) {
         Objects2.sendEvent(new OnToggleNavigationBarTranslucentEvent(true), rootView);
      } else {
         Objects2.sendEvent(new OnToggleNavigationBarTranslucentEvent(false), rootView);
      }

      gridState.enabled = true;
      TopLayoutFragmentPeer topLayoutPeer = peer.viewManager.getTopLayoutFragment();
      int topHeight = adjustment.allocatedTopLayoutHeightPx;
      Resources resources = topLayoutPeer.fragment.getResources();
      // remaining is the allocated top space beyond the base top layout height. When the
      // allocation reaches the padded height, it is reduced by the vertical padding; e.g. 150
      // allocated, base 100, padded 130, padding 16 gives 34. Zero allocation forces 0 but still
      // applies padding.
      int remaining = topHeight - TopLayoutFragmentPeer.getTopLayoutHeight(resources);
      int verticalPadding;
      if (topHeight >= TopLayoutFragmentPeer.getTopLayoutPaddedHeight(resources)) {
         verticalPadding = resources.getDimensionPixelSize(2131166096);
         remaining -= verticalPadding;
      } else if (topHeight == 0) {
         verticalPadding = resources.getDimensionPixelSize(2131166096);
         remaining = 0;
      } else {
         verticalPadding = 0;
      }

      resources = topLayoutPeer.fragment.getResources();
      int labelMargin = resources.getDimensionPixelSize(2131166032);
      TopLayoutAdjustment topLayoutAdjustment;
      // If remaining covers the dimension plus the label margin, the label gets no margin and
      // turns translucent. Otherwise the margin absorbs the leftover; e.g. margin 8 and remaining
      // 4 give 12.
      if (remaining >= resources.getDimensionPixelSize(2131166031) + labelMargin) {
         TopLayoutAdjustmentBuilder builder = TopLayoutAdjustment.builder();
         builder.setTopLayoutVerticalPaddingPx(verticalPadding);
         builder.setQuickSettingsLabelTopMarginPx(0);
         builder.setIsQuickSettingsLabelTranslucent(true);
         topLayoutAdjustment = builder.build();
      } else {
         TopLayoutAdjustmentBuilder builder = TopLayoutAdjustment.builder();
         builder.setTopLayoutVerticalPaddingPx(verticalPadding);
         builder.setQuickSettingsLabelTopMarginPx(labelMargin + remaining);
         builder.setIsQuickSettingsLabelTranslucent(false);
         topLayoutAdjustment = builder.build();
      }

      topLayoutPeer.extraState = Optional.of(topLayoutAdjustment);
      TopLayoutViewData topLayoutState = topLayoutPeer.topLayoutState;
      if (topLayoutState != null) {
         TopLayoutViewDataBuilder viewDataBuilder = topLayoutState.toBuilder();
         viewDataBuilder.setTopLayoutAdjustment(topLayoutPeer.extraState.get());
         topLayoutPeer.topLayoutState = viewDataBuilder.build();
         topLayoutPeer.presenter.bindState(topLayoutPeer.topLayoutState);
      }

      peer.flushPendingHints();
   }
}
