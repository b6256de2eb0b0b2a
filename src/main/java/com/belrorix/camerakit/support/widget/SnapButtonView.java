package com.belrorix.camerakit.support.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import unnamed.ButtonStateRunnable;
import unnamed.SnapButtonAnimationListener;

/**
 * The snap mode's shutter button: a ring that fills while pressed (pressProgress) and, held, turns
 * into a loading ring (loadingProgress) that repeats loadingRepeatCount times.
 */
public class SnapButtonView extends View {
  /** State 0: idle; 1: pressed; 2: held long enough to load. */
  private int state;
  public float pressProgress;
  public float loadingProgress;
  public long loadingDuration = 1000;
  public int loadingRepeatCount = ValueAnimator.INFINITE;
  public int repeatIndex;
  /** The snap fragment's peer holder, handed in by SnapFragment. */
  public Object f;
  private final ValueAnimator pressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
  private final Runnable holdRunnable = new ButtonStateRunnable(this);
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public SnapButtonView(Context context) {
    this(context, null);
  }

  public SnapButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    pressAnimator.setDuration(150);
    pressAnimator.addUpdateListener(animator -> {
      pressProgress = (Float) animator.getAnimatedValue();
      invalidate();
    });
    pressAnimator.addListener(new SnapButtonAnimationListener(this));
  }

  /** Animates the press to full for a pressed or held button, and back to none when idle. */
  public final void setState(int state) {
    if (this.state == state) {
      return;
    }
    this.state = state;
    pressAnimator.cancel();
    pressAnimator.setFloatValues(pressProgress, state == 0 ? 0.0f : 1.0f);
    pressAnimator.start();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        setState(1);
        postDelayed(holdRunnable, ViewConfiguration.getLongPressTimeout());
        return true;
      case MotionEvent.ACTION_UP:
        performClick();
        // fall through
      case MotionEvent.ACTION_CANCEL:
        removeCallbacks(holdRunnable);
        setState(0);
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float radius = Math.min(getWidth(), getHeight()) / 2.0f;
    float stroke = radius * (0.1f + 0.1f * pressProgress);
    paint.setStrokeWidth(stroke);
    paint.setColor(Color.WHITE);
    canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, radius - stroke, paint);
    if (state == 2) {
      paint.setColor(Color.YELLOW);
      canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, -90.0f,
          360.0f * loadingProgress, false, paint);
    }
  }
}
