/*
 * A RecyclerView that lays its items out in one horizontal row, using a LinearLayoutManager made
 * in the constructor.
 */
package com.belrorix.lenses.camera.carousel.imagepicker;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** The image picker's horizontal list; items are itemWidth wide with itemPadding on each side. */
public final class ImagePickerListView extends RecyclerView {
    /**
     * Held as the concrete type, so callers reach LinearLayoutManager methods without casting
     * getLayoutManager().
     */
    public final LinearLayoutManager layoutManager;
    public int itemWidth;
    public int itemPadding;

    public ImagePickerListView(Context context) {
        this(context, null);
    }

    public ImagePickerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // false keeps the normal item order rather than reversing it.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
    }
}
