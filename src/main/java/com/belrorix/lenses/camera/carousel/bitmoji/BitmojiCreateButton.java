package com.belrorix.lenses.camera.carousel.bitmoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The popup's button that starts creating a Bitmoji; the popup observes its clicks. */
public final class BitmojiCreateButton extends FrameLayout {
    public BitmojiCreateButton(Context context) {
        this(context, null);
    }

    public BitmojiCreateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
