package com.google.android.apps.cameralite.capture.overlays;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ModeSwitchOverlayContainer;

/** The overlay that fades over the viewfinder and shows the new mode's icon and name on a switch. */
public final class ModeSwitchAnimationOverlayView extends ModeSwitchOverlayContainer {

  public ModeSwitchAnimationOverlayView(Context context) {
    super(context);
  }

  public ModeSwitchAnimationOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ModeSwitchAnimationOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
