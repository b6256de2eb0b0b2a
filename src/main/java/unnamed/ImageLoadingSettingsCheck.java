/*
 * Supplier that fails fast. get throws IllegalStateException while no image loader settings are
 * set, and returns null otherwise.
 */
package unnamed;

public final class ImageLoadingSettingsCheck<T> implements ValueSupplier2 {
    public static final ImageLoadingSettingsCheck INSTANCE = new ImageLoadingSettingsCheck<>();

    @Override
    public final Object get() {
        if ((ImageLoaderSettings) ImageLoadingConfig.current.get() == null) {
            throw new IllegalStateException("Image loading settings must be initialized first!");
        }
        return null;
    }
}
