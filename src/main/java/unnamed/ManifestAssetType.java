package unnamed;

/**
 * The type of an asset in a lens's manifest, as the lens service sends it (raw 0 and 1);
 * LensRepository2.parseLens turns each into the AssetKind of the same position.
 */
public enum ManifestAssetType {
    DEVICE_DEPENDENT_ASSET_UNSET,
    ASSET,
    UNRECOGNIZED
}
