package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Subscribed to the lens core for a RemoteAssetProvider: hands the core a RemoteAssetBridge as its
 * remote assets listener, so the assets that a lens asks for are looked up in this provider.
 */
public final class ProviderSubscription extends ArityFunction implements Transformer2 {
    public final RemoteAssetProvider provider;

    public ProviderSubscription(RemoteAssetProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object transform(Object receiver) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) receiver;
        wrapper.setRemoteAssetsListener(new RemoteAssetBridge(this, wrapper));
        return UnitValue2.INSTANCE;
    }
}
