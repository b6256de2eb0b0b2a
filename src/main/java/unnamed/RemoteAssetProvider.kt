/*
 * Supplies remote assets to the lens core. provideRemoteAsset looks up a cached response by key,
 * or else blocks on a pending load for a bounded time, then either passes the asset's source to
 * the wrapper or reports it missing, publishing either outcome on assetEvents. The cache and
 * pendingLoads maps are concurrent and shared with the subscription, filter and relay objects
 * wired up in init, each of which receives this provider.
 */
package unnamed

import com.looksery.sdk.LSCoreManagerWrapper
import com.looksery.sdk.domain.RemoteAssetType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class RemoteAssetProvider(scope: MultiComponentScope,
                          val config: Repository,
                          @JvmField val skippedIds: Set<ActionId>,
                          val timeUnit: TimeUnit) : ThrottleController {

    val updates: EventConsumer<RemoteAssetDescriptor> = LensPublisher.create<RemoteAssetDescriptor>().toSerialized()
    val pendingLoads = ConcurrentHashMap<AssetKey, DeferredSingle>()
    val cache = ConcurrentHashMap<AssetKey, Response2>()

    val state: Consumer4<RemoteAssetDescriptor> = ProviderConsumer(this)

    override fun consumer(): Consumer4<RemoteAssetDescriptor> = state

    val assetEvents = LensPublisher.create<LensEvent>().toSerialized()

    init {
        scope.subscribeAndTrack(ProviderSubscription(this))
        val filtered = updates.filter(UnseenItemFilter<RemoteAssetDescriptor>(this))
        val relay = ResolvedAssetRelay<Any?, Any?>(this)
        Checks.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        scope.addDisposable(ResultMerger(filtered, relay).build())
    }

    override fun observable(): Observable3<*> = EmptyObservable.EMPTY

    companion object {

        @JvmStatic
        fun provideRemoteAsset(provider: RemoteAssetProvider,
                               wrapper: LSCoreManagerWrapper,
                               providerId: String,
                               optionId: String?,
                               type: RemoteAssetType) {
            val prompt = ActionId(providerId)
            // A null or blank option id maps to UnknownValueSingleton.INSTANCE rather than to an
            // ActionId.
            val bundleId = optionId?.let {
                if (!StringUtils2.isBlank(it)) ActionId(it) else UnknownValueSingleton.INSTANCE
            } ?: UnknownValueSingleton.INSTANCE
            var asset: Response2? = null
            val placement = AssetKinds.of(type, null, null)
            // Skipped provider ids return without any event and without calling the wrapper.
            if (prompt in provider.skippedIds) return
            val key = AssetKey(prompt, bundleId, placement, null)
            val cached = provider.cache[key]
            // A cached entry whose disposable is already disposed counts as absent and falls
            // through to the pending-load check.
            if (cached != null && !cached.disposable.isDisposed) {
                asset = cached
            } else {
                val pending = provider.pendingLoads[key]
                if (pending != null) {
                    val unit: TimeUnit? = provider.timeUnit
                    if (unit == null) {
                        throw NullPointerException("unit is null")
                    }
                    // Wait up to 5 units for the pending load; on timeout the asset stays missing
                    val observer = BlockingSingleObserver<Any?>()
                    pending.subscribe(observer)
                    var completed = true
                    if (observer.count != 0L) {
                        try {
                            if (!observer.await(5L, unit)) {
                                observer.cancel()
                                // Leaving completed false skips both the error check and the cache
                                // reread below.
                                completed = false
                            }
                        } catch (error: InterruptedException) {
                            observer.cancel()
                            // An interrupt cancels the wait and rethrows wrapped, so no asset
                            // event is published.
                            throw ExceptionHelper.wrapOrThrow(error)
                        }
                    }
                    if (completed) {
                        val error = observer.error
                        if (error != null) {
                            throw ExceptionHelper.wrapOrThrow(error)
                        }
                        // The result is read again from cache after the load finishes, so a load
                        // that leaves no cache entry still reports the asset as missing.
                        asset = provider.cache[key]
                    }
                }
            }
            if (asset == null) {
                provider.assetEvents.onNext(AssetMissing(prompt))
                return
            } else {
                // The wrapper receives the raw providerId and optionId, not the normalized ids
                // used for the key.
                val runningTexture = asset.uri as RequestSource
                wrapper.provideRemoteAsset(providerId, optionId, runningTexture.source())
                provider.assetEvents.onNext(ProcessedAsset(prompt))
            }
        }
    }

}
