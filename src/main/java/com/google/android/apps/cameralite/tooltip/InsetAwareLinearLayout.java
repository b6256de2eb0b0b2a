package com.google.android.apps.cameralite.tooltip;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * The layout of a tooltip. It keeps the system window insets that last reached it, so that a
 * tooltip is placed clear of the system bars.
 */
public final class InsetAwareLinearLayout extends LinearLayout {
  public static Rect insets = new Rect();

  public InsetAwareLinearLayout(Context context) {
    super(context);
  }

  public InsetAwareLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
    insets =
        new Rect(
            windowInsets.getSystemWindowInsetLeft(),
            windowInsets.getSystemWindowInsetTop(),
            windowInsets.getSystemWindowInsetRight(),
            windowInsets.getSystemWindowInsetBottom());
    return super.onApplyWindowInsets(windowInsets);
  }
}
