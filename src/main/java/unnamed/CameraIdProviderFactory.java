/*
 * Picks which id list provider to bind: each call to a() reads an optional boolean flag and
 * returns the provider named zslProvider when it is true, otherwise the default provider.
 */
package unnamed;

public final class CameraIdProviderFactory implements BindingProvider<CameraIdListProvider> {

    private final Provider6<DefaultCameraIdProvider> defaultProvider;

    private final Provider6<CameraIdListProviderImpl> zslProvider;

    private final Provider6<OptionalValue<Boolean>> flagProvider;

    public CameraIdProviderFactory(
        Provider6<OptionalValue<Boolean>> flagProvider,
        Provider6<CameraIdListProviderImpl> zslProvider,
        Provider6<DefaultCameraIdProvider> defaultProvider
    ) {
        this.defaultProvider = defaultProvider;
        this.zslProvider = zslProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public CameraIdListProvider a() {
        OptionalValue<Boolean> flags = flagProvider.get();
        // An absent flag counts as false; only the chosen provider's get() is called.
        return flags.orElse(false) ? zslProvider.get() : defaultProvider.get();
    }
}
