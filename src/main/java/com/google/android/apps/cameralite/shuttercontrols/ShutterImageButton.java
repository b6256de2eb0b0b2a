/*
 * Overlays a progress ring on the shutter button's image; the ring is built once in the
 * constructor, then sized to the button and painted after the image on every draw.
 */
package com.google.android.apps.cameralite.shuttercontrols;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;
import unnamed.EasingCircularProgressDrawable;
import unnamed.Logger2;

/**
 * The shutter button: while a shot is processed, a circular progress ring turns over it.
 */
public final class ShutterImageButton extends ImageButton {
  public static final Logger2 LOGGER =
      Logger2.getLogger("com/google/android/apps/cameralite/shuttercontrols/ShutterImageButton");

  public final EasingCircularProgressDrawable circularProgress;

  public ShutterImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This converts 4 dp to pixels; at density 1.5 it gives 6.
    int strokeWidth = Math.round(4 * context.getResources().getDisplayMetrics().density);
    circularProgress =
        new EasingCircularProgressDrawable(Color.WHITE, strokeWidth, Color.TRANSPARENT, this::invalidate);
    // Together with verifyDrawable accepting the ring, this callback lets the ring's own redraw
    // requests reach this view.
    circularProgress.setCallback(this);
  }

  /** Stops the progress ring, so the button shows no shot in progress. */
  public void reset() {
    circularProgress.stop();
    invalidate();
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    return who == circularProgress || super.verifyDrawable(who);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The bounds are set at each draw, so the ring follows any change in the button's size.
    circularProgress.setBounds(0, 0, getWidth(), getHeight());
    circularProgress.draw(canvas);
  }
}
