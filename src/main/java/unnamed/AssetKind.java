package unnamed;

/** The kind of a lens asset, as the lens manifest gives it. */
public enum AssetKind {
    DEVICE_DEPENDENT_ASSET,
    ASSET,
    UNRECOGNIZED
}
