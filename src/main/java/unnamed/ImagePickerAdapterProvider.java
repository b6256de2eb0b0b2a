/*
 * Zero-argument provider whose invoke builds a new ImagePickerAdapter, starting from
 * EmptyItems.INSTANCE, on every call. The shared INSTANCE is the one to pass around.
 */
package unnamed;

public final class ImagePickerAdapterProvider extends ArityFunction implements ValueProvider {
    public ImagePickerAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ImagePickerAdapter adapter = new ImagePickerAdapter(EmptyItems.INSTANCE);
        return adapter;
    }

    public static final ImagePickerAdapterProvider INSTANCE = new ImagePickerAdapterProvider();
}
