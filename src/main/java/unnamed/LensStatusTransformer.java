/*
 * Turns a lens request into an observable of its loading status, caching one stream per content
 * URI and dependency set. The request's resources are walked through ResourceSelector and turned
 * into status dependencies. A source factory is chosen from the types of the content URI and the
 * source, and its stream is combined with one stream per dependency. The result is deduplicated,
 * replayed and reference-counted, and it is wrapped with a MapEntryRemover that holds its cache
 * key.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Maps a lens request to a cached stream of its loading status
 */
public final class LensStatusTransformer implements ItemMapper2 {
    public final ResultProvider2 resultProvider;
    public final ComponentRegistry componentRegistry;

    /**
     * Keyed by the content URI's hash code followed by each dependency's hash text. Concurrent
     * callers can share entries, and putIfAbsent decides races.
     */
    public final ConcurrentHashMap<String, Observable3<TaskState>> statusCache;

    public LensStatusTransformer(ResultProvider2 resultProvider,
            ComponentRegistry componentRegistry) {
        this.resultProvider = resultProvider;
        this.componentRegistry = componentRegistry;

        this.statusCache = new ConcurrentHashMap<>();
    }

    @Override
    public final Observable3<TaskState> transform(LensRequest o) {
        LensRequest request = (LensRequest) o;

        ContentUri contentUri = request.contentUri;
        // A URI equal to EmptyMarker9.INSTANCE gets a one-item PENDING stream that is neither
        // built from a source nor cached.
        if (ObjectsUtil.areEqual(contentUri, EmptyMarker9.INSTANCE)) {
            return Observable3.just(TaskState.PENDING);
        }

        // Status dependencies derived from the request's resources
        List dependencies;
        if (request.resources.isEmpty()) {
            dependencies = EmptyItems.INSTANCE;
        } else {
            List<LensEntry> resources = request.resources;
            // Each resource is passed through a DerivedSequence with ResourceSelector, and each
            // item it yields is turned into a dependency by dependencyMapper. A request with no
            // resources skips this and uses EmptyItems.INSTANCE.
            DerivedSequence selected = new DerivedSequence<>(CollectionsKt.asSequence(resources),
                    ResourceSelector.INSTANCE, null);
            Function1 toDependency = CurrentApiInfo.dependencyMapper;
            ArrayList list = new ArrayList<>();
            Iterator iterator = selected.iterator();
            while (iterator.hasNext()) {
                list.add(toDependency.invoke(iterator.next()));
            }
            dependencies = CollectionsKt.optimizeReadOnlyList(list);
        }

        // The separator, prefix and postfix are empty and the limit is -1, so joinToString simply
        // concatenates every dependency's text. For example, URI hash 42 with dependency texts "7"
        // and "9" gives the key "4279".
        String cacheKey = String.valueOf(contentUri.hashCode());
        if (!dependencies.isEmpty()) {
            cacheKey += CollectionsKt.joinToString(dependencies, "", "", "", -1, "...", dependency -> (CharSequence) HashCodeFunction.INSTANCE.transform(dependency));
        }

        Observable3<TaskState> lensStatusObservable = statusCache.get(cacheKey);
        if (lensStatusObservable == null) {
            ContentUri contentUri2 = request.contentUri;
            ContentSource androidAssetSource = request.source;
            ModuleFactories factory;
            // A RequestSource URI is checked before a FallbackSpec source, and a FallbackSpec
            // source before a BaseMessage URI. Any other combination leaves factory null.
            if (contentUri2 instanceof RequestSource) {
                factory = new UrlSource((RequestSource) contentUri2);
            } else if (androidAssetSource instanceof FallbackSpec) {
                factory = new FallbackContent(request.lensId, request.sourceDetails, (FallbackSpec) androidAssetSource,
                        request.options);
            } else if (contentUri2 instanceof BaseMessage) {
                BaseMessage baseMessage = (BaseMessage) contentUri2;
                // Both lookups use request.source as the key. A missing entry passes null for
                // validation or checksum.
                Resource assetDetails = request.sourceDetails.get(androidAssetSource);
                Resource currentDetails = request.sourceDetails.get(request.source);
                factory = new Content(request.lensId, baseMessage, androidAssetSource,
                        assetDetails != null ? assetDetails.validation : null,
                        currentDetails != null ? currentDetails.checksum : null, request.options);
            } else {
                factory = null;
            }

            Observable3<StreamEvent> listener = factory != null ?
                    resultProvider.createStream(factory) : null;

            Observable3<TaskState> sourceObservable;
            // With no factory, the status is a single COMPLETED. With no dependencies, only the
            // main stream is mapped. Otherwise the main stream is appended after the dependency
            // streams, and combineLatest emits only once every one of them has emitted.
            if (listener == null) {
                sourceObservable = Observable3.just(TaskState.COMPLETED);
            } else if (dependencies.isEmpty()) {
                sourceObservable = listener.map(StatusFunctions.singleStatus);
            } else {
                List<Observable3<StreamEvent>> list = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(dependencies, 10));
                for (StatusDependency descriptor : (List<StatusDependency>) dependencies) {
                    list.add(resultProvider.createStream(descriptor));
                }
                sourceObservable = (Observable3) Observable3.combineLatest(
                        CollectionsKt.plus(list, listener), ValueMapper2.INT_ARRAY_2D);
            }

            String startMessage = "Start listening status for " + request.lensId;
            String statusMessage = "New status for " + request.lensId;
            SubscribeOnScheduler<TaskState> doObservable = new SubscribeOnScheduler<>(
                    sourceObservable, new MapEntryRemover(this, cacheKey));

            // distinctUntilChanged drops repeated statuses. refCount keeps the upstream connected
            // for 5 seconds after the last subscriber leaves, timed on the scheduler from
            // getCache(), so a quick resubscribe reuses it.
            Observable3<TaskState> obs = doObservable.distinctUntilChanged().replay().refCount(
                    5L, TimeUnit.SECONDS, componentRegistry.getCache());
            String listenerMessage = "New listener for " + request.lensId + " status";
            // If another caller stored a stream under this key first, that stream is returned and
            // obs is dropped without ever being subscribed. Callers with the same key therefore
            // share one stream.
            Observable3<TaskState> existingValue = statusCache.putIfAbsent(
                    cacheKey, obs);
            lensStatusObservable = existingValue != null ? existingValue : obs;
        }

        return lensStatusObservable;
    }

}
