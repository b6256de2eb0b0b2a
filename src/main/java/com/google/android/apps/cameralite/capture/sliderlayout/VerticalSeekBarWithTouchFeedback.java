package com.google.android.apps.cameralite.capture.sliderlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A seek bar drawn upright, its minimum at the bottom, with an icon above and below it. It takes
 * its touches itself: a touch sets the progress from its height on the bar and reports the start,
 * the changes and the end of the drag to changeListener.
 */
public final class VerticalSeekBarWithTouchFeedback extends SeekBar {
  public final Context context;
  public Drawable topIcon;
  public Drawable bottomIcon;
  public SeekBar.OnSeekBarChangeListener changeListener;

  public VerticalSeekBarWithTouchFeedback(Context context) {
    this(context, null);
  }

  public VerticalSeekBarWithTouchFeedback(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  /** Lays the icons out at the ends of the bar and draws them again. */
  public void updateIcons() {
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(heightMeasureSpec, widthMeasureSpec);
    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(h, w, oldh, oldw);
  }

  @Override
  protected synchronized void onDraw(Canvas canvas) {
    canvas.save();
    canvas.rotate(-90);
    canvas.translate(-getHeight(), 0);
    super.onDraw(canvas);
    canvas.restore();
    drawIcon(canvas, topIcon, 0);
    drawIcon(canvas, bottomIcon, getHeight() - getWidth());
  }

  private void drawIcon(Canvas canvas, Drawable icon, int top) {
    if (icon != null) {
      icon.setBounds(0, top, getWidth(), top + getWidth());
      icon.draw(canvas);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        setPressed(true);
        if (changeListener != null) {
          changeListener.onStartTrackingTouch(this);
        }
        setProgressFromTouch(event.getY());
        return true;
      case MotionEvent.ACTION_MOVE:
        setProgressFromTouch(event.getY());
        return true;
      case MotionEvent.ACTION_UP:
        setProgressFromTouch(event.getY());
        // fall through: a cancelled touch keeps the progress of its last move (a cancel's
        // coordinates are not given in the bar's own)
      case MotionEvent.ACTION_CANCEL:
        setPressed(false);
        if (changeListener != null) {
          changeListener.onStopTrackingTouch(this);
        }
        return true;
      default:
        return false;
    }
  }

  private void setProgressFromTouch(float y) {
    int height = getHeight();
    float fraction = height > 0 ? Math.max(0f, Math.min(1f, (height - y) / height)) : 0f;
    int progress = getMin() + Math.round(fraction * (getMax() - getMin()));
    if (progress != getProgress()) {
      setProgress(progress);
      if (changeListener != null) {
        changeListener.onProgressChanged(this, progress, true);
      }
    }
  }
}
