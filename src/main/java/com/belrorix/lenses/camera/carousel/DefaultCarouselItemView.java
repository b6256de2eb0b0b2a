package com.belrorix.lenses.camera.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view of one carousel item, which CarouselItemHolder holds. */
public final class DefaultCarouselItemView extends FrameLayout {
    public DefaultCarouselItemView(Context context) {
        this(context, null);
    }

    public DefaultCarouselItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
