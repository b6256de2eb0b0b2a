/*
 * Draws a rectangular outline inset by half the stroke width, using a paint built through a
 * RainbowBorderPaintProvider that is handed this view. onSizeChanged keeps the gradient end point
 * at the view's far corner.
 */
package com.belrorix.lenses.camera.cta;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.RainbowBorderPaintProvider;

/** Draws a border in a gradient from startColor to endColor around the view. */
public final class RainbowBorderView extends View {
    public int startColor = Color.MAGENTA;
    public int endColor = Color.CYAN;
    public float strokeWidth;
    public float gradientEndX;
    public float gradientEndY;
    public final Lazy<LinearGradient> gradient = Lazies.newLazy(new RainbowBorderPaintProvider(this));
    private final Lazy<Paint> paint = Lazies.newLazy(new RainbowBorderPaintProvider(this, null));

    public RainbowBorderView(Context context) {
        this(context, null);
    }

    public RainbowBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2 dp converted to pixels: at density 3.0 the stroke is 6 px wide.
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The end point follows the view's size: a 300 x 120 view gives (300, 120), its
        // bottom-right corner.
        gradientEndX = w;
        gradientEndY = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the whole line
        // inside the view: a 6 px stroke gets a 3 px inset on each side.
        float inset = strokeWidth / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint.get());
    }
}
