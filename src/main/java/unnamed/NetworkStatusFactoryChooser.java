package unnamed;

import android.os.Build;

/**
 * Hands on to one of two network status sources: the one built on the platform's network callback
 * where the platform has a default-network callback (API 24 and up), the one built on connectivity
 * broadcasts elsewhere. Neither source is built until it is first asked for.
 */
public final class NetworkStatusFactoryChooser implements CardDataProvider {
    public final ValueSupplier2<CompositeConfigurationProvider> configurationProvider;
    public final ValueSupplier2<?> defaultFactory;
    public final ValueSupplier2<?> callbackFactory;

    public NetworkStatusFactoryChooser(
            ValueSupplier2<CompositeConfigurationProvider> configurationProvider,
            ValueSupplier2<?> defaultFactory,
            ValueSupplier2<?> callbackFactory) {
        this.configurationProvider = configurationProvider;
        this.defaultFactory = defaultFactory;
        this.callbackFactory = callbackFactory;
    }

    public final CardDataProvider chosen() {
        return (CardDataProvider) (Build.VERSION.SDK_INT >= 24 ? this.callbackFactory.get() : this.defaultFactory.get());
    }

    @Override
    public final Observable3<OptionalValue2<NetworkState>> getItems() {
        return chosen().getItems();
    }

    @Override
    public final NetworkState getSelected() {
        return chosen().getSelected();
    }
}
