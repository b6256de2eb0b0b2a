/*
 * Requests a static asset by key, waits for the first stream event that passes the SHORT_3D
 * filter, and flat-maps it through StaticAssetMapper. If the stream ends without a matching event,
 * firstOrError signals an error instead.
 */
package unnamed;

public final class StaticAssetResolver {
   public final ResultProvider2 assetLoader;
   public final PairTransform pairTransform;

   public StaticAssetResolver(ResultProvider2 assetLoader, PairTransform pairTransform) {
      this.assetLoader = assetLoader;
      this.pairTransform = pairTransform;
   }

   public final Optional2<LensAsset> loadStaticAsset(AssetKey key) {
      StaticAssetRequest request = new StaticAssetRequest(key);
      Observable3<StreamEvent> states = this.assetLoader.createStream(request).filter(ArrayTypeMatcher.SHORT_3D);
      String label = "waitStaticAssetResolved, assetId=" + key.assetId;
      return states.firstOrError().flatMap(new StaticAssetMapper<>(this, request));
   }
}
