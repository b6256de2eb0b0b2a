package unnamed;

import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerItemView;

/** The holder of one image of the picker; its view binds the item. */
public final class PickerItemHolder extends ItemViewHolder {
    public final DefaultImagePickerItemView binder;

    public PickerItemHolder(DefaultImagePickerItemView view) {
        super(view);
        this.binder = view;
    }
}
