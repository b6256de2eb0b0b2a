package com.google.android.apps.cameralite.capture.overlays;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ComponentAware;
import unnamed.FrontFlashOverlayContainer;
import unnamed.FrontFlashOverlayHolder;
import unnamed.ViewState2;

/** The white overlay that lights the subject when the front camera takes a flash photo. */
public final class FrontFlashOverlayView extends FrontFlashOverlayContainer
    implements ComponentAware<FrontFlashOverlayHolder> {
  private FrontFlashOverlayHolder peer;

  public FrontFlashOverlayView(Context context) {
    super(context);
  }

  public FrontFlashOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FrontFlashOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Created on first use: the holder hides this view and keeps the hosting activity's window. */
  @Override
  public final FrontFlashOverlayHolder getPeer() {
    if (peer == null) {
      Context context = getContext();
      while (!(context instanceof Activity) && context instanceof ContextWrapper) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      peer = new FrontFlashOverlayHolder(this, new ViewState2((Activity) context));
    }
    return peer;
  }
}
