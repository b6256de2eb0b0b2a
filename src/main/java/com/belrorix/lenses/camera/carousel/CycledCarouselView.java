package com.belrorix.lenses.camera.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.Element;
import unnamed.LensPublisher;
import unnamed.UnitValue2;

/** The carousel whose items repeat in a cycle, with an action icon and an end-of-animation stream. */
public final class CycledCarouselView extends DefaultCarouselView {
    public ImageView actionIcon;
    public final LensPublisher<UnitValue2> animationEndEvents = LensPublisher.create();

    public CycledCarouselView(Context context) {
        this(context, null);
    }

    public CycledCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The adapter position of the item, or -1 when the adapter doesn't hold it. */
    public int indexOf(Element item) {
        return carouselAdapter == null ? -1 : carouselAdapter.items.indexOf(item);
    }
}
