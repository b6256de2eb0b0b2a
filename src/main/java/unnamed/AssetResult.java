package unnamed;

/** A remote asset loaded for a lens session: its descriptor, which the session's throttle controller takes. */
public final class AssetResult {
    public final RemoteAssetDescriptor remoteAssetDescriptor;

    public AssetResult(RemoteAssetDescriptor remoteAssetDescriptor) {
        this.remoteAssetDescriptor = remoteAssetDescriptor;
    }
}
