/*
 * An image view whose measured size is forced to a fixed ratio: either width is kept and height is
 * derived, or height is kept and width is derived. The ratio and the mode come from styled
 * attributes, with defaults of 1.0 and width-driven.
 */
package com.google.android.apps.cameralite.rotation.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.AttrIds;

/**
 * An image view with auto-fit and aspect ratio
 *
 */
public final class AutoFitImageView extends AppCompatImageView {

	/**
	 * True keeps the measured width and derives the height. False keeps the height and derives the
	 * width.
	 */
	private final boolean autoFit;
	private final float aspectRatio;

	public AutoFitImageView(Context context) {
		super(context);
		this.autoFit = true;
		this.aspectRatio = 1.0F;
	}

	public AutoFitImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Index 0 holds the aspect ratio and index 1 holds the auto-fit flag. The array is
		// recycled once both values are read.
		TypedArray secondaryAttributes = context.obtainStyledAttributes(attrs, AttrIds.primaryAttrs);
		this.autoFit = readAutoFit(secondaryAttributes);
		this.aspectRatio = readAspectRatio(secondaryAttributes);
		secondaryAttributes.recycle();
	}

	public AutoFitImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray secondaryAttributes = context.obtainStyledAttributes(attrs, AttrIds.primaryAttrs);
		this.autoFit = readAutoFit(secondaryAttributes);
		this.aspectRatio = readAspectRatio(secondaryAttributes);
		secondaryAttributes.recycle();
	}

	private static final float readAspectRatio(TypedArray secondaryAttributes) {
		int[] attrValue = AttrIds.primaryAttrs;
		return secondaryAttributes.getFloat(0, 1.0F);
	}

	private static final boolean readAutoFit(TypedArray secondaryAttributes) {
		int[] attrValue = AttrIds.primaryAttrs;
		return secondaryAttributes.getBoolean(1, true);
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = this.getMeasuredWidth();
		int height = this.getMeasuredHeight();
		if (this.autoFit) {
			// For example, a width of 400 with a ratio of 0.75 gives a height of 300.
			this.setMeasuredDimension(width, (int) ((float) width * this.aspectRatio));
		} else {
			// For example, a height of 300 with a ratio of 0.75 gives a width of 400. A ratio of 0
			// divides to infinity, which the int cast turns into Integer.MAX_VALUE.
			this.setMeasuredDimension((int) ((float) height / this.aspectRatio), height);
		}

	}
}
