package com.google.android.apps.cameralite.capture.overlays;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The overlay that flashes over the viewfinder when a photo is taken; animators fade and hide it. */
public final class CaptureAnimationOverlay extends View {

  public CaptureAnimationOverlay(Context context) {
    super(context);
  }

  public CaptureAnimationOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
