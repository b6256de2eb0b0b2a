package unnamed;

/**
 * Keeps a resolved asset in its provider's cache under the key it was asked for, where
 * RemoteAssetProvider.provideRemoteAsset reads it once the pending load is done; passes it on.
 */
public final class AssetKeyMapper implements Function4 {
    public final ResolvedAssetRelay relay;
    public final AssetKey key;

    public AssetKeyMapper(ResolvedAssetRelay relay, AssetKey key) {
        this.relay = relay;
        this.key = key;
    }

    @Override
    public final Object apply(Object o) {
        Response2 resolved = (Response2) o;
        this.relay.getOwner().getCache().put(this.key, resolved);
        return resolved;
    }
}
