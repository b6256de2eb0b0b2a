/*
 * Draws a rule-of-thirds grid over its own area: each constructor turns drawing on, and onDraw
 * strokes the lines with the line paint reached through peer().
 */
package com.google.android.apps.cameralite.capture.overlays;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import unnamed.ComponentAware;
import unnamed.GridLinesOverlayContainer;
import unnamed.GridLinesPaintHolder;

/** Draws the grid lines over the viewfinder: two vertical and two horizontal lines at thirds. */
public final class GridLinesOverlayView extends GridLinesOverlayContainer
    implements ComponentAware<GridLinesPaintHolder> {
  private GridLinesPaintHolder peer;

  public GridLinesOverlayView(Context context) {
    super(context);
    // This clears the will-not-draw flag so that onDraw runs; without it the view could skip
    // drawing and show no lines.
    setWillNotDraw(false);
  }

  public GridLinesOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  public GridLinesOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setWillNotDraw(false);
  }

  @Override
  public final GridLinesPaintHolder getPeer() {
    if (peer == null) {
      peer = new GridLinesPaintHolder(this);
    }
    return peer;
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float width = getWidth();
    float height = getHeight();
    // i takes the values 1 and 2. For a 900 by 600 view, the vertical lines fall at x 300 and 600
    // and the horizontal lines at y 200 and 400.
    for (int i = 1; i < 3; i++) {
      canvas.drawLine(width * i / 3, 0, width * i / 3, height, peer().linePaint);
      canvas.drawLine(0, height * i / 3, width, height * i / 3, peer().linePaint);
    }
  }
}
