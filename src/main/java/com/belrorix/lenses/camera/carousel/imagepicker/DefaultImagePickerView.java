package com.belrorix.lenses.camera.carousel.imagepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ImagePickerAdapter;
import unnamed.ImagePickerAdapterProvider;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LensPublisher;
import unnamed.UnitValue2;

/**
 * The lens image picker: the adapter of its images, made on first use, and the requests for another
 * page. It scrolls to the selected image once, on the first update that holds one.
 */
public class DefaultImagePickerView extends FrameLayout {
    private final Lazy<ImagePickerAdapter> adapter = Lazies.newLazy(ImagePickerAdapterProvider.INSTANCE);
    public final LensPublisher<UnitValue2> loadMoreEvents = LensPublisher.create();
    public boolean scrollPending = true;

    public DefaultImagePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImagePickerAdapter getAdapter() {
        return adapter.get();
    }
}
