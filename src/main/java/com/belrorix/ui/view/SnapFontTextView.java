package com.belrorix.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view whose typeface style (normal, bold, italic) is set by number. */
public class SnapFontTextView extends TextView {

    public SnapFontTextView(Context context) {
        this(context, null);
    }

    public SnapFontTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // The style is one of Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC, applied to the current family.
    public final void setTypefaceStyle(int style) {
        this.setTypeface(Typeface.create(this.getTypeface(), style));
    }
}
