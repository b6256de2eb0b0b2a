/*
 * Provider over the image picker view. The constructor chooses whether invoke returns a new
 * AnimatedViewSwitcher around the view or a merged stream of picker events.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerView;

public final class ImagePickerStreamProvider extends ArityFunction implements ValueProvider {
    public final DefaultImagePickerView pickerView;
    private int variant;

    public ImagePickerStreamProvider(DefaultImagePickerView pickerView) {
        super(0);
        this.pickerView = pickerView;
    }

    /**
     * The byte[] argument is ignored; it only selects variant 1.
     */
    public ImagePickerStreamProvider(DefaultImagePickerView pickerView, byte[] discard) {
        super(0);
        variant = 1;
        this.pickerView = pickerView;
    }

    @Override
  public final Object invoke() {
        switch (variant) {
            case 0:
                return new AnimatedViewSwitcher(pickerView);
            default:
                // The adapter's selections are merged with the view's loadMoreEvents. getAdapter
                // is read at invoke time, so the adapter must already be set.
                return Observable3.merge(pickerView.getAdapter().getSelections(), pickerView.loadMoreEvents);
        }
    }
}
