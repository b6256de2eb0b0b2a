/*
 * Fixes LensesProvider2's two type arguments to DirectionNames and LoadedAsset, adding no members.
 */
package unnamed;

public interface AssetLoaderType extends LensesProvider2<DirectionNames, LoadedAsset> {
}
