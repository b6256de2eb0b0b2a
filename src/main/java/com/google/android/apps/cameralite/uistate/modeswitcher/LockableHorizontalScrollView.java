package com.google.android.apps.cameralite.uistate.modeswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The horizontal scroller around the mode list (layout mode_list_scroller). */
public final class LockableHorizontalScrollView extends HorizontalScrollView {
  public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
