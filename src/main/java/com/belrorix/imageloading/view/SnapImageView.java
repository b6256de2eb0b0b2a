package com.belrorix.imageloading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The image view that the image loader fills (ImageViewLoader loads into it). */
public class SnapImageView extends ImageView {

    public SnapImageView(Context context) {
        this(context, null);
    }

    public SnapImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
