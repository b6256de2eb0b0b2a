/*
 * Builds a RemoteAssetDescriptor for each ContentUri, using the owner's asset type converted by
 * AssetPipeline.mapAssetType and its source; two slots get UnknownValueSingleton and the last is
 * null.
 */
package unnamed;

public final class RequestMapper2<T, R> implements sio {
  public RequestMapper2(AssetRequest _owner) {
    this.owner = _owner;
  }

  @Override
  public final Object a(Object obj) {
    ContentUri urlDetails = (ContentUri) obj;
    return new RemoteAssetDescriptor(
        AssetPipeline.mapAssetType(this.owner.assetType),
        this.owner.source,
        UnknownValueSingleton.INSTANCE,
        UnknownValueSingleton.INSTANCE,
        urlDetails,
        null);
  }

  public final AssetRequest owner;
}
