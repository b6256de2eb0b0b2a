/*
 * Builds a composite resolver from four parts the first time it is asked for, and returns the
 * stored composite after that: a content resolver, a remote-asset resolver, a local-asset resolver
 * and a fallback resolver. Every resolver is stored in a field of the component and not in this
 * provider. Each part is built while the composite's lock is held, under that part's own lock. The
 * two download resolvers each get a disk cache of limited size, a registry built on a named
 * executor and the io scheduler, and an event reporter whose subscription goes into the
 * component's disposables. The component's contentCacheRatio splits the cache budget between those
 * two resolvers.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min

// Lazily builds and caches the composite resolver and each of its parts (double-checked).
class ContentResourceResolverProvider(
    val resourceProvider: InstanceSource
) : () -> ResultProvider2 {
    /**
     * Each resolver field starts as an RecursionSentinel and is replaced once. Construction
     * happens under a lock on that marker, and the field is re-read inside the lock.
     */
    override fun invoke(): ResultProvider2 {
        // The cast fails with ClassCastException for any other component type, because every field
        // read and written below belongs to this implementation.
        val target = resourceProvider.get() as LensesContentComponentImpl
        // Fast path: once the composite has replaced its sentinel, the lock is skipped and the
        // stored value is returned directly.
        var previous = target.compositeResolver
        if (previous is RecursionSentinel) {
            synchronized(previous) {
                // Another thread may have finished the build while this one waited for the lock,
                // so only a value that is still a sentinel leads to a build.
                var reRead = target.compositeResolver
                if (reRead is RecursionSentinel) {
                    // The content resolver comes first, and its lock is taken inside the
                    // composite's lock, so the locks are always taken in the order composite, then
                    // part.
                    var first = target.contentResolver
                    if (first is RecursionSentinel) {
                        synchronized(first) {
                            var reReRead = target.contentResolver
                            if (reReRead is RecursionSentinel) {
                                val parent = target.parent as ParentComponentImpl
                                val context = parent.context()
                                val baseUri = target.baseUri()
                                val tracker = target.tracker()
                                val cacheSize = target.cacheSize
                                val contentRatio = target.contentCacheRatio()
                                val disposables = target.disposables()
                                val downloadEvents = parent.downloadEvents()
                                val metricEvents = parent.metricEvents()
                                val enabledCheck = (parent.core as CoreComponentImpl).enabledCheck()
                                // checkNotNull throws with this message if the core component
                                // returns null, so the build stops before any field is assigned.
                                ComponentChecks.checkNotNull(enabledCheck, "Cannot return null from a non-@Nullable component method")
                                val sessionRefs = (parent.core as CoreComponentImpl).sessionRefs()
                                ComponentChecks.checkNotNull(sessionRefs, "Cannot return null from a non-@Nullable component method")
                                val schedulers = parent.schedulers()
                                // The registry's executor is named after this module method, so
                                // the content and remote-asset resolvers each get a separately
                                // named executor.
                                val registry = ComponentRegistry(
                                    parent.executors().named("LensesContentComponent.Module#lensContentResourceResolver"),
                                    schedulers.io
                                )
                                // Fresh flag for this cache only, starting at false; the
                                // remote-asset cache creates its own flag.
                                val diskWriteActive = AtomicBoolean(false)
                                // The ratio is clamped to [0.001, 1] before scaling, and toLong
                                // truncates the result. For example, cacheSize 1000 with ratio
                                // 0.25 gives 250; ratio 2 gives 1000; ratio 0 gives 1.
                                val maxSize = (cacheSize * min(1.0f, max(0.001f, contentRatio))).toLong()
                                val lookup = AssetLookup(
                                    DiskLruCacheHolder(
                                        maxSize,
                                        CameraKitResourceFactory(context, null as ByteArray?),
                                        AssetRequestHandler(diskWriteActive, downloadEvents, null)
                                    )
                                )
                                // The resolver combines the tracker, the disk-backed lookup, a
                                // mapper built from baseUri, the same registry and the core's
                                // checks; the last two arguments differ from the remote-asset
                                // resolver's 1 and 832.
                                val resolver = CachingResourceResolver(
                                    tracker,
                                    lookup,
                                    LensContentMapper(baseUri),
                                    registry,
                                    enabledCheck,
                                    sessionRefs,
                                    0,
                                    960
                                )
                                // Download events from this resolver are tagged CONTENT and
                                // reported on both the download and metric event streams.
                                val eventReporter = DownloadEventReporter(ResourceType.CONTENT, downloadEvents, metricEvents)
                                val stream = EventStream.wrap(resolver)
                                val subscriber = SafeSubscriber(eventReporter)
                                // The subscription is made at build time, before the resolver is
                                // stored, and it is kept in the component's disposables rather
                                // than in this provider.
                                stream.subscribe(subscriber)
                                disposables.add(subscriber)
                                // The check is given the old field value, so it must run before
                                // the assignment on the next line overwrites that value.
                                DoubleCheck.reentrantCheck(target.contentResolver, resolver)
                                target.contentResolver = resolver
                                // Updating the local copy lets the line after this block read the
                                // new resolver and not the sentinel.
                                reReRead = resolver
                            }
                            // Holds either the resolver that was already stored or the one just
                            // built, so both paths continue the same way.
                            first = reReRead
                        }
                    }
                    // The cast fails if the field holds neither a sentinel nor a ResultProvider2.
                    val firstSource = first as ResultProvider2

                    // Same double-checked pattern as above, with the asset loader and asset source
                    // as extra inputs for the request mapper.
                    var second = target.remoteAssetResolver
                    if (second is RecursionSentinel) {
                        synchronized(second) {
                            var reReRead = target.remoteAssetResolver
                            if (reReRead is RecursionSentinel) {
                                val parent = target.parent as ParentComponentImpl
                                val context = parent.context()
                                val baseUri = target.baseUri()
                                val tracker = target.tracker()
                                val cacheSize = target.cacheSize
                                val contentRatio = target.contentCacheRatio()
                                val assetLoader = parent.assetLoader()
                                // Both the loader and the source are checked for null here,
                                // because the remote request mapper needs them to fetch assets.
                                ComponentChecks.checkNotNull(assetLoader, "Cannot return null from a non-@Nullable component method")
                                val assetSource = (parent.core as CoreComponentImpl).assetSource()
                                ComponentChecks.checkNotNull(assetSource, "Cannot return null from a non-@Nullable component method")
                                val disposables = target.disposables()
                                val downloadEvents = parent.downloadEvents()
                                val metricEvents = parent.metricEvents()
                                val enabledCheck = (parent.core as CoreComponentImpl).enabledCheck()
                                ComponentChecks.checkNotNull(enabledCheck, "Cannot return null from a non-@Nullable component method")
                                val sessionRefs = (parent.core as CoreComponentImpl).sessionRefs()
                                ComponentChecks.checkNotNull(sessionRefs, "Cannot return null from a non-@Nullable component method")
                                val schedulers = parent.schedulers()
                                val registry = ComponentRegistry(
                                    parent.executors().named("LensesContentComponent.Module#lensRemoteAssetResourceResolver"),
                                    schedulers.io
                                )
                                val diskWriteActive = AtomicBoolean(false)
                                // This resolver gets the rest of the budget. With cacheSize 1000
                                // and ratio 0.25 it gets 750, which adds up to 1000 with the
                                // content cache. A ratio of 1 or more gives 1 - ratio <= 0, which
                                // is clamped to 0.001, so the size is 1.
                                val maxSize = (cacheSize * min(1.0f, max(0.001f, 1.0f - contentRatio))).toLong()
                                // Unlike the content cache, the factory and the request handler
                                // are built here without an explicit null argument.
                                val lookup = AssetLookup(
                                    DiskLruCacheHolder(
                                        maxSize,
                                        CameraKitResourceFactory(context),
                                        AssetRequestHandler(diskWriteActive, downloadEvents)
                                    )
                                )
                                // The same registry object goes to both the mapper and the
                                // resolver.
                                val resolver = CachingResourceResolver(
                                    tracker,
                                    lookup,
                                    RemoteAssetRequestMapper(
                                        baseUri = baseUri,
                                        assetLoader = assetLoader,
                                        assetSource = assetSource,
                                        resourceResolver = registry
                                    ),
                                    registry,
                                    enabledCheck,
                                    sessionRefs,
                                    1,
                                    832
                                )
                                // Events from this resolver are tagged DEVICE_DEPENDENT_ASSET,
                                // which keeps them apart from content downloads in reporting.
                                val eventReporter = DownloadEventReporter(ResourceType.DEVICE_DEPENDENT_ASSET, downloadEvents, metricEvents)
                                val stream = EventStream.wrap(resolver)
                                val subscriber = SafeSubscriber(eventReporter)
                                stream.subscribe(subscriber)
                                disposables.add(subscriber)
                                DoubleCheck.reentrantCheck(target.remoteAssetResolver, resolver)
                                target.remoteAssetResolver = resolver
                                reReRead = resolver
                            }
                            second = reReRead
                        }
                    }
                    val secondSource = second as ResultProvider2

                    // The local-asset resolver has only a context and its own named registry: it
                    // has no disk cache, no event reporter and no disposables entry.
                    var localAssets = target.resourceResolver
                    if (localAssets is RecursionSentinel) {
                        synchronized(localAssets) {
                            var reReRead = target.resourceResolver
                            if (reReRead is RecursionSentinel) {
                                val parent = target.parent as ParentComponentImpl
                                val context = parent.context()
                                val schedulers = parent.schedulers()
                                val registry = ComponentRegistry(
                                    parent.executors().named("LensesContentComponent.Module#resourceResolver"),
                                    schedulers.io
                                )
                                val resolver = AssetUriResolver(context, registry)
                                DoubleCheck.reentrantCheck(target.resourceResolver, resolver)
                                target.resourceResolver = resolver
                                reReRead = resolver
                            }
                            localAssets = reReRead
                        }
                    }

                    // The fallback is a shared default instance, so nothing is constructed, but it
                    // still goes through the same sentinel and lock steps.
                    var lenses = target.fallbackResolver
                    if (lenses is RecursionSentinel) {
                        synchronized(lenses) {
                            var reReRead = target.fallbackResolver
                            if (reReRead is RecursionSentinel) {
                                reReRead = ElementsItemResolver.DEFAULT
                                DoubleCheck.reentrantCheck(target.fallbackResolver, reReRead)
                                target.fallbackResolver = reReRead
                            }
                            lenses = reReRead
                        }
                    }

                    // The 4 is the number of resolvers passed, which are given in the order
                    // content, remote asset, local asset, fallback.
                    val resolvers = ResolverSets.of(
                        4,
                        firstSource,
                        secondSource,
                        localAssets as ResultProvider2,
                        lenses as ResultProvider2
                    ).toTypedArray()
                    // All four parts are already stored on the component by this point, so a later
                    // rebuild of the composite alone would reuse them.
                    reRead = ComposeResource(*resolvers)
                    DoubleCheck.reentrantCheck(target.compositeResolver, reRead)
                    target.compositeResolver = reRead
                }
                // After the lock, this value is either the composite another thread stored or the
                // one built just above.
                previous = reRead
            }
        }
        // Both the fast path and the locked path return through this cast.
        return previous as ResultProvider2
    }
}
