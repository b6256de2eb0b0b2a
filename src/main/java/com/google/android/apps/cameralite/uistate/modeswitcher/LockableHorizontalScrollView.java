package com.google.android.apps.cameralite.uistate.modeswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroller around the mode list (layout mode_list_scroller). Disabled
 * (ModeListScrollerFragmentPeer.setModeListEnabled turns the scroll view off with the mode buttons),
 * it is locked: neither a drag nor a mouse wheel scrolls it.
 */
public final class LockableHorizontalScrollView extends HorizontalScrollView {
  public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return isEnabled() && super.onTouchEvent(event);
  }

  @Override
  public boolean onGenericMotionEvent(MotionEvent event) {
    return isEnabled() && super.onGenericMotionEvent(event);
  }
}
