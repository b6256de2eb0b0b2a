/*
 * Gives one shared ObservableAssetSource per asset, keyed by asset id, lens id and source in
 * owner.pendingLoads. The first request resolves the descriptor's URI into a replayed observable;
 * later requests reuse the stored source.
 */
package unnamed

class ResolvedAssetRelay<T, R>(val owner: RemoteAssetProvider) : Function4<Any?, Any?> {

    override fun apply(o: Any?): Any? {
        val descriptor = o as RemoteAssetDescriptor
        val key = AssetKey(descriptor.assetId, descriptor.lensId, descriptor.assetSource, null)
        val message = "resolvedAssetDescriptorsRelay, key=$key"
        val pendingLoads = owner.pendingLoads
        var source = pendingLoads.get(key)
        if (source == null) {
            val resolver = owner.config
            val uri = descriptor.assetUri as RequestSource
            val resolved = (resolver as AssetResolver).resolve(uri)
            val mapper = AssetKeyMapper(this, key)
            val observable = MappedObservable(resolved, mapper).replay().autoConnect()
            source = ObservableAssetSource(observable)
            // If another caller stored a source for this key between get and put, that one is
            // returned and this one is dropped, so all callers share one.
            val existing = pendingLoads.putIfAbsent(key, source)
            if (existing != null) {
                source = existing
            }
        }
        return source
    }
}
