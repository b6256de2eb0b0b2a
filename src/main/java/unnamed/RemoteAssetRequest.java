package unnamed;

/**
 * A lens's request for one remote asset: where it comes from, its id, its parent and lens, and
 * the key and iv of an encrypted asset (null when not encrypted).
 */
public final class RemoteAssetRequest {
    public final AssetSource source;
    public final LensSource assetId;
    public final FileRef parentId;
    public final FileRef lensId;
    public final byte[] encryptionKey;
    public final byte[] encryptionIv;

    public RemoteAssetRequest(AssetSource source, LensSource assetId, FileRef parentId, FileRef lensId, byte[] encryptionKey, byte[] encryptionIv, byte[] marker) {
        this.source = source;
        this.assetId = assetId;
        this.parentId = parentId;
        this.lensId = lensId;
        this.encryptionKey = encryptionKey;
        this.encryptionIv = encryptionIv;
    }
}
