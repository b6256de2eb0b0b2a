package com.google.android.apps.cameralite.capture.sliderlayout;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.CaptureSliderLayout;
import unnamed.ModeIndicator;
import unnamed.SliderLayoutViewHolder;
import unnamed.SliderLayoutViewHolderProvider;

/**
 * The layout of the zoom and exposure sliders. Its view holder is built by the view's component
 * on first use, once the children that it looks up have been inflated, and kept.
 */
public final class SliderLayoutView extends CaptureSliderLayout {
  private SliderLayoutViewHolder viewHolder;
  /** The layout's mode indicator, which the ready UI sets back to its default. */
  public final ModeIndicator modeIndicator = new ModeIndicator();

  public SliderLayoutView(Context context) {
    super(context);
  }

  public SliderLayoutView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SliderLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public SliderLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public SliderLayoutViewHolder getViewHolder() {
    if (viewHolder == null) {
      viewHolder = ((SliderLayoutViewHolderProvider) a()).getViewHolder();
    }
    return viewHolder;
  }
}
