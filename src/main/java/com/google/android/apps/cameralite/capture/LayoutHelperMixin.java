/*
 * Computes how vertical space is split between the viewfinder, a top layout, a mode switcher and a
 * bottom layout, from window insets, display size, dimension resources and a scale factor.
 * updateLayout is the entry point. When insets are cached, it runs computeLayout at once and
 * passes the result to the callback, unless the result equals the last one delivered. Otherwise it
 * installs a root-view insets listener or a pre-draw listener built with this mixin and the
 * callback. computeLayout gathers target heights into a LayoutAdjustmentRequirement, which
 * computeLayoutAdjustment then divides up. As a lifecycle observer, the mixin forgets the last
 * layout on stop and drops insets and listeners on destroy.
 */
package com.google.android.apps.cameralite.capture;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import unnamed.LayoutAdjustment;
import unnamed.LayoutAdjustmentBuilder;
import unnamed.LayoutAdjustmentCallback;
import unnamed.LayoutAdjustmentRequirement;
import unnamed.LayoutAdjustmentRequirementBuilder;
import unnamed.LayoutInsetsListener;
import unnamed.LayoutPreDrawListener;
import unnamed.ThreadChecks;
import unnamed.TopLayoutFragmentPeer;
import unnamed.TraceWrapper;
import unnamed.es;
import unnamed.kbg;
import unnamed.kju;

/** Helper mixin for fragment/widgets that captures necessary information for the layout logic. */
public final class LayoutHelperMixin implements DefaultLifecycleObserver {
  public static final kju LOGGER =
      kju.h("com/google/android/apps/cameralite/capture/LayoutHelperMixin");
  public final es cfp;
  /**
   * Cached insets; while present, updateLayout computes the layout at once instead of registering
   * a listener. Cleared in onDestroy(), so stale insets are not reused.
   */
  public Optional<WindowInsets> windowInsets = Optional.empty();

  /**
   * Last layout passed to a callback. updateLayout uses it to skip repeat callbacks for an equal
   * layout. onStop() clears it.
   */
  public Optional<LayoutAdjustment> layoutState = Optional.empty();

  /**
   * Every pre-draw listener added by updateLayout is kept here so onDestroy() can remove each one.
   */
  public final List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();

  /**
   * Last scale passed to updateLayout; the cached-insets path hands it to computeLayout. It stays
   * 0 until the first updateLayout call.
   */
  public float scale = 0;
  public final TraceWrapper tracer;

  /**
   * Registers itself on cfp's lifecycle, so onStop and onDestroy run without the owner forwarding
   * them; the mixin is bound to that one lifecycle from construction.
   */
  public LayoutHelperMixin(es cfp, TraceWrapper tracer) {
    this.cfp = cfp;
    this.tracer = tracer;
    cfp.getLifecycle().addObserver(this);
  }

