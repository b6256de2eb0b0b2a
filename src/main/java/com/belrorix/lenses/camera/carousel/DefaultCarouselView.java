package com.belrorix.lenses.camera.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.AbstractCarouselSubscriber;
import unnamed.CarouselAdapter;
import unnamed.CarouselScrollListener;
import unnamed.Scheduler;

/**
 * The lens carousel: a CarouselListView of lens items, with an optional nudge or close button.
 * The list reports its scrolling to this view through CarouselScrollListener.
 */
public class DefaultCarouselView extends FrameLayout {
    private final CarouselListView carouselList;
    public ImageView nudgeOrCloseButton;
    public CarouselAdapter carouselAdapter;
    public Scheduler scheduler;
    public AbstractCarouselSubscriber currentState;
    public boolean isScrolling;

    public DefaultCarouselView(Context context) {
        this(context, null);
    }

    public DefaultCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        carouselList = new CarouselListView(context);
        addView(carouselList);
        carouselList.addOnScrollListener(new CarouselScrollListener(this));
    }

    public static CarouselListView getCarouselList(DefaultCarouselView view) {
        return view.carouselList;
    }

    public static CarouselListView getListView(DefaultCarouselView view) {
        return view.carouselList;
    }

    /** Each scroll step moves the items, so the view is drawn again. */
    public void onListScrolled() {
        invalidate();
    }
}
