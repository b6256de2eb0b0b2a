package com.belrorix.lenses.camera.carousel.imagepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import unnamed.CameraKitRemoteConfig;
import unnamed.ImageModel;
import unnamed.PickerItem;

/**
 * One image of the lens image picker. The image itself is not drawn: a plain square stands for it,
 * light blue when the image is the selected one, grey otherwise.
 */
public class DefaultImagePickerItemView extends View {
    /** The feature that work started from this item is attributed to. */
    public CameraKitRemoteConfig analyticsSource;

    public DefaultImagePickerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(PickerItem item) {
        boolean selected = item instanceof ImageModel && ((ImageModel) item).selected;
        setSelected(selected);
        setBackgroundColor(selected ? Color.rgb(0x64, 0xB5, 0xF6) : Color.GRAY);
    }
}
