package unnamed;

/** What an AssetLoaderType's stream emits: an asset once it is loaded. No caller reads a member of it yet. */
public interface LoadedAsset {
}
