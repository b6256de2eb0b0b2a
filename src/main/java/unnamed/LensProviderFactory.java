/*
 * Maps a lens id to a cached request source that pairs a per-id lens source with one content
 * transformer shared by every id. transform returns null for the id "UNKNOWN". On a cache miss it
 * builds the per-id source, then takes the shared transformer from the holder, creating it on
 * first use along with the downloader, client and archive-config objects it depends on. Each of
 * those sits in a holder slot that starts as a LazyToken and is replaced once with the built
 * object, so later calls read it without locking. New pairings are published with putIfAbsent, so
 * concurrent misses on one id return a single instance.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Objects;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

/**
 * Creates and caches a lens content source for each lens id.
 */
public final class LensProviderFactory implements Transformer2 {
    /**
     * Keyed by lens id. It never holds "UNKNOWN", because that id returns before the cache is
     * touched, and nothing here removes entries.
     */
    public final ConcurrentHashMap<String, TagListSource> lensCache;
    public final LensStoreComponent holder;
    public final Context context;
    public final ChannelBase channel;
    public final TransformerFactory optionsProvider;
    public final ComponentRegistry registry;

    public LensProviderFactory(LensStoreComponent holder,
                               Context context,
                               ChannelBase channel,
                               TransformerFactory optionsProvider,
                               ComponentRegistry registry) {
        this.holder = holder;
        this.context = context;
        this.channel = channel;
        this.optionsProvider = optionsProvider;
        this.registry = registry;
        this.lensCache = new ConcurrentHashMap<>();
    }

