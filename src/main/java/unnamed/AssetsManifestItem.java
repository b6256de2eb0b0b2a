package unnamed;

/** An item of a lens's assets manifest, as ManifestAsset is made from it; no file reads a member of it. */
public interface AssetsManifestItem {
}
