package com.belrorix.lenses.camera.snappables.startbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.StartButtonGradientProvider;

/**
 * The start button of a snappable lens: a round button whose taps the lens session reads from
 * tapEvents; its gradients are built over its round background image.
 */
public class DefaultStartButtonView extends FrameLayout {
    public final GradientDrawable backgroundImage = new GradientDrawable();
    public final Lazy tapEvents = Lazies.newLazy(new StartButtonGradientProvider(this, (char[]) null));

    public DefaultStartButtonView(Context context) {
        this(context, null);
    }

    public DefaultStartButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultStartButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        backgroundImage.setShape(GradientDrawable.OVAL);
        setBackground(backgroundImage);
    }

    /** A copy of the background image filled with a gradient from startColor to endColor. */
    public static GradientDrawable buildGradient(GradientDrawable backgroundImage, int startColor, int endColor) {
        GradientDrawable gradient = (GradientDrawable) backgroundImage.getConstantState().newDrawable().mutate();
        gradient.setColors(new int[] {startColor, endColor});
        return gradient;
    }
}
