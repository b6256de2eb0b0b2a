package com.google.android.apps.cameralite.capture.overlays;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FadeAnimations;
import unnamed.LoadingOverlayController;
import unnamed.ViewfinderLoadingContainer;

/** The overlay that shows the loading animation and status text while the viewfinder starts. */
public final class ViewfinderLoadingAnimationOverlayView extends ViewfinderLoadingContainer {

  private LoadingOverlayController peer;

  public ViewfinderLoadingAnimationOverlayView(Context context) {
    super(context);
  }

  public ViewfinderLoadingAnimationOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ViewfinderLoadingAnimationOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The controller that shows and hides this overlay, built on the first call (after inflation). */
  public LoadingOverlayController peer(FadeAnimations presenter) {
    if (peer == null) {
      peer = new LoadingOverlayController(presenter, this);
    }
    return peer;
  }
}
