package unnamed;

/**
 * An asset that a lens loads, such as a static asset that StaticAssetResolver resolves; a lens's
 * LensData lists them.
 */
public interface LensAsset {
}