    @Override
    public final Object transform(Object object) {
        String lensId = (String) object;
        // Objects.equal is null-safe, so a null id passes this test and reaches
        // ConcurrentHashMap.get, which throws NullPointerException for a null key.
        boolean unknown = Objects.equal(lensId, "UNKNOWN");
        TagListSource result = null;
        if (!unknown) {
            ConcurrentMap<String, TagListSource> cache = lensCache;
            TagListSource cached = cache.get(lensId);
            if (cached == null) {

                TagListSource lensRequest;
                // The bundled-lenses id gets a source built from the Android context and registry.
                // Every other id gets a repository keyed by that id, using the system time source
                // with seconds as its unit.
                if (Objects.equal(lensId, "com.belrorix.camerakit.lenses.bundled")) {
                    lensRequest = new BundledLensSource(context, registry);
                } else {
                    lensRequest = new LensRepository2(
                            lensId,
                            channel,
                            registry,
                            optionsProvider,
                            Time2.SYSTEM,
                            TimeUnit.SECONDS
                    );
                }

                LensStoreComponent holder = this.holder;
                // The holder's content transformer and its dependencies are created once, under double-checked locking.
                Object lensContentProvider = holder.token;
                // Every slot follows the same pattern: read it; if it is still a LazyToken, lock
                // that token, read again, build, pass old and new to DoubleCheck.assign, then
                // store. The re-read makes a thread that waited on the lock use the winner's
                // stored value instead of building a second one.
                if (lensContentProvider instanceof LazyToken) {
                    synchronized (lensContentProvider) {
                        Object token = holder.token;
                        if (token instanceof LazyToken) {
                            // These are fetched only while the shared transformer is first built.
                            // newRequest is created here even when useContentTransformer is false
                            // and the session path that uses it is not taken.
                            CameraKitRemoteConfig sinkFactory = ((DefaultLensesComponent) holder.component).getAttributionFactory();
                            TimedWaiter lensCoreConfig = ((DefaultLensesComponent) holder.component).getStatsSource();
                            RequestSource newRequest = holder.createRequestSource();
                            Object downloaderToken = holder.rznToken;
                            if (downloaderToken instanceof LazyToken) {
                                // Locks are taken in the order token, then rznToken, then
                                // requestToken, and contentToken after the downloader locks are
                                // released. Code elsewhere taking the same locks in another order
                                // could deadlock against this path.
                                synchronized (downloaderToken) {
                                    Object currentDownloader = holder.rznToken;
                                    if (currentDownloader instanceof LazyToken) {
                                        RequestSource downloaderRequest = holder.createRequestSource();
                                        Object requestToken = holder.requestToken;
                                        if (requestToken instanceof LazyToken) {
                                            synchronized (requestToken) {
                                                Object currentRequest = holder.requestToken;
                                                if (currentRequest instanceof LazyToken) {
                                                    // The client is built from DefaultConfig with
                                                    // applyDefaults before build, then wrapped in a
                                                    // LazyDelegate with a null second argument. Every
                                                    // downloader built from this holder shares it
                                                    // through requestToken.
                                                    ClientBuilder builder = new ClientBuilder(DefaultConfig.INSTANCE);
                                                    builder.applyDefaults();
                                                    Client client = builder.build();
                                                    LazyDelegate delegate = new LazyDelegate(client, null);
                                                    DoubleCheck.assign(holder.requestToken, delegate);
                                                    holder.requestToken = delegate;
                                                    currentRequest = delegate;
                                                }
                                                requestToken = currentRequest;
                                            }
                                        }

                                        // Here requestToken holds either the delegate this thread
                                        // built or the value another thread stored first; either
                                        // way it is used as a RequestResolver.
                                        RequestResolver resolver = (RequestResolver) requestToken;
                                        CameraKitRemoteConfig downloaderSinkFactory = ((DefaultLensesComponent) holder.component).getAttributionFactory();
                                        TimedWaiter downloaderConfig = ((DefaultLensesComponent) holder.component).getStatsSource();
                                        AnalyticsHandler analyticsHandler = ((DefaultLensesComponent) holder.component).getLensAnalytics();
                                        Preconditions3.checkNotNull(analyticsHandler, "Cannot return null from a non-@Nullable component method");
                                        TimerSource timer = holder.timer;
                                        // The downloader's sink is named "DefaultLensDownloader",
                                        // and its registry runs on the stats source's executors.
                                        ItemSink sink = downloaderSinkFactory.forName("DefaultLensDownloader");
                                        ComponentRegistry2 downloader = new ComponentRegistry2(downloaderRequest, resolver, new ComponentRegistry(sink, downloaderConfig.executors), analyticsHandler, timer);

                                        DoubleCheck.assign(holder.rznToken, downloader);
                                        // Storing into the slot after assign is what lets later
                                        // calls skip this lock; while the slot still held a
                                        // LazyToken, every call would enter the lock again.
                                        holder.rznToken = downloader;
                                        currentDownloader = downloader;
                                    }
                                    downloaderToken = currentDownloader;
                                }
                            }

                            ComponentRegistry2 lensDownloader = (ComponentRegistry2) downloaderToken;
                            ResultProvider2 resultProvider = holder.downloader;
                            Object contentToken = holder.contentToken;
                            if (contentToken instanceof LazyToken) {
                                synchronized (contentToken) {
                                    Object currentContent = holder.contentToken;
                                    if (currentContent instanceof LazyToken) {
                                        Bridge touchHandlers = ((DefaultLensesComponent) holder.component).getConfigurationRepository();
                                        Preconditions3.checkNotNull(touchHandlers, "Cannot return null from a non-@Nullable component method");

                                        // The content slot holds an ArchiveConfigObservables over
                                        // the configuration repository. It is later read as a
                                        // TgtListTransformer, so it has to be one.
                                        ArchiveConfigObservables load = new ArchiveConfigObservables(touchHandlers);
                                        DoubleCheck.assign(holder.contentToken, load);
                                        holder.contentToken = load;
                                        currentContent = load;
                                    }
                                    contentToken = currentContent;
                                }
                            }

                            TgtListTransformer archiveTransformer = (TgtListTransformer) contentToken;
                            boolean useContentTransformer = holder.useContentTransformer;

                            ItemSink transformerSink = sinkFactory.forName("LensContentTransformer");
                            ComponentRegistry transformerRegistry = new ComponentRegistry(transformerSink, lensCoreConfig.executors);
                            // The flag picks the shared transformer. One choice is a ChainOperator
                            // over a Lazy wrapping a session provider built from the transformer
                            // registry, newRequest and the downloader. The other is a SetHolder
                            // built from an array with the archive transformer first, then an
                            // ArrayMerger over the holder's result provider using the primary and
                            // then the secondary strategy.
                            if (useContentTransformer) {
                                Lazy session = Lazies.newLazy(new SessionProvider3(transformerRegistry, newRequest, lensDownloader));
                                token = new ChainOperator(session);
                            } else {
                                TgtListTransformer[] array = new TgtListTransformer[2];
                                array[0] = archiveTransformer;
                                MergeStrategy[] strategies = {Strategies.primary, Strategies.secondary};
                                array[1] = new ArrayMerger(resultProvider, strategies);
                                LinkedHashSet transformers = EventMessage.setOf(array);
                                token = new SetHolder(transformers);
                            }
                            DoubleCheck.assign(holder.token, token);
                            holder.token = token;
                        }
                        // Whether this thread built the token or found one already stored,
                        // lensContentProvider ends up as the stored transformer. If the first read
                        // was not a LazyToken, the whole block is skipped and that value is used
                        // directly.
                        lensContentProvider = token;
                    }
                }

                TgtListTransformer contentTransformer = (TgtListTransformer) lensContentProvider;
                MappedRequestSource mapped = new MappedRequestSource(
                        lensRequest,
                        contentTransformer
                );
                // Two threads missing on the same id both build a MappedRequestSource, and
                // putIfAbsent keeps only the first. For example, thread A gets null back and
                // returns its own object A; thread B gets A back and returns A, dropping its own.
                cached = cache.putIfAbsent(lensId, mapped);
                if (cached == null) {
                    cached = mapped;
                }
            }

            result = cached;
        }
        return result;
    }
}
