package unnamed;

public interface AssetLoaderType extends Transformer4<DirectionNames, LoadedAsset> {
}
