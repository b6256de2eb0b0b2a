package unnamed;

/**
 * Where a remote asset of a lens is fetched from (a url, the lens bundle, a device-dependent,
 * encrypted or linked asset): the kinds of source are its subclasses.
 */
public abstract class AssetSource {
}
