package unnamed;

/**
 * Where a lens session's remote assets are resolved into local files: the remote asset provider and
 * manager are built with one for their scope (RemoteAssetMapper); an AssetResolver resolves them.
 */
public interface Repository {
}
