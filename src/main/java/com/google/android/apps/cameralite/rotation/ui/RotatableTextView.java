/*
 * A text view that turns its text by the orientation's degrees and swaps measured width and height
 * for the quarter turns. onMeasure measures normally, or builds a wrapping StaticLayout when the
 * text is wider than maxWidth, and keeps the unrotated size in measuredWidth and measuredHeight.
 * onDraw picks a branch by orientation and, for the rotated cases, saves the canvas and calls
 * drawRotatedText. drawRotatedText rotates, places the text using the stored size and textBounds,
 * and restores the canvas.
 */
package com.google.android.apps.cameralite.rotation.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import unnamed.AttrIds;
import unnamed.DeviceOrientation;
import androidx.appcompat.widget.AppCompatTextView;

public final class RotatableTextView extends AppCompatTextView {

	/**
	 * Reused buffer that needsMultiline fills with the pixel bounds of the current text.
	 */
	private final Rect textBounds = new Rect();
	public DeviceOrientation orientation = DeviceOrientation.CLOCKWISE_0;
	// Whether single-line text is shifted to account for unequal top and bottom compound padding.
	private boolean centerVertically;
	/**
	 * At the default value no text is wide enough to wrap, so the multiline path only runs once a
	 * smaller width is assigned.
	 */
	public int maxWidth = Integer.MAX_VALUE;
	/**
	 * The unrotated size from the last measure pass, which drawRotatedText uses to offset the
	 * text.
	 */
	private int measuredWidth;
	private int measuredHeight;

	public RotatableTextView(Context context) {
		super(context);
		this.centerVertically = false;
	}

	public RotatableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.centerVertically = false;
		this.readAttributes(context, attrs);
	}

	public RotatableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.centerVertically = false;
		this.readAttributes(context, attrs);
	}

	private final void drawRotatedText(Canvas canvas) {
		// Turns the canvas back by the orientation, so an orientation of 90 rotates it 270 degrees
		// clockwise.
		canvas.rotate((float) (360 - this.orientation.degrees));
		TextPaint textPaint = this.getPaint();
		textPaint.setColor(this.getTextColors().getDefaultColor());
		String text = super.getText().toString();
		// needsMultiline also refreshes textBounds for the current text, which the offsets below
		// read.
		if (this.needsMultiline() && this.getMaxLines() != 1) {
			StaticLayout multiLineText = StaticLayout.Builder.obtain(this.getText(), 0, this.getText().length(), textPaint, this.maxWidth).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
			// The vertical shift adds the gap between the text bounds and the stored height once
			// per extra line, then half of that gap to centre the text, and subtracts the descent
			// below the baseline.
			canvas.translate((float) this.getCompoundPaddingLeft(), (float) ((this.textBounds.height() - this.measuredHeight) * (multiLineText.getLineCount() - 1) + (this.textBounds.height() - this.measuredHeight) / 2 - this.textBounds.bottom));
			multiLineText.draw(canvas);
		} else {
			int difference = 0;
			// Example: top padding 20, bottom padding 10 and a bounds height of 30 give difference
			// = 30 + (10 - 20) = 20, which moves the baseline up by 20.
			if (this.centerVertically) {
				if (this.getCompoundPaddingTop() > this.getCompoundPaddingBottom()) {
					difference = this.getCompoundPaddingBottom() - this.getCompoundPaddingTop();
					difference = this.textBounds.height() + difference;
				} else {
					difference = this.getCompoundPaddingBottom() - this.getCompoundPaddingTop() - this.textBounds.height();
				}
			}
			// Example: a bounds height of 30, a stored height of 50, a bounds bottom of 5 and a
			// difference of 0 give y = -10 - 5 = -15. The division is integer division.
			canvas.drawText(text, (float) this.getCompoundPaddingLeft(), (float) ((this.textBounds.height() - this.measuredHeight) / 2 - this.textBounds.bottom - difference), textPaint);
		}
		// Pairs with the save made in onDraw. Case 0 never reaches this point.
		canvas.restore();
	}

	private final void readAttributes(Context context, AttributeSet attrs) {
		TypedArray secondaryAttributes = context.obtainStyledAttributes(attrs, AttrIds.secondaryAttrs);
		// Index 0 holds the orientation number, defaulting to 0, and index 1 holds the centering
		// flag, defaulting to false.
		this.orientation = DeviceOrientation.forNumber(secondaryAttributes.getInt(0, 0));
		this.centerVertically = secondaryAttributes.getBoolean(1, false);
		secondaryAttributes.recycle();
	}

	private final boolean needsMultiline() {
		this.getPaint().getTextBounds(this.getText().toString(), 0, this.getText().length(), this.textBounds);
		return this.textBounds.width() > this.maxWidth;
	}

	private final void setRotatedMeasuredDimension() {
		this.measuredWidth = this.getMeasuredWidth();
		this.measuredHeight = this.getMeasuredHeight();
		// Any orientation other than 0 and 180 swaps the sides, so 300x80 becomes 80x300.
		if (!this.orientation.equals(DeviceOrientation.CLOCKWISE_0) && !this.orientation.equals(DeviceOrientation.CLOCKWISE_180)) {
			this.setMeasuredDimension(this.measuredHeight, this.measuredWidth);
		} else {
			this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
		}

	}

	@Override
	protected final void onDraw(Canvas canvas) {
		// The cases follow the declaration order of DeviceOrientation, not its degrees, so reordering
		// its constants changes which branch runs. Ordinal 2 always throws.
		switch (this.orientation.ordinal()) {
			case 0:
				// No save here, because drawRotatedText and its restore are not called in this
				// case.
				super.onDraw(canvas);
				break;
			case 1:
				canvas.save();
				// The origin is moved by the stored unrotated height and width before
				// drawRotatedText rotates the canvas. Case 3 rotates without moving the origin.
				canvas.translate((float) this.measuredHeight, (float) this.measuredWidth);
				this.drawRotatedText(canvas);
				break;
			case 2:
				throw new UnsupportedOperationException("This orientation is not implemented.");
			case 3:
				canvas.save();
				this.drawRotatedText(canvas);
		}

	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// When one line is the limit, the multiline check below is skipped.
		if (this.getMaxLines() == 1) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			this.setRotatedMeasuredDimension();
			return;
		}

		// The layout's height and maxWidth become the unrotated size, and they are always passed
		// swapped whatever the orientation. For example, a maxWidth of 200 and a layout height of
		// 120 measure as 120 wide by 200 tall.
		if (this.needsMultiline()) {
			StaticLayout multiLineText = StaticLayout.Builder.obtain(this.getText(), 0, this.getText().length(), this.getPaint(), this.maxWidth).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
			this.measuredHeight = multiLineText.getHeight();
			this.measuredWidth = this.maxWidth;
			this.setMeasuredDimension(this.measuredHeight, this.measuredWidth);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			this.setRotatedMeasuredDimension();
		}

	}
}