  /**
   * Only the bottom inset is read. On API 30 and later the navigation-bar insets are taken
   * ignoring visibility, so a hidden bar still reports its height. Earlier releases fall back to
   * the stable bottom inset.
   */
  public static int getNavigationBarHeight(WindowInsets windowInsets) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Insets navInsets =
          windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars());
      return navInsets.bottom;
    }
    return windowInsets.getStableInsetBottom();
  }

  /**
   * Returns the available height for the viewfinder if it takes the whole screen.
   *
   * <p>When the root view is taller than the display, the navigation bar height is subtracted.
   */
  private final int getAvailableHeight(int navBarHeight) {
    // Reads the height of the parent of cfp.N, so cfp.N must be non-null and have a View parent.
    int trueRootViewHeight = ((View) cfp.N.getParent()).getHeight();
    int displayHeight = cfp.J().getDisplayMetrics().heightPixels;

    int rootView = trueRootViewHeight;

    // Example: parent 2400 px, display 2280 px and nav bar 120 px give 2280. A parent of 2000 px
    // is not above the display, so it is returned unchanged.
    if (trueRootViewHeight > displayHeight) {
      rootView = rootView - navBarHeight;
    }

    if (rootView == 0) {
      // The root view has not been laid out yet, fall back to the display metrics height.
      return displayHeight;
    }
    return rootView;
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {}

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    windowInsets = Optional.empty();
    // Removing listeners needs cfp.N's root view and tree observer, so with cfp.N null only the
    // cached insets are dropped.
    if (cfp.N == null) {
      return;
    }
    // Clears the insets listener that updateLayout's root-listener path sets; a root view keeps
    // only one such listener.
    cfp.N.getRootView().setOnApplyWindowInsetsListener(null);
    for (ViewTreeObserver.OnPreDrawListener onPreDrawListener : preDrawListeners) {
      cfp.N.getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
    }
    preDrawListeners.clear();
  }

  @Override
  public final void onPause(LifecycleOwner owner) {}

  @Override
  public final void onResume(LifecycleOwner owner) {}

  @Override
  public final void onStart(LifecycleOwner owner) {}

  @Override
  public final void onStop(LifecycleOwner owner) {
    // With the last layout gone, the next updateLayout after a restart delivers its layout to the
    // callback even if it equals the one delivered before the stop.
    layoutState = Optional.empty();
  }

  public final LayoutAdjustment computeLayout(WindowInsets windowInsets, float scale) {
    int navBarHeightPx = getNavigationBarHeight(windowInsets);
    int availableHeight = getAvailableHeight(navBarHeightPx);
    // The viewfinder target starts as the full height including the nav bar, then is capped at
    // screen width times scale. Example: width 1080 and scale 4/3 give 1440; available 2280 plus
    // nav 120 is 2400, so the target becomes 1440.
    int viewfinderTargetHeight = availableHeight + navBarHeightPx;

    int topScaledViewFinderHeightPx = (int) (cfp.J().getDisplayMetrics().widthPixels * scale);

    viewfinderTargetHeight = Math.min(viewfinderTargetHeight, topScaledViewFinderHeightPx);

    Resources resources = cfp.J();
    LayoutAdjustmentRequirementBuilder requirementBuilder =
        new LayoutAdjustmentRequirementBuilder();
    requirementBuilder.topLayoutTargetHeightPx =
        TopLayoutFragmentPeer.getTopLayoutPaddedHeight(resources);
    requirementBuilder.compactTopLayoutTargetHeightPx =
        TopLayoutFragmentPeer.getTopLayoutHeight(resources);
    // The doubled dimensions account for the space on both sides of the layout.
    int bottomLayoutBaseHeightPx = resources.getDimensionPixelSize(2131166038);
    int bottomLayoutMarginPx = resources.getDimensionPixelSize(2131166039);
    requirementBuilder.bottomLayoutTargetHeightPx =
        bottomLayoutBaseHeightPx + (bottomLayoutMarginPx + bottomLayoutMarginPx);
    Context context = cfp.y();
    int modeSwitcherBaseHeightPx =
        context.getResources().getDimensionPixelSize(2131165802);
    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this dimension is converted as scaled pixels. The
    // Math.max below keeps at least the base height when the scaled value is smaller.
    float modeSwitcherScaledHeightPx =
        TypedValue.applyDimension(
            2,
            context.getResources().getDimension(2131165799),
            context.getResources().getDisplayMetrics());
    int modeSwitcherMarginPx = context.getResources().getDimensionPixelSize(2131165805);
    requirementBuilder.modeSwitcherTargetHeightPx =
        Math.max((int) modeSwitcherScaledHeightPx, modeSwitcherBaseHeightPx)
            + (modeSwitcherMarginPx + modeSwitcherMarginPx);
    // displayHeightPx leaves out the nav bar when the root is taller than the display, while
    // viewfinderHeightPx may include it. computeLayoutAdjustment relies on this difference to
    // detect a viewfinder that overflows the display.
    requirementBuilder.displayHeightPx = getAvailableHeight(navBarHeightPx);
    requirementBuilder.viewfinderHeightPx = viewfinderTargetHeight;
    requirementBuilder.navigationBarHeightPx = navBarHeightPx;

    // Every unset field is named, in declaration order, in one exception message rather than
    // failing on the first. All seven are assigned just above, so the check trips only if a value
    // source yields null.
    String missing = "";
    if (requirementBuilder.topLayoutTargetHeightPx == null) {
      missing = " topLayoutTargetHeightPx";
    }
    if (requirementBuilder.compactTopLayoutTargetHeightPx == null) {
      missing = missing.concat(" compactTopLayoutTargetHeightPx");
    }
    if (requirementBuilder.bottomLayoutTargetHeightPx == null) {
      missing = missing.concat(" bottomLayoutTargetHeightPx");
    }
    if (requirementBuilder.modeSwitcherTargetHeightPx == null) {
      missing = missing.concat(" modeSwitcherTargetHeightPx");
    }
    if (requirementBuilder.navigationBarHeightPx == null) {
      missing = missing.concat(" navigationBarHeightPx");
    }
    if (requirementBuilder.displayHeightPx == null) {
      missing = missing.concat(" displayHeightPx");
    }
    if (requirementBuilder.viewfinderHeightPx == null) {
      missing = missing.concat(" viewfinderHeightPx");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    LayoutAdjustmentRequirement layoutAdjustmentRequirement =
        new LayoutAdjustmentRequirement(
            requirementBuilder.topLayoutTargetHeightPx.intValue(),
            requirementBuilder.compactTopLayoutTargetHeightPx.intValue(),
            requirementBuilder.bottomLayoutTargetHeightPx.intValue(),
            requirementBuilder.modeSwitcherTargetHeightPx.intValue(),
            requirementBuilder.navigationBarHeightPx.intValue(),
            requirementBuilder.displayHeightPx.intValue(),
            requirementBuilder.viewfinderHeightPx.intValue());

    return computeLayoutAdjustment(layoutAdjustmentRequirement);
  }

  private LayoutAdjustment computeLayoutAdjustment(
      LayoutAdjustmentRequirement adjustmentRequirement) {
    // Each of the seven heights must be non-negative; each condition goes to kbg.f together with a
    // message naming its field.
    kbg.f(
        adjustmentRequirement.topLayoutTargetHeightPx >= 0,
        "topLayoutTargetHeight height should be positive.");
    kbg.f(
        adjustmentRequirement.compactTopLayoutTargetHeightPx >= 0,
        "compactTopLayoutTargetHeightPx height should be positive.");
    kbg.f(
        adjustmentRequirement.bottomLayoutTargetHeightPx >= 0,
        "bottomLayoutTargetHeightPx height should be positive.");
    kbg.f(
        adjustmentRequirement.modeSwitcherTargetHeightPx >= 0,
        "modeSwitcherTargetHeightPx height should be positive.");
    kbg.f(
        adjustmentRequirement.navigationBarHeightPx >= 0,
        "navigationBarHeightPx height should be positive.");
    kbg.f(
        adjustmentRequirement.displayHeightPx >= 0,
        "displayHeightPx height should be positive.");
    kbg.f(
        adjustmentRequirement.viewfinderHeightPx >= 0,
        "viewfinderHeightPx height should be positive.");

    int remaining = adjustmentRequirement.viewfinderHeightPx;
    int topLayoutViewHeight = adjustmentRequirement.topLayoutTargetHeightPx;
    int compactTopLayoutViewHeight = adjustmentRequirement.compactTopLayoutTargetHeightPx;
    int modeSwitcherViewHeight = adjustmentRequirement.modeSwitcherTargetHeightPx;
    int bottomLayoutViewHeight = adjustmentRequirement.bottomLayoutTargetHeightPx;

    int bottomLayoutHeights = bottomLayoutViewHeight + modeSwitcherViewHeight;

    LayoutAdjustmentBuilder builder = new LayoutAdjustmentBuilder();
    builder.adjustLayoutRequirement = adjustmentRequirement;
    builder.setUseTranslucentNavBar(false);

    // Height left beside the viewfinder. Example: display 2280 and viewfinder 2400 give -120,
    // which becomes 0 after adding the 120 px nav bar, with the translucent nav bar switched on.
    int adjustmentHeight = adjustmentRequirement.displayHeightPx - remaining;
    if (adjustmentHeight < 0) {
      // The viewfinder is taller than the display, so it also extends under the navigation bar.
      adjustmentHeight += adjustmentRequirement.navigationBarHeightPx;
      builder.setUseTranslucentNavBar(true);
    }

    // The value is still negative only when the viewfinder exceeds the display height plus the
    // nav-bar height; it is then passed to kbg.h with this message.
    kbg.h(
        adjustmentHeight >= 0,
        "Remaining height is %s, layout adjustment will be broken.",
        adjustmentHeight);

    // The mode switcher is allocated before the bottom layout, so when space is short it takes its
    // share first. Each of the two is given its full target height or nothing.
    if (adjustmentHeight >= modeSwitcherViewHeight) {
      adjustmentHeight -= modeSwitcherViewHeight;
      builder.setAllocatedModeSwitcherHeightPx(modeSwitcherViewHeight);
    } else {
      // don't show the mode switcher if the remaining height is not sufficient for a minimum view.
      builder.setAllocatedModeSwitcherHeightPx(0);
    }

    if (adjustmentHeight >= bottomLayoutViewHeight) {
      adjustmentHeight -= bottomLayoutViewHeight;
      builder.setAllocatedBottomLayoutHeightPx(bottomLayoutViewHeight);
    } else {
      // don't show the bottom layout if the remaining height is not sufficient for a minimum view.
      builder.setAllocatedBottomLayoutHeightPx(0);
    }

    // With enough spare height, the top layout gets its target height plus half of the leftover
    // space, and the other half becomes the gap between the bottom layout and the viewfinder.
    if ((adjustmentRequirement.displayHeightPx - adjustmentRequirement.viewfinderHeightPx)
            > bottomLayoutHeights
        && adjustmentHeight >= topLayoutViewHeight) {
      // Example: display 2280 minus viewfinder 1440 leaves 840. The mode switcher (100) and bottom
      // layout (300) leave 440. With a top target of 200, extraHeight is 120, so the top layout
      // gets 320 and the gap 120, adding back up to 840. An odd leftover loses one pixel to
      // integer division.
      int extraHeight = (adjustmentHeight - topLayoutViewHeight) / 2;
      builder.setAboveTopLayoutHeightPx(0);
      builder.setAllocatedTopLayoutHeightPx(topLayoutViewHeight + extraHeight);
      builder.setGapBetweenBottomLayoutAndViewfinderPx(extraHeight);
    } else {
      // Reached when space is short, and always when the viewfinder overflows, because the raw
      // display-minus-viewfinder test is then negative. Below the compact height the whole
      // remainder becomes padding above a hidden top layout. Otherwise the top layout takes the
      // remainder, which may be less than its target.
      if (adjustmentHeight < compactTopLayoutViewHeight) {
        builder.setAboveTopLayoutHeightPx(adjustmentHeight);
        builder.setAllocatedTopLayoutHeightPx(0);
      } else {
        builder.setAboveTopLayoutHeightPx(0);
        builder.setAllocatedTopLayoutHeightPx(adjustmentHeight);
      }
      builder.setGapBetweenBottomLayoutAndViewfinderPx(0);
    }

    return builder.build();
  }

  public final void updateLayout(
      float scale, LayoutAdjustmentCallback callback, boolean useRootInsetsListener) {
    ThreadChecks.checkMainThread();
    // Stored before branching, so the value persists even when the layout is deferred to a
    // listener.
    this.scale = scale;

    if (windowInsets.isPresent()) {
      LayoutAdjustment newState = computeLayout(windowInsets.get(), this.scale);

      // Equality decides deduplication: the callback runs only when the layout differs from the
      // last one delivered, or when none has been delivered since onStop.
      if (layoutState.isPresent() && newState.equals(layoutState.get())) {
        return;
      }
      layoutState = Optional.of(newState);
      callback.onLayoutAdjusted(newState);
      return;
    }

    // Without cached insets, the computation waits for a listener. The root-view path replaces
    // whatever insets listener the root view had.
    if (useRootInsetsListener) {
      LayoutInsetsListener insetsListener = new LayoutInsetsListener(this, callback);
      cfp.N.getRootView().setOnApplyWindowInsetsListener(insetsListener);
    } else {
      LayoutPreDrawListener preDrawListener = new LayoutPreDrawListener(this, callback);
      cfp.N.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
      // Each call on this path adds another listener. It is recorded so onDestroy() can remove it.
      preDrawListeners.add(preDrawListener);
    }
  }
}
