/*
 * Draws two counter-rotating half-circle arcs that advance with elapsed real time, and redraws
 * every animation frame unless power-save mode was on at construction. The constructor fixes the
 * paints and the start time. onSizeChanged scales the stroke width, the arc rectangles and a
 * triangle path to the size, and onDraw derives the angle from the clock on each pass.
 */
package com.belrorix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ClockFactory;
import unnamed.ClockSource;
import unnamed.DeviceUtils;
import unnamed.ExtraIntArrays;

public class PausableLoadingSpinnerView extends View {
    public final Path arrowPath;
    public final ClockSource clock;
    public int animationState;
    public final Paint fillPaint;
    public final boolean shouldAnimate;
    public final long startTime;
    public final Paint strokePaint;
    public final RectF innerArcRect = new RectF();
    public final RectF outerArcRect = new RectF();

    public PausableLoadingSpinnerView(Context context) {
        this(context, null);
    }

    public PausableLoadingSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint(1);
        this.arrowPath = new Path();
        this.strokePaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.clock = ClockFactory.create();
        this.animationState = 1;
        this.startTime = SystemClock.elapsedRealtime();
        this.shouldAnimate = !DeviceUtils.isPowerSaveMode(context);
        TypedArray a = context.obtainStyledAttributes(attrs, ExtraIntArrays.indices);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.fillPaint.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint.setStrokeJoin(Paint.Join.ROUND);
        // Attribute index 0 gives the colour that both paints share.
        int color = a.getColor(0, -3355444);
        this.strokePaint.setColor(color);
        this.fillPaint.setColor(color);
        paint.setColor(Color.rgb(127, 127, 127));
        paint.setStyle(Paint.Style.FILL);
        a.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Arcs are drawn only in state 1, the value the constructor sets.
        if (this.animationState == 1) {
            if (this.shouldAnimate) {
                // Requesting the next frame from inside onDraw keeps the animation going; without
                // it one frame is drawn until something else invalidates the view.
                postInvalidateOnAnimation();
            }
            // This gives one full turn per second: after 250 ms the angle is 90, so the inner arc
            // starts at 180 degrees and the outer arc at 0, sweeping the opposite way.
            float time = 360.0f * (((float) ((int) (SystemClock.elapsedRealtime() - this.startTime))) / 1000.0f);
            canvas.drawArc(this.innerArcRect, 90.0f + time, 180.0f, false, this.strokePaint);
            canvas.drawArc(this.outerArcRect, 90.0f - time, -180.0f, false, this.strokePaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each axis is split into 12 units. For 120x120 the stroke is 10, the inner rect is (30,
        // 30, 90, 90) and the outer rect is (10, 10, 110, 110).
        float strokeWidth = ((float) w) / 12.0f;
        float strokeHeight = ((float) h) / 12.0f;
        this.strokePaint.setStrokeWidth(strokeWidth);
        this.fillPaint.setStrokeWidth(strokeWidth);
        this.strokePaint.clearShadowLayer();
        this.innerArcRect.set(3.0f * strokeWidth, 3.0f * strokeHeight, 9.0f * strokeWidth, 9.0f * strokeHeight);
        this.outerArcRect.set(strokeWidth, strokeHeight, 11.0f * strokeWidth, 11.0f * strokeHeight);
        this.arrowPath.reset();
        // Integer division drops fractions: for 120x120 the path starts at (45, 60), runs through
        // (45, 40), (82, 60) and (45, 80), and returns to (45, 60).
        float f = (float) ((w * 3) / 8);
        float f2 = (float) (h / 2);
        this.arrowPath.moveTo(f, f2);
        this.arrowPath.lineTo(f, (float) (h / 3));
        this.arrowPath.lineTo((float) ((w * 11) / 16), f2);
        this.arrowPath.lineTo(f, (float) ((h + h) / 3));
        this.arrowPath.lineTo(f, f2);
    }
}
