/*
 * Builds and caches every object of a lens session on first request, with the shared services
 * taken from the DefaultSessionComponent held in appComponent. Each cached getter follows one
 * double-checked pattern: the first read takes no lock, and a build runs under the binding's own
 * LazyToken. Getters call each other freely, so one request can build a whole chain while holding
 * outer locks. getCameraComponent is the deepest chain: it pulls in configuration, repositories,
 * download status, audio, collections and views, then fills a camera builder. Three
 * SwitchingProvider instances, told apart by ids 0 to 2, supply the state stream, the asset-backed
 * downloader and the lens feed. Instances must come from the six-argument constructor, and close()
 * disposes the Dispatcher2 that controller() also returns.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import android.view.ViewStub
import com.looksery.sdk.CamplatPlusAwareComponentLayout
import com.belrorix.framework.developer.BuildConfigInfo
import com.belrorix.nloader.android.DefaultLoadComponentDelegate
import com.belrorix.nloader.android.NLOader
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Every cached binding holds a [LazyToken] until first use and is then filled in under a lock on
 * that token (double-checked).
 */
@Suppress("UNCHECKED_CAST")
class DefaultLensesComponent : LensesComponentApi, LensesSessionApi, CameraKitComponent, Module, Marker2, ComponentMarker, EmptyBase2 {

    /**
     * Created on first need with id 0 by getLphSource or getRwyListSource. It is set outside any
     * lock they share, so two threads may each create one. Either instance holds only this
     * component and the id, so both return the same EmptyObservable.INSTANCE.
     */
    @Volatile
    var stateProvider: Provider6<Any>? = null
    /**
     * Created on first need with id 1 by getLensDownloader, whose LazyDelegateProvider later asks
     * it for the asset-backed downloader.
     */
    @Volatile
    var lensesProvider: Provider6<Any>? = null
    /**
     * Created with id 2 by getWeakLensFeed. Holding it here keeps a strong reference alive while
     * the feed's WeakReference points at the same provider.
     */
    @Volatile
    var weakProvider: Provider6<Any>? = null

    /**
     * Built from a ComponentBuilder6 over this component when session() first calls get(). Later
     * session() calls return the object from that first call.
     */
    val lazyComponent: LazyValue<Any> = Lazies.newLazy(ComponentBuilder6(this))

    init {
        Lazies.newLazy(SessionTask(this))
        Lazies.newLazy(SessionTask(this, null))
    }

    /**
     * Every field from here to bindingCache25 holds either its own LazyToken, which means not
     * built yet, or the built object. Some are filled inside another binding's getter, such as
     * persistedLensFilterCache inside getRwyListSource or explorerSettingsCache inside
     * getCameraComponent. The fields are volatile, so a value stored under the lock is seen fully
     * built by later unlocked reads on other threads.
     */
    @Volatile
    var analyticsCache: Any? = null
    @Volatile
    var staticConfigCache: Any? = null
    @Volatile
    var remoteConfigCache: Any? = null
    @Volatile
    var configurationRepositoryCache: Any? = null
    @Volatile
    var sessionInfoHolderCache: Any? = null
    @Volatile
    var rwyUpdatesCache: Any? = null
    @Volatile
    var persistenceSourceCache: Any? = null
    @Volatile
    @JvmField
    var bindingCache01: Any? = null
    @Volatile
    @JvmField
    var bindingCache02: Any? = null
    @Volatile
    var lensDownloaderCache: Any? = null
    @Volatile
    var errorReporterCache: Any? = null
    @Volatile
    var weakLensFeedCache: Any? = null
    @Volatile
    @JvmField
    var bindingCache03: Any? = null
    @Volatile
    var persistenceStoreCache: Any? = null
    @Volatile
    var displayRotationCache: Any? = null
    @Volatile
    @JvmField
    var bindingCache04: Any? = null
    @Volatile
    @JvmField
    var bindingCache05: Any? = null
    @Volatile
    var cameraCollectionsEventsCache: Any? = null
    @Volatile
    @JvmField
    var bindingCache06: Any? = null
    @Volatile
    var sessionLensIndexCache: Any? = null
    @Volatile
    var lensIndexConverterCache: Any? = null
    @Volatile
    var persistedLensFilterCache: Any? = null
    @Volatile
    var filteringTransformerCache: Any? = null
    @Volatile
    var rwyListCache: Any? = null
    @Volatile
    var rwyEventConsumerCache: Any? = null
    @Volatile
    var lensStoreComponentCache: Any? = null
    @Volatile
    var lensRepositoryCache: Any? = null
    @Volatile
    var lensesConfigurationCache: Any? = null
    @Volatile
    var mainLensRepositoryCache: Any? = null
    @Volatile
    var snapSourceCache: Any? = null
    @Volatile
    var lensStatusSinkCache: Any? = null
    @Volatile
    var defaultLensSourceCache: Any? = null
    @Volatile
    var lphCacheValue: Any? = null
    @Volatile
    var audioProcessorCache: Any? = null
    @Volatile
    @JvmField
    var bindingCache07: Any? = null
    @Volatile
    var lensAudioControllerCache: Any? = null
    @Volatile
    @JvmField
    var bindingCache08: Any? = null
    @Volatile
    var explorerSettingsCache: Any? = null
    @Volatile
    var carouselStateCache: Any? = null
    @Volatile
    var compositeViewCache: Any? = null
    @Volatile
    var combinedCollectionsCache: Any? = null
    @Volatile
    var downloadStatusProviderCache: Any? = null
    @Volatile
    var cameraComponentCache: Any? = null
    @Volatile
    @JvmField
    var bindingCache09: Any? = null
    @Volatile
    @JvmField
    var bindingCache10: Any? = null
    @Volatile
    @JvmField
    var bindingCache11: Any? = null
    @Volatile
    @JvmField
    var bindingCache12: Any? = null
    @Volatile
    var lensActivationsCache: Any? = null
    @Volatile
    @JvmField
    var bindingCache13: Any? = null
    @Volatile
    @JvmField
    var bindingCache14: Any? = null
    @Volatile
    @JvmField
    var bindingCache15: Any? = null
    @Volatile
    @JvmField
    var bindingCache16: Any? = null
    @Volatile
    @JvmField
    var bindingCache17: Any? = null
    /**
     * Used by requests(), which keeps one LensPublisher of LensRequest here for the component's
     * life.
     */
    @Volatile
    var bindingCache18: Any? = null
    /**
     * Used by events(), which keeps the session's event LensPublisher here.
     */
    @Volatile
    var bindingCache19: Any? = null
    @Volatile
    var bindingCache20: Any? = null
    @Volatile
    var bindingCache21: Any? = null
    @Volatile
    var bindingCache22: Any? = null
    @Volatile
    var bindingCache23: Any? = null
    /**
     * Read by both close() and controller(), so the Dispatcher2 that controller() hands out is the
     * one close() disposes.
     */
    @Volatile
    var disposablesCache: Any? = null
    @Volatile
    var bindingCache24: Any? = null
    @Volatile
    var bindingCache25: Any? = null

    /**
     * Every getter that uses it casts it to DefaultSessionComponent. Passing any other
     * LensesParent makes those getters throw ClassCastException.
     */
    @JvmField
    var appComponent: LensesParent? = null
    var resourcesModule: ValueListener<Any>? = null
    /**
     * Receives the CarouselConfig once, in getLensesConfiguration, before that config is cached.
     * The `!!` there throws if this is null.
     */
    var mainComponentsModule: ValueListener<Any>? = null
    /**
     * Receives the ExplorerSettings once, inside getCameraComponent, before they are cached. The
     * `!!` there throws if this is null.
     */
    var cameraModule: ValueListener<Any>? = null
    /**
     * Stream of root view groups. getCompositeView looks up the lenses stub in each one and
     * inflates into it.
     */
    var viewStubSource: Observable3<Any>? = null
    /**
     * One side of getCombinedCollectionsEvents. The other side is the subject from
     * getCameraCollectionsEvents.
     */
    var collectionsSource: Observable3<Any>? = null

    /**
     * Leaves every cache field and appComponent null. A cached getter then skips its lock because
     * null is not a LazyToken, and its cast of null to a non-null type throws. The getters
     * therefore need the six-argument constructor.
     */
    constructor()

    /**
     * The only path that seeds the caches, so every cached getter relies on an instance built
     * here.
     */
    constructor(
        appComponent: LensesParent,
        viewStubSource: Observable3<Any>,
        collectionsSource: Observable3<Any>,
        mainComponentsModule: ValueListener<Any>,
        cameraModule: ValueListener<Any>,
        resourcesModule: ValueListener<Any>,
    ) {
        // Each field gets a new LazyToken rather than a shared one, because the token is also the
        // lock for its binding. With one shared token, building any binding would block every
        // other first build.
        analyticsCache = LazyToken()
        staticConfigCache = LazyToken()
        remoteConfigCache = LazyToken()
        configurationRepositoryCache = LazyToken()
        sessionInfoHolderCache = LazyToken()
        rwyUpdatesCache = LazyToken()
        persistenceSourceCache = LazyToken()
        bindingCache01 = LazyToken()
        bindingCache02 = LazyToken()
        lensDownloaderCache = LazyToken()
        errorReporterCache = LazyToken()
        weakLensFeedCache = LazyToken()
        bindingCache03 = LazyToken()
        persistenceStoreCache = LazyToken()
        displayRotationCache = LazyToken()
        bindingCache04 = LazyToken()
        bindingCache05 = LazyToken()
        cameraCollectionsEventsCache = LazyToken()
        bindingCache06 = LazyToken()
        sessionLensIndexCache = LazyToken()
        lensIndexConverterCache = LazyToken()
        persistedLensFilterCache = LazyToken()
        filteringTransformerCache = LazyToken()
        rwyListCache = LazyToken()
        rwyEventConsumerCache = LazyToken()
        lensStoreComponentCache = LazyToken()
        lensRepositoryCache = LazyToken()
        lensesConfigurationCache = LazyToken()
        mainLensRepositoryCache = LazyToken()
        snapSourceCache = LazyToken()
        lensStatusSinkCache = LazyToken()
        defaultLensSourceCache = LazyToken()
        lphCacheValue = LazyToken()
        audioProcessorCache = LazyToken()
        bindingCache07 = LazyToken()
        lensAudioControllerCache = LazyToken()
        bindingCache08 = LazyToken()
        explorerSettingsCache = LazyToken()
        carouselStateCache = LazyToken()
        compositeViewCache = LazyToken()
        combinedCollectionsCache = LazyToken()
        downloadStatusProviderCache = LazyToken()
        cameraComponentCache = LazyToken()
        bindingCache09 = LazyToken()
        bindingCache10 = LazyToken()
        bindingCache11 = LazyToken()
        bindingCache12 = LazyToken()
        lensActivationsCache = LazyToken()
        bindingCache13 = LazyToken()
        bindingCache14 = LazyToken()
        bindingCache15 = LazyToken()
        bindingCache16 = LazyToken()
        bindingCache17 = LazyToken()
        bindingCache18 = LazyToken()
        bindingCache19 = LazyToken()
        bindingCache20 = LazyToken()
        bindingCache21 = LazyToken()
        bindingCache22 = LazyToken()
        bindingCache23 = LazyToken()
        disposablesCache = LazyToken()
        bindingCache24 = LazyToken()
        bindingCache25 = LazyToken()
        // The dependencies are stored after the tokens. Nothing here calls a getter, so no binding
        // is built during construction.
        this.appComponent = appComponent
        this.resourcesModule = resourcesModule
        this.mainComponentsModule = mainComponentsModule
        this.cameraModule = cameraModule
        this.viewStubSource = viewStubSource
        this.collectionsSource = collectionsSource
    }

    /**
     * This double-checked shape is shared by every cached getter. The first read is unlocked.
     * Under the token's lock the field is read again, because another thread may have filled it
     * while this one waited. Only a field that still holds the token is built, checked with
     * DoubleCheckProvider.checkNotRecursive against the value just read, and stored.
     */
    fun getCameraCollectionsEvents(): EventConsumer<CollectionsEvents> {
        var instance = cameraCollectionsEventsCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = cameraCollectionsEventsCache
                if (current is LazyToken) {
                    // The subject starts with SharedEmptyHolder.INSTANCE.
                    // getCombinedCollectionsEvents reads this same cached object, so values pushed
                    // here reach the combined stream.
                    current = BehaviorSubject.createDefault<CollectionsEvents>(SharedEmptyHolder.INSTANCE)
                    DoubleCheckProvider.checkNotRecursive(cameraCollectionsEventsCache, current)
                    cameraCollectionsEventsCache = current
                }
                current
            }
        }
        return instance as EventConsumer<CollectionsEvents>
    }

    /**
     * The result maps a repository id to a TagListSource. getMainLensRepository drops ids for which
     * it returns null.
     */
    fun getLensRepositoryMap(): Transformer2<String, TagListSource> {
        var instance = lensRepositoryCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = lensRepositoryCache
                if (current is LazyToken) {
                    // Called while this binding's token is held. Building the store may in turn
                    // lock and build the downloader and its provider.
                    val lensStore = getLensStoreComponent()
                    val context = (appComponent as DefaultSessionComponent).appContext
                    Checks.requireNonNull(context, "Cannot return null from a non-@Nullable component method")
                    val tcg = (appComponent as DefaultSessionComponent).getSessionManager()
                    Checks.requireNonNull(tcg, "Cannot return null from a non-@Nullable component method")
                    val ofw = (appComponent as DefaultSessionComponent).lensRepositoryView()
                    Checks.requireNonNull(ofw, "Cannot return null from a non-@Nullable component method")
                    // The time source supplies the executors, and the name registry supplies the
                    // tag. Both feed the ComponentRegistry made below.
                    val scb = (appComponent as DefaultSessionComponent).getTimeSource()
                    Checks.requireNonNull(scb, "Cannot return null from a non-@Nullable component method")
                    val f = (appComponent as DefaultSessionComponent).nameRegistry
                    Checks.requireNonNull(f, "Cannot return null from a non-@Nullable component method")
                    // The provider tag names the binding that asks for a ComponentRegistry, so work
                    // scheduled through it is attributed to this repository.
                    val ff = f.forName("DefaultLensesComponent.Module#groupLensRepositoryProvider")
                    val nxt = ComponentRegistry(ff, scb.executors)
                    // The session manager and the repository view are handed over unchanged. Only
                    // the registry is made fresh for this binding.
                    current = LensProviderFactory(lensStore, context, tcg, ofw, nxt)
                    DoubleCheckProvider.checkNotRecursive(lensRepositoryCache, current)
                    lensRepositoryCache = current
                }
                current
            }
        }
        return instance as Transformer2<String, TagListSource>
    }

    /**
     * One publisher of lens statuses for the component. getLensStatusSink wraps this same object,
     * so statuses given to that sink go out through this publisher.
     */
    fun getSnapSource(): EventConsumer<LensStatusTransformer> {
        var instance = snapSourceCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = snapSourceCache
                if (current is LazyToken) {
                    current = LensPublisher.create<LensStatusTransformer>()
                    DoubleCheckProvider.checkNotRecursive(snapSourceCache, current)
                    snapSourceCache = current
                }
                current
            }
        }
        return instance as EventConsumer<LensStatusTransformer>
    }

    /**
     * Maps every item of the id-0 state stream to LphSource. With the SwitchingProvider shown,
     * that stream is EmptyObservable.INSTANCE, so the result emits no items.
     */
    fun getLphSource(): Observable3<LphSource> {
        var instance = lphCacheValue
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = lphCacheValue
                if (current is LazyToken) {
                    // The provider field is filled on first use here or in getRwyListSource,
                    // whichever runs first. Both then share it.
                    var provider = stateProvider
                    if (provider == null) {
                        provider = SwitchingProvider<Any>(this, 0)
                        stateProvider = provider
                    }
                    // MapLookupFunction only casts, so any state that is not an LphSource fails
                    // with ClassCastException when it passes through.
                    current = (provider.get() as Observable3<Any>).map(MapLookupFunction.INSTANCE)
                    DoubleCheckProvider.checkNotRecursive(lphCacheValue, current)
                    lphCacheValue = current
                }
                current
            }
        }
        return instance as Observable3<LphSource>
    }

    /**
     * Builds the Rwy list stream by turning each state into a Host and passing it through a filter
     * backed by persisted lens preferences. Up to four bindings are filled on the way:
     * filteringTransformerCache, persistedLensFilterCache, lensIndexConverterCache, and the
     * session lens index via getSessionLensIndex.
     */
    fun getRwyListSource(): Observable3<Host> {
        var instance = rwyListCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = rwyListCache
                if (current is LazyToken) {
                    var provider = stateProvider
                    if (provider == null) {
                        provider = SwitchingProvider<Any>(this, 0)
                        stateProvider = provider
                    }
                    // The locks nest in a fixed outer-to-inner order: Rwy list token, transformer
                    // token, filter token, converter token. Any new code that takes more than one
                    // of these should keep that order.
                    var transformer = filteringTransformerCache
                    if (transformer is LazyToken) {
                        transformer = synchronized(transformer) {
                            var currentTransformer = filteringTransformerCache
                            if (currentTransformer is LazyToken) {
                                // The persisted filter is built only when the transformer is
                                // built, and only once, because its field is rechecked under its
                                // own token.
                                var filter = persistedLensFilterCache
                                if (filter is LazyToken) {
                                    filter = synchronized(filter) {
                                        var currentFilter = persistedLensFilterCache
                                        if (currentFilter is LazyToken) {
                                            // getPersistenceSource may itself lock and build the
                                            // SharedPreferences-backed store. That happens while
                                            // the three outer tokens are held.
                                            val preferences = getPersistenceSource()
                                            var converter = lensIndexConverterCache
                                            if (converter is LazyToken) {
                                                converter = synchronized(converter) {
                                                    var currentConverter: Any? = lensIndexConverterCache
                                                    if (currentConverter is LazyToken) {
                                                        // The converter is the same SessionLensIndex object
                                                        // that getSessionLensIndex caches. Both fields
                                                        // therefore end up pointing at one instance.
                                                        currentConverter = getSessionLensIndex()
                                                        // A null index cannot be cached. The field keeps its
                                                        // token, so the next call tries again.
                                                        if (currentConverter == null) {
                                                            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                                                        }
                                                        DoubleCheckProvider.checkNotRecursive(lensIndexConverterCache, currentConverter)
                                                        lensIndexConverterCache = currentConverter
                                                    }
                                                    currentConverter
                                                }
                                            }
                                            // The cast treats the SessionLensIndex as the lens
                                            // index converter that PersistedLensFilter needs.
                                            val lensIndex = converter as Converter<Any, Any>
                                            val persistedFilter = PersistedLensFilter(preferences, lensIndex)
                                            DoubleCheckProvider.checkNotRecursive(persistedLensFilterCache, persistedFilter)
                                            persistedLensFilterCache = persistedFilter
                                            currentFilter = persistedFilter
                                        }
                                        currentFilter
                                    }
                                }
                                // The filter set holds exactly this one filter. For example, the
                                // FilterChain gets a one-element array, so each Host is judged
                                // only by the persisted preferences.
                                val lensFilter = filter as Filter2<Any>
                                val filters = setOf(lensFilter).toTypedArray()
                                val chain = FilterChain(*filters)
                                // The chain is set on a fresh FilterConfig before its options are
                                // read for the FilteringTransformer. Reading options first would
                                // miss the chain.
                                val config = FilterConfig()
                                config.filters = chain
                                currentTransformer = FilteringTransformer(config.options)
                                DoubleCheckProvider.checkNotRecursive(filteringTransformerCache, currentTransformer)
                                filteringTransformerCache = currentTransformer
                            }
                            currentTransformer
                        }
                    }
                    val streamTransformer = transformer as FilteringTransformer
                    // Each state is cast to Host by ConstantTrueMapper and then filtered. With the
                    // id-0 provider shown, the source is empty, so the list stream emits no items.
                    current = (provider.get() as Observable3<Any>).map(ConstantTrueMapper.INSTANCE).compose(streamTransformer)
                    DoubleCheckProvider.checkNotRecursive(rwyListCache, current)
                    rwyListCache = current
                }
                current
            }
        }
        return instance as Observable3<Host>
    }

    /**
     * One publisher of Host values for the component. getRwyUpdates wraps this object, so every
     * Host pushed here also appears on the updates stream and on the streams built from it.
     */
    fun getRwyEventConsumer(): EventConsumer<Host> {
        var instance = rwyEventConsumerCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = rwyEventConsumerCache
                if (current is LazyToken) {
                    current = LensPublisher.create<Host>()
                    DoubleCheckProvider.checkNotRecursive(rwyEventConsumerCache, current)
                    rwyEventConsumerCache = current
                }
                current
            }
        }
        return instance as EventConsumer<Host>
    }

    /**
     * Built from the application resources and cached. getMainLensRepository and
     * getCameraComponent both read it.
     */
    fun getLensesConfiguration(): CarouselConfig {
        var instance = lensesConfigurationCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = lensesConfigurationCache
                if (current is LazyToken) {
                    val context = (appComponent as DefaultSessionComponent).appContext
                    Checks.requireNonNull(context, "Cannot return null from a non-@Nullable component method")
                    // The listener is called before the value is cached. If onValue throws, the
                    // field keeps its token and the next call builds and reports a new
                    // CarouselConfig.
                    val sink = mainComponentsModule
                    val configuration = CarouselConfig(context.resources)
                    sink!!.onValue(configuration)
                    DoubleCheckProvider.checkNotRecursive(lensesConfigurationCache, configuration)
                    lensesConfigurationCache = configuration
                    current = configuration
                }
                current
            }
        }
        return instance as CarouselConfig
    }

    /**
     * Lens preferences sit on a SharedPreferences file opened in mode 0 (Context.MODE_PRIVATE),
     * plus a registry tagged for this binding.
     */
    fun getPersistenceSource(): LensPreferences {
        var instance = persistenceSourceCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = persistenceSourceCache
                if (current is LazyToken) {
                    val context = (appComponent as DefaultSessionComponent).appContext
                    Checks.requireNonNull(context, "Cannot return null from a non-@Nullable component method")
                    val scb = (appComponent as DefaultSessionComponent).getTimeSource()
                    Checks.requireNonNull(scb, "Cannot return null from a non-@Nullable component method")
                    val f = (appComponent as DefaultSessionComponent).nameRegistry
                    Checks.requireNonNull(f, "Cannot return null from a non-@Nullable component method")
                    val sharedPreferences: SharedPreferences = context.getSharedPreferences("lens_persistence", 0)
                    // The tag names this binding, so work the LensPreferences schedule through the
                    // registry is attributed to it.
                    val ff = f.forName("DefaultLensesComponent.Module#persistenceRepository")
                    val nxt = ComponentRegistry(ff, scb.executors)
                    val preferences = LensPreferences(sharedPreferences, nxt)
                    DoubleCheckProvider.checkNotRecursive(persistenceSourceCache, preferences)
                    persistenceSourceCache = preferences
                    current = preferences
                }
                current
            }
        }
        return instance as LensPreferences
    }

    /**
     * Not cached. Each call reads the time source from the session component again.
     */
    fun getStatsSource(): TimedWaiter {
        val scb = (appComponent as DefaultSessionComponent).getTimeSource()
        Checks.requireNonNull(scb, "Cannot return null from a non-@Nullable component method")
        return scb
    }

    /**
     * This returns nothing. It only makes sure the Observable2 in persistenceStoreCache exists,
     * which getDisplayRotation relies on before it builds the rotation stream.
     */
    fun getRwyEvents() {
        var instance = persistenceStoreCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = persistenceStoreCache
                if (current is LazyToken) {
                    current = Observable2<Any>()
                    DoubleCheckProvider.checkNotRecursive(persistenceStoreCache, current)
                    persistenceStoreCache = current
                }
                current
            }
        }
        // The result is not used. The cast throws if the field is null, which only happens with
        // the no-argument constructor.
        instance as Observable2<*>
    }

    /**
     * The first call builds the session object through lazyComponent, and later calls return that
     * same object.
     */
    override fun session(): LensServices {
        return lazyComponent.get() as LensServices
    }

    /**
     * Picks the lens repository the carousel uses from the configuration's allowed types. Ids that
     * the repository map cannot resolve are skipped. For example, with allowed types a, b and c
     * where b resolves to null, two sources remain and a CompositeLensSource merges them. If only
     * a resolves, that single source is used directly. If none resolves, the DefaultLensSource is
     * used.
     */
    fun getMainLensRepository(): TagListSource {
        var instance = mainLensRepositoryCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = mainLensRepositoryCache
                if (current is LazyToken) {
                    // Building the map may build the lens store and the downloader while this
                    // token is held.
                    val repositories = getLensRepositoryMap()
                    val defaultSource = getDefaultLensSource()
                    // Reading the configuration here fires mainComponentsModule.onValue if the
                    // configuration was not built yet.
                    val configuration = getLensesConfiguration()
                    val scb = (appComponent as DefaultSessionComponent).getTimeSource()
                    Checks.requireNonNull(scb, "Cannot return null from a non-@Nullable component method")
                    val f = (appComponent as DefaultSessionComponent).nameRegistry
                    Checks.requireNonNull(f, "Cannot return null from a non-@Nullable component method")
                    val lensIds = configuration.allowedTypes
                    val sources = ArrayList<TagListSource>()
                    for (id in lensIds as Iterable<String>) {
                        val source = repositories.transform(id)
                        if (source != null) {
                            sources.add(source)
                        }
                    }
                    // Only a non-empty first pass leads to building a registry and possibly a
                    // composite.
                    if (!sources.isEmpty()) {
                        val selectedIds = configuration.allowedTypes
                        val selected = ArrayList<TagListSource>()
                        for (id in selectedIds as Iterable<String>) {
                            val source = repositories.transform(id)
                            if (source != null) {
                                selected.add(source)
                            }
                        }
                        val ff = f.forName("DefaultLensesComponent.Module#mainLensRepository")
                        val nxt = ComponentRegistry(ff, scb.executors)
                        val unit = TimeUnit.MILLISECONDS
                        selected.isEmpty()
                        // A single source is used as is, with no composite around it and no
                        // registry work. Two or more get the registry tagged for this binding and
                        // a millisecond time unit.
                        current = if (selected.size == 1) {
                            selected.single()
                        } else {
                            CompositeLensSource(selected, nxt, unit)
                        }
                    } else {
                        current = defaultSource
                    }
                    // Here current is never null, since it is a non-null source from the map or
                    // the default source. The check runs before caching.
                    Checks.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheckProvider.checkNotRecursive(mainLensRepositoryCache, current)
                    mainLensRepositoryCache = current
                }
                current
            }
        }
        return instance as TagListSource
    }

    /**
     * Wraps the session info holder. getRwyListSource stores this same object as its lens index
     * converter.
     */
    fun getSessionLensIndex(): SessionLensIndex {
        var instance = sessionLensIndexCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = sessionLensIndexCache
                if (current is LazyToken) {
                    val sessionInfoHolder = getSessionInfoHolder()
                    val lensIndex = SessionLensIndex(sessionInfoHolder)
                    DoubleCheckProvider.checkNotRecursive(sessionLensIndexCache, lensIndex)
                    sessionLensIndexCache = lensIndex
                    current = lensIndex
                }
                current
            }
        }
        return instance as SessionLensIndex
    }

    /**
     * Disposes the Dispatcher2 from getDisposables. If nothing was built yet, this first builds it
     * and then disposes it.
     */
    override fun close() {
        getDisposables().dispose()
    }

    /**
     * Wraps the audio source in an AudioProcessorHolder. The source itself is cached on the
     * DefaultSessionComponent, not here. Every lenses component built on the same session shares
     * that source, while each component gets its own holder.
     */
    fun getAudioProcessor(): AudioProcessorHolder {
        var instance = audioProcessorCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = audioProcessorCache
                if (current is LazyToken) {
                    // The nested lock is the session component's token for the audio source. It is
                    // taken while this component's audio token is held.
                    val session = appComponent as DefaultSessionComponent
                    var source = session.audioProcessorSourceCache
                    if (source is LazyToken) {
                        source = synchronized(source) {
                            var currentSource = session.audioProcessorSourceCache
                            if (currentSource is LazyToken) {
                                val overrides = session.holderRef
                                val context = session.appContext
                                val scb = session.getTimeSource()
                                val f = session.nameRegistry
                                // An audio source from CameraKitSettings always wins, and the
                                // permission check is skipped in that case.
                                val cameraKitOverrides = overrides.get() as CameraKitSettings?
                                currentSource = cameraKitOverrides?.audioProcessorSource
                                // When no source comes from the settings, RECORD_AUDIO decides. A
                                // result of 0 (PackageManager.PERMISSION_GRANTED) gives a
                                // MicrophoneAudioSource, and any other result gives NoAudioSource.
                                // The check runs only once per session, so a grant after the first
                                // build does not change the cached source.
                                if (currentSource == null) {
                                    if (Permissions.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                                        val ff = f.forName("audioProcessorSource")
                                        // The microphone source gets the store of a registry
                                        // tagged audioProcessorSource.
                                        val executor = ComponentRegistry(ff, scb.executors).getStore()
                                        currentSource = MicrophoneAudioSource(executor)
                                    } else {
                                        currentSource = NoAudioSource.INSTANCE
                                    }
                                }
                                Checks.requireNonNull(currentSource, "Cannot return null from a non-@Nullable @Provides method")
                                DoubleCheckProvider.checkNotRecursive(session.audioProcessorSourceCache, currentSource)
                                session.audioProcessorSourceCache = currentSource
                            }
                            currentSource
                        }
                    }
                    val audioSource = source as AudioSource
                    Checks.requireNonNull(audioSource, "Cannot return null from a non-@Nullable component method")
                    // Before the holder is built, the session component's field already holds the
                    // source. A later failure here leaves the source cached there.
                    current = AudioProcessorHolder(audioSource)
                    DoubleCheckProvider.checkNotRecursive(audioProcessorCache, current)
                    audioProcessorCache = current
                }
                current
            }
        }
        return instance as AudioProcessorHolder
    }

    /**
     * Pairs a secondary audio source with the Rwy updates stream to build the controller that
     * getAudio returns.
     */
    fun getLensAudioController(): LensAudioController {
        var instance = lensAudioControllerCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = lensAudioControllerCache
                if (current is LazyToken) {
                    val session = appComponent as DefaultSessionComponent
                    // The secondary source is also cached on the session component under its own
                    // token, so every lenses component of the session shares it.
                    var source = session.secondaryAudioSourceCache
                    if (source is LazyToken) {
                        source = synchronized(source) {
                            var currentSource = session.secondaryAudioSourceCache
                            if (currentSource is LazyToken) {
                                val cameraKitOverrides = session.holderRef.get() as CameraKitSettings?
                                currentSource = NoAudioSource.INSTANCE
                                DoubleCheckProvider.checkNotRecursive(session.secondaryAudioSourceCache, currentSource)
                                session.secondaryAudioSourceCache = currentSource
                            }
                            currentSource
                        }
                    }
                    val audioSource = source as AudioSource
                    Checks.requireNonNull(audioSource, "Cannot return null from a non-@Nullable component method")
                    // The controller follows Host updates from getRwyUpdates, which come from the
                    // Rwy event consumer.
                    val updates = getRwyUpdates()
                    val controller = LensAudioController(audioSource, updates)
                    DoubleCheckProvider.checkNotRecursive(lensAudioControllerCache, controller)
                    lensAudioControllerCache = controller
                    current = controller
                }
                current
            }
        }
        return instance as LensAudioController
    }

    /**
     * Picks the display rotation stream from a slot in SwitchMappings. A slot value of 1 gives a
     * stream that emits nothing. A value of 2 gives a single rotation of 0. Any other value,
     * including the 0 an IntArray starts with, gives the live rotation stream built from the
     * application context.
     */
    fun getDisplayRotation(): Observable3<Int> {
        var instance = displayRotationCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = displayRotationCache
                if (current is LazyToken) {
                    val context = (appComponent as DefaultSessionComponent).appContext
                    Checks.requireNonNull(context, "Cannot return null from a non-@Nullable component method")
                    // The Observable2 is built first, before the rotation source.
                    getRwyEvents()
                    // Fixed mapping slot; the chosen branch is decided by the generated ordinal table.
                    current = when (SwitchMappings.ordinals[1]) {
                        // The slot is read once, when this binding is first built. A change to
                        // SwitchMappings.ordinals afterwards does not affect the cached stream.
                        1 -> EmptyObservable.INSTANCE
                        2 -> Observable3.just(0)
                        else -> {
                            val mapper = DisplayRotationMapper.INSTANCE
                            // distinctUntilChanged drops consecutive repeated rotations. replayLatest with autoRefCount
                            // gives each new subscriber the current rotation and keeps one shared
                            // upstream only while someone subscribes.
                            Observable3.create(DisplayRotationSource<Any>(context, mapper)).distinctUntilChanged().replayLatest().refCount()
                        }
                    }
                    DoubleCheckProvider.checkNotRecursive(displayRotationCache, current)
                    displayRotationCache = current
                }
                current
            }
        }
        return instance as Observable3<Int>
    }

    /**
     * Combines the session's analytics logger provider and metrics reporter provider into one
     * handler. getCameraComponent passes that handler on to the camera dependencies.
     */
    fun getLensAnalytics(): AnalyticsHandler {
        var instance = analyticsCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = analyticsCache
                if (current is LazyToken) {
                    val logger = (appComponent as DefaultSessionComponent).analyticsLogger()
                    Checks.requireNonNull(logger, "Cannot return null from a non-@Nullable component method")
                    val reporter = (appComponent as DefaultSessionComponent).metricsReporter()
                    Checks.requireNonNull(reporter, "Cannot return null from a non-@Nullable component method")
                    val analytics = DefaultLensAnalytics(logger, reporter)
                    DoubleCheckProvider.checkNotRecursive(analyticsCache, analytics)
                    analyticsCache = analytics
                    current = analytics
                }
                current
            }
        }
        return instance as AnalyticsHandler
    }

    /**
     * Not cached. Every call reads the application context from the session component again.
     */
    fun getContext(): Context {
        val context = (appComponent as DefaultSessionComponent).appContext
        Checks.requireNonNull(context, "Cannot return null from a non-@Nullable component method")
        return context
    }

    /**
     * Returns the session component's name registry, whose forName gives the tags that every
     * ComponentRegistry in this class is built with.
     */
    fun getAttributionFactory(): CameraKitRemoteConfig {
        val f = (appComponent as DefaultSessionComponent).nameRegistry
        Checks.requireNonNull(f, "Cannot return null from a non-@Nullable component method")
        return f
    }

    /**
     * Not cached, and the provider is returned as is.
     */
    fun getMetricsReporter(): Provider<MetricsReporter> {
        val reporter = (appComponent as DefaultSessionComponent).metricsReporter()
        Checks.requireNonNull(reporter, "Cannot return null from a non-@Nullable component method")
        return reporter
    }

    /**
     * Combines two repositories into one. The first is a static map of fixed debug and flag
     * values, and the second is a remote repository that reads server values under mapped names.
     * Each part has its own cache and token, so each is built once even if this outer build fails
     * and runs again.
     */
    fun getConfigurationRepository(): Bridge {
        var instance = configurationRepositoryCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = configurationRepositoryCache
                if (current is LazyToken) {
                    // The static part is built under its own token, nested inside this binding's
                    // token.
                    var staticConfig = staticConfigCache
                    if (staticConfig is LazyToken) {
                        staticConfig = synchronized(staticConfig) {
                            var currentStatic = staticConfigCache
                            if (currentStatic is LazyToken) {
                                // Seven fixed entries, with enum values stored by name. For
                                // example, the archive mode is stored as the string from
                                // ArchiveMode.LNS_ZSTD.name, not as the enum.
                                val map = mapOf<ConfigKey2, Any>(
                                    Pair(DebugDynamicConfigurationKey.LENSES_ARCHIVE_RESOLVE_MODE, ArchiveMode.LNS_ZSTD.name),
                                    Pair(DebugDynamicConfigurationKey.LENSES_ARCHIVE_FORCE_RELOAD, true),
                                    Pair(FlagKey.CAMERA_LENS_BLUE_BADGES, false),
                                    Pair(DebugDynamicConfigurationKey.CAMERA_CAROUSEL_DREAM_ANIMATION, true),
                                    Pair(FlagKey.CAMERA_CAROUSEL_FAKE_ITEMS, false),
                                    Pair(FlagKey.CAMERA_CAROUSEL_BUNDLED_LENSES, false),
                                    Pair(DebugDynamicConfigurationKey.LENSCORE_PRODUCTION_PROFILING_V2, ProfilingMode.CPU.name),
                                )
                                // TypedValueMap keeps these values behind the Bridge interface, so
                                // the composite treats them like any other repository.
                                currentStatic = TypedValueMap(map)
                                DoubleCheckProvider.checkNotRecursive(staticConfigCache, currentStatic)
                                staticConfigCache = currentStatic
                            }
                            currentStatic
                        }
                    }
                    val staticRepository = staticConfig as Bridge
                    // The remote repository reads the server values through the channel. It uses a
                    // ComponentRegistry tagged for this binding.
                    var remoteConfig = remoteConfigCache
                    if (remoteConfig is LazyToken) {
                        remoteConfig = synchronized(remoteConfig) {
                            var currentRemote = remoteConfigCache
                            if (currentRemote is LazyToken) {
                                // The remote part needs the session manager, the repository view,
                                // the time source and the name registry, each checked non-null
                                // first.
                                val tcg = (appComponent as DefaultSessionComponent).getSessionManager()
                                Checks.requireNonNull(tcg, "Cannot return null from a non-@Nullable component method")
                                val ofw = (appComponent as DefaultSessionComponent).lensRepositoryView()
                                Checks.requireNonNull(ofw, "Cannot return null from a non-@Nullable component method")
                                val scb = (appComponent as DefaultSessionComponent).getTimeSource()
                                Checks.requireNonNull(scb, "Cannot return null from a non-@Nullable component method")
                                val f = (appComponent as DefaultSessionComponent).nameRegistry
                                Checks.requireNonNull(f, "Cannot return null from a non-@Nullable component method")
                                val ff = f.forName("DefaultLensesComponent.Module#remoteConfigurationRepository")
                                val nxt = ComponentRegistry(ff, scb.executors)
                                BuildConfigInfo()
                                val defaultsToken = LazyToken()
                                // Each mapping pairs a local config key with the name it has on
                                // the remote side. The builder keeps both directions: namesByKey
                                // and keysByName.
                                val mappings = KeyMappingBuilder<ConfigKey2>()
                                synchronized(defaultsToken) {
                                    DoubleCheckProvider.checkNotRecursive(defaultsToken, RemoteConfigDefaults())
                                }
                                mappings.put(FlagKey.LENSES_ONBOARDING_TOOLTIP_ENABLED, "LENSES_ONBOARDING_TOOLTIP_ENABLED")
                                // The same key is also set to true in the static map above. The
                                // composite therefore carries a static value and a remote one for
                                // it.
                                mappings.put(DebugDynamicConfigurationKey.CAMERA_CAROUSEL_DREAM_ANIMATION, "ANDROID_LENS_CAROUSEL_DREAM_ANIMATION")
                                mappings.put(DebugDynamicConfigurationKey.LENSCORE_BENCHMARK_ATTEMPTS, "LensCoreBenchmarkAttempts")
                                mappings.put(DebugDynamicConfigurationKey.FEATURE_GATING_DEVICE_CLASS, "LENS_FEATURE_DEVICE_CLASS")
                                mappings.put(DebugDynamicConfigurationKey.PROCESSING_IMAGE_RESOLUTION, "LENS_IMG_RES_PROCESSING")
                                mappings.put(DebugDynamicConfigurationKey.LENS_EXPLORER_ANIMATED_PREVIEW_FRAME_LIMIT,
                                    "LENS_EXPLORER_MEDIA_PREVIEW_FRAME_LIMIT")
                                mappings.put(DebugDynamicConfigurationKey.LENSES_BACKGROUND_PREFETCH_PROTO, "android_lens_bg_prefetch_config")
                                mappings.put(DebugDynamicConfigurationKey.LENSES_PREFETCH_SELECTION, "LENS_PREFETCH_SELECTION")
                                mappings.put(DebugDynamicConfigurationKey.HEXAGON_NN_SKEL_ENABLED, "HEXAGON_NN_SKEL_DYNAMIC_DELIVERY_ENABLED")
                                mappings.put(DebugDynamicConfigurationKey.SUGGESTED_LENSES_CSV_URL, "LENS_CAROUSEL_AUTOSUGGESTIONS")
                                mappings.put(DebugDynamicConfigurationKey.LENS_CAROUSEL_SHOW_INFO_CARD_FOR_SPONSORED_LENS_ENABLED,
                                    "LENS_CAROUSEL_SHOW_INFO_CARD_FOR_SPONSORED_LENS")
                                mappings.put(DebugDynamicConfigurationKey.ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE,
                                    "LENSES_ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE")
                                mappings.put(DebugDynamicConfigurationKey.LENSES_ARBAR_NEW_CREATE_ICON, "LENS_CAROUSEL_NEW_CREATE_ICON")
                                // The content ratio key is mapped to its own name(), so its local
                                // and remote names are the same.
                                val extraKey = LensCacheHolder.CONTENT_RATIO_KEY
                                mappings.put(extraKey, extraKey.name())
                                // Both directions of the mapping go to RemoteKeyMapping, then to
                                // the key mapper the remote repository uses.
                                val keyMapping = RemoteKeyMapping.of(mappings.namesByKey, mappings.keysByName)
                                val keyMapper = RemoteConfigKeyMapper(keyMapping)
                                val remoteRepository = ViewModelFlow(tcg, nxt, ofw, keyMapper)
                                DoubleCheckProvider.checkNotRecursive(remoteConfigCache, remoteRepository)
                                remoteConfigCache = remoteRepository
                                currentRemote = remoteRepository
                            }
                            currentRemote
                        }
                    }
                    // setOf keeps insertion order, so the static repository comes before the
                    // remote one in the set.
                    val repositories = setOf(staticRepository, remoteConfig as Bridge)
                    val composite = CompositeConfigRepository(repositories)
                    DoubleCheckProvider.checkNotRecursive(configurationRepositoryCache, composite)
                    configurationRepositoryCache = composite
                    current = composite
                }
                current
            }
        }
        return instance as Bridge
    }

    /**
     * Not cached, and returns the same application context as getContext.
     */
    fun getLensesContext(): Context {
        val context = (appComponent as DefaultSessionComponent).appContext
        Checks.requireNonNull(context, "Cannot return null from a non-@Nullable component method")
        return context
    }

    /**
     * Everything downstream of Rwy updates reads this one cached stream: the audio controller, the
     * lens activations, the lens feed of provider 2 and the camera dependencies.
     */
    fun getRwyUpdates(): Observable3<Host> {
        var instance = rwyUpdatesCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = rwyUpdatesCache
                if (current is LazyToken) {
                    // The updates stream wraps the event consumer, so every Host pushed into
                    // that consumer shows up here.
                    val consumer = getRwyEventConsumer()
                    val updates = Value(consumer)
                    DoubleCheckProvider.checkNotRecursive(rwyUpdatesCache, updates)
                    rwyUpdatesCache = updates
                    current = updates
                }
                current
            }
        }
        return instance as Observable3<Host>
    }

    /**
     * Not cached, and returns the session's provider as is.
     */
    fun getAnalyticsLogger(): Provider<AnalyticsLogger> {
        val logger = (appComponent as DefaultSessionComponent).analyticsLogger()
        Checks.requireNonNull(logger, "Cannot return null from a non-@Nullable component method")
        return logger
    }

    /**
     * The fallback repository that getMainLensRepository uses when none of the allowed types
     * resolve.
     */
    fun getDefaultLensSource(): DefaultLensSource {
        var instance = defaultLensSourceCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = defaultLensSourceCache
                if (current is LazyToken) {
                    current = DefaultLensSource()
                    DoubleCheckProvider.checkNotRecursive(defaultLensSourceCache, current)
                    defaultLensSourceCache = current
                }
                current
            }
        }
        return instance as DefaultLensSource
    }

    /**
     * Wraps the session info in a ValueHolder. getSessionLensIndex and the camera dependencies
     * both use that same holder.
     */
    fun getSessionInfoHolder(): ValueHolder<SessionInfo> {
        var instance = sessionInfoHolderCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = sessionInfoHolderCache
                if (current is LazyToken) {
                    val sessionInfo = (appComponent as DefaultSessionComponent).sessionInfo()
                    Checks.requireNonNull(sessionInfo, "Cannot return null from a non-@Nullable component method")
                    val holder = ValueHolder(sessionInfo)
                    DoubleCheckProvider.checkNotRecursive(sessionInfoHolderCache, holder)
                    sessionInfoHolderCache = holder
                    current = holder
                }
                current
            }
        }
        return instance as ValueHolder<SessionInfo>
    }

    /**
     * Built around this component, so the store can call back into it. getCameraComponent reads
     * its component field and casts it back to DefaultLensesComponent.
     */
    fun getLensStoreComponent(): LensStoreComponent {
        var instance = lensStoreComponentCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = lensStoreComponentCache
                if (current is LazyToken) {
                    // The downloader is the lazy one from getLensDownloader, so building the store
                    // does not yet create the asset resolver.
                    val downloader = getLensDownloader()
                    ArrayList<Any>()
                    val mode = LensStoreModes.DEFAULT
                    val enabled = false
                    // The downloader is checked against ResultProvider2, and the flag against the
                    // boxed Boolean type, before the store is made.
                    Checks.requireBuilderValue(downloader, ResultProvider2::class.java)
                    Checks.requireBuilderValue(enabled, Boolean::class.javaObjectType)
                    Checks.requireBuilderValue(enabled, Boolean::class.javaObjectType)
                    val lensStore = LensStoreComponent(this, downloader, mode, enabled)
                    DoubleCheckProvider.checkNotRecursive(lensStoreComponentCache, lensStore)
                    lensStoreComponentCache = lensStore
                    current = lensStore
                }
                current
            }
        }
        return instance as LensStoreComponent
    }

    /**
     * Builds the camera component that hosts the lens carousel. It first gathers every lens
     * binding, then fills a camera builder with defaults, then replaces the defaults that the
     * lenses need. All nested bindings are built while this token is held. A failure anywhere
     * leaves this field with its token, so the next call starts again, reusing any inner binding
     * already cached.
     */
    fun getCameraComponent(): CameraComponent2 {
        var instance = cameraComponentCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = cameraComponentCache
                if (current is LazyToken) {
                    val context = (appComponent as DefaultSessionComponent).appContext
                    Checks.requireNonNull(context, "Cannot return null from a non-@Nullable component method")
                    val inflaterFactory = (appComponent as DefaultSessionComponent).asyncLayoutInflaterFactory()
                    Checks.requireNonNull(inflaterFactory, "Cannot return null from a non-@Nullable component method")
                    // Reading the configuration may fire mainComponentsModule.onValue, and its
                    // flags decide the carousel branches further down.
                    val configuration = getLensesConfiguration()
                    var settings = explorerSettingsCache
                    if (settings is LazyToken) {
                        settings = synchronized(settings) {
                            var currentSettings = explorerSettingsCache
                            if (currentSettings is LazyToken) {
                                // The settings are reported to cameraModule before they are
                                // cached, and their enabled flag later decides whether the
                                // explorer plugin is attached.
                                val sink = cameraModule
                                val explorerSettings = ExplorerSettings()
                                sink!!.onValue(explorerSettings)
                                DoubleCheckProvider.checkNotRecursive(explorerSettingsCache, explorerSettings)
                                explorerSettingsCache = explorerSettings
                                currentSettings = explorerSettings
                            }
                            currentSettings
                        }
                    }
                    val explorerSettings = settings as ExplorerSettings
                    var carouselState = carouselStateCache
                    if (carouselState is LazyToken) {
                        carouselState = synchronized(carouselState) {
                            var currentState = carouselStateCache
                            if (currentState is LazyToken) {
                                currentState = LensesCarouselState()
                                DoubleCheckProvider.checkNotRecursive(carouselStateCache, currentState)
                                carouselStateCache = currentState
                            }
                            currentState
                        }
                    }
                    carouselState as LensesCarouselState
                    val compositeView = getCompositeView()
                    val collectionsEvents = getCombinedCollectionsEvents()
                    val mainLensSource = getMainLensRepository()
                    // Status provider locks nest in this order: camera component token, this
                    // component's status token, then the lens store's own status token. The same
                    // LensStatusTransformer ends up cached in both the store and this component.
                    var statusProvider = downloadStatusProviderCache
                    if (statusProvider is LazyToken) {
                        statusProvider = synchronized(statusProvider) {
                            var currentProvider = downloadStatusProviderCache
                            if (currentProvider is LazyToken) {
                                val lensStore = getLensStoreComponent()
                                var lensStoreProvider = lensStore.downloadStatusProviderCache
                                if (lensStoreProvider is LazyToken) {
                                    lensStoreProvider = synchronized(lensStoreProvider) {
                                        var currentLensStoreProvider = lensStore.downloadStatusProviderCache
                                        if (currentLensStoreProvider is LazyToken) {
                                            val downloader = lensStore.downloader
                                            // The store's component field is cast back to this
                                            // class to reach its name registry and time source.
                                            val attributionFactory = (lensStore.component as DefaultLensesComponent).getAttributionFactory()
                                            val scb = (lensStore.component as DefaultLensesComponent).getStatsSource()
                                            val ff = attributionFactory.forName("DefaultLensDownloadStatusProvider")
                                            val nxt = ComponentRegistry(ff, scb.executors)
                                            val provider = LensStatusTransformer(downloader, nxt)
                                            DoubleCheckProvider.checkNotRecursive(lensStore.downloadStatusProviderCache, provider)
                                            lensStore.downloadStatusProviderCache = provider
                                            currentLensStoreProvider = provider
                                        }
                                        currentLensStoreProvider
                                    }
                                }
                                currentProvider = lensStoreProvider as ItemMapper2
                                Checks.requireNonNull(currentProvider, "Cannot return null from a non-@Nullable @Provides method")
                                DoubleCheckProvider.checkNotRecursive(downloadStatusProviderCache, currentProvider)
                                downloadStatusProviderCache = currentProvider
                            }
                            currentProvider
                        }
                    }
                    val downloadStatusProvider = statusProvider as ItemMapper2
                    val lensStatusSink = getLensStatusSink()
                    val audioProcessor = getAudioProcessor()
                    val scb = (appComponent as DefaultSessionComponent).getTimeSource()
                    Checks.requireNonNull(scb, "Cannot return null from a non-@Nullable component method")
                    val f = (appComponent as DefaultSessionComponent).nameRegistry
                    Checks.requireNonNull(f, "Cannot return null from a non-@Nullable component method")
                    // Needs the application context to be an Application. Any other Context makes
                    // this cast throw ClassCastException.
                    AppContextHolder.application = context as Application
                    val carouselEnabled = configuration.enabled
                    // When the carousel is enabled, a new CameraComponentToken replaces whatever
                    // CameraComponentRegistry.current held before.
                    if (carouselEnabled) {
                        val ff = f.forName("DefaultLensesComponent.Module.cameraComponent")
                        val settingsSchedulers = scb.executors
                        ComponentRegistry(ff, settingsSchedulers)
                        val token = CameraComponentToken()
                        val registry: AtomicReference<CameraComponentToken> = CameraComponentRegistry.current
                        CameraComponentRegistry.current.set(token)
                    }
                    val lensSource: TagListSource
                    // With the carousel enabled, lens requests pass through a mapper before
                    // reaching the main repository. With lens processors, the ProcessorLensMapper
                    // runs first in the chain, followed by a pass-through mapper. Without
                    // processors, only the pass-through mapper is used. With the carousel off, the
                    // main repository is used directly.
                    if (carouselEnabled) {
                        val castConfiguration = configuration as? CarouselConfig
                        val processors = castConfiguration?.lensProcessors
                        val mapper: TgtListTransformer
                        if (processors != null) {
                            val chain = LensMapperChain(ProcessorLensMapper(processors), PassThroughLensMapper(null))
                            mapper = ChainedLensConverter(chain)
                        } else {
                            mapper = PassThroughLensMapper(null)
                        }
                        lensSource = MappedRequestSource(mainLensSource, mapper)
                    } else {
                        lensSource = mainLensSource
                    }
                    val attributionFactory = getAttributionFactory()
                    val statsSource = getStatsSource()
                    val dependencyContext = getContext()
                    val configurationRepository = getConfigurationRepository()
                    val rwyUpdates = getRwyUpdates()
                    val analytics = getLensAnalytics()
                    val sessionInfoHolder = getSessionInfoHolder()
                    val sessionPolicy = DefaultLensSessionPolicy.INSTANCE
                    val uiPolicy = DefaultLensUiPolicy.INSTANCE
                    // The dependencies bundle the shared services and the chosen lens source.
                    // Later steps read them back through builder.source.
                    val dependencies = CameraComponentDependencies(attributionFactory, statsSource, dependencyContext, lensSource,
                        configurationRepository, rwyUpdates, collectionsEvents, analytics, sessionInfoHolder, sessionPolicy, uiPolicy)
                    val builder = CameraSessionState2()
                    builder.source = dependencies
                    val themedContext = dependencies.context
                    val themeResId: Int? = 2132017872
                    // The themed context is made only when first asked for. contextTransformer and
                    // scene are set again to inflaterFactory further down, so that later value is
                    // what build sees.
                    val themedContextLazy = Lazies.newLazy(ThemeWrapper(themeResId, themedContext))
                    val lazyInflaterFactory = LazyConverter(themedContextLazy)
                    builder.contextTransformer = lazyInflaterFactory
                    builder.scene = lazyInflaterFactory
                    // Each pair below copies one builder value into another field, so the two
                    // start out equal before the defaults and overrides below.
                    builder.nonNullInput = builder.emptyValue
                    builder.isBackNavigationAvailable = builder.configAlert
                    builder.surfaceState = builder.startingLiveFeed
                    builder.isTorchReady = builder.settingsFlag
                    builder.lastTab = builder.zoomReady
                    builder.stateMap = builder.torchEnabledFlag
                    builder.recordingState = builder.videoEnabledFlag
                    builder.zoomResetState = builder.unitValues
                    builder.auxiliaryStream = builder.gestureStateFlag
                    builder.menuStateStream = builder.focusReady
                    builder.closeableControls = builder.extensionProviders
                    // Defaults for every camera option before the lenses-specific values below.
                    val empty = EmptyObservable.INSTANCE
                    builder.isInScanningMode = empty
                    val disabled = false
                    builder.viewPagerUiTrigger = Observable3.just(disabled)
                    builder.activeIndex = Observable3.just(disabled)
                    builder.isTorchEnabled = disabled
                    builder.torchEnabledState = disabled
                    builder.wirelessAction = disabled
                    builder.previousScreenMirrorState = empty
                    builder.bucketSize = Observable3.just(disabled)
                    builder.cameraType = empty
                    builder.sceneStream = empty
                    val noOpSink = Functions.EMPTY_CONSUMER
                    builder.communicationManager = noOpSink
                    builder.isContextAvailable = disabled
                    builder.isVideoEnabled = disabled
                    builder.mirrorState = disabled
                    builder.twinCamera = disabled
                    builder.isWirelessConnected = disabled
                    builder.isZoomEnabled = disabled
                    builder.isRemoveContactsEnabled = disabled
                    builder.settingsReference = empty
                    builder.gridState = empty
                    builder.networkConnectionState = empty
                    builder.topAreaOffset = empty
                    builder.orientation = empty
                    builder.v2 = empty
                    builder.guardService = empty
                    // Merging with the empty stream leaves the existing items unchanged.
                    // videoEnableState then points at the merged stream.
                    builder.resetViewState = Observable3.merge(builder.resetViewState, empty as Observable3<Boolean>)
                    builder.videoEnableState = builder.resetViewState
                    builder.sceneReference = empty
                    // The same merge applies to unitValues, and zoomResetState is pointed at the
                    // result again.
                    builder.unitValues = Observable3.merge(builder.unitValues, empty as Observable3<UnitValue2>)
                    builder.zoomResetState = builder.unitValues
                    builder.finderObserver = noOpSink
                    builder.gestureConsumer = noOpSink
                    builder.updateFactory = NoOpShutterHandler.INSTANCE
                    builder.componentProvider = NoOpFlashHandler.INSTANCE
                    builder.provider = NoOpAudioProcessor.INSTANCE
                    builder.name = ""
                    builder.mediaRepo = EmptyEventSource.INSTANCE
                    builder.secondaryItemMapper = NoOpDownloadStatusProvider.INSTANCE
                    builder.parentStreamProvider = NoOpAnalyticsProvider.INSTANCE
                    builder.stateHolder = NoOpLensFilterProvider.INSTANCE
                    builder.initialState = empty
                    builder.openSesame = Observable3.just(PassThroughLensMapper.DEFAULT)
                    builder.bubbleJobGenerator = EmptyDataSource.INSTANCE
                    builder.wirelessActiveState = disabled
                    builder.contextHolder = DefaultThemeProvider.INSTANCE
                    builder.loader = NoOpHapticsProvider.INSTANCE
                    builder.itemMapper = NoOpDebugSettings.INSTANCE
                    builder.profileData = NoOpTooltipProvider.INSTANCE
                    builder.badgeVisibility = unnamed.ConstantTrueMapper.INSTANCE
                    builder.detector = NoOpPreviewProvider.INSTANCE
                    builder.transformer = NoOpShareProvider.INSTANCE
                    builder.config = DefaultSafeAreaProvider.INSTANCE
                    builder.factory = empty
                    builder.bucketCapacity = NoOpFocusHandler.INSTANCE
                    builder.sink = NoOpZoomHandler.INSTANCE
                    builder.binarySink = NoOpGestureHandler.INSTANCE
                    builder.observable = empty
                    builder.parent = EmptyProvider4.INSTANCE
                    builder.componentContainer = EmptyProvider3.INSTANCE
                    builder.flipState = disabled
                    builder.isFocusEnabled = disabled
                    builder.isDialerScreen = disabled
                    builder.observer = Observable3.just(disabled)
                    builder.previousScreenMirrorState = empty
                    builder.bucketSize = Observable3.just(disabled)
                    builder.cameraType = empty
                    builder.localService = NoOpSearchProvider.INSTANCE
                    builder.scene0 = empty
                    builder.nonNullInput2 = Observable3.just(disabled)
                    builder.unlockTrigger = Observable3.just(disabled)
                    builder.contextTransformer = inflaterFactory
                    builder.scene = inflaterFactory
                    // Each composite lens view is mapped to its view stub, and the camera layout
                    // is inflated into that stub.
                    val viewStubs = compositeView.map(ViewStubMapper.INSTANCE)
                    val cameraStats = (builder.source as CameraComponentDependencies).statsSource
                    val attachTag = (builder.source as CameraComponentDependencies).attributionFactory
                        .forName("CameraComponent.Builder#attachToViewStub")
                    val attachSettings = cameraStats.executors
                    val attachStore = ComponentRegistry(attachTag, attachSettings)
                    // The root is read before LayoutConfiguration.DEFAULT replaces emptyValue
                    // below. The inflation therefore uses the root of the builder's own starting
                    // layout.
                    val cameraLayoutId = builder.emptyValue.root
                    val layoutInflaterFactory = builder.contextTransformer
                    val viewGroupClass = ViewGroup::class.java
                    // This replaces the empty default set above. The camera view stream is
                    // inflated and observed on the renderer of a registry tagged for this attach
                    // step. It is shared by all subscribers while at least one is subscribed.
                    builder.settingsReference = viewStubs
                        .compose(StubViewFactory(cameraLayoutId, viewGroupClass, layoutInflaterFactory, true, false))
                        .subscribeOn(attachStore.getRenderer())
                        .observeOn(attachStore.getRenderer())
                        .replayLatest()
                        .refCount()
                    // The lenses controller factory replaces the EmptyProvider4 default, with the
                    // main repository and the download status provider that were just built.
                    builder.parent = LensesControllerFactory(this, mainLensSource, downloadStatusProvider)
                    // Each copy$default below starts from the previous layout and writes the
                    // result to both emptyValue and nonNullInput, so the two stay equal. Only the
                    // last value reaches build.
                    val defaultLayoutIds = LayoutConfiguration.DEFAULT
                    builder.emptyValue = defaultLayoutIds
                    builder.nonNullInput = defaultLayoutIds
                    val firstLayoutIds = LayoutConfiguration.`copy$default`(defaultLayoutIds, null, null, null, 524279)
                    builder.emptyValue = firstLayoutIds
                    builder.nonNullInput = firstLayoutIds
                    val secondLayoutIds = LayoutConfiguration.`copy$default`(firstLayoutIds, null, null, null, 524255)
                    builder.emptyValue = secondLayoutIds
                    builder.nonNullInput = secondLayoutIds
                    builder.emptyValue = LayoutConfiguration.`copy$default`(secondLayoutIds, null, null, null, 524223)
                    builder.nonNullInput = builder.emptyValue
                    val enabled = true
                    // Zoom, contact removal and the wireless action switch from the false defaults
                    // to true.
                    builder.isZoomEnabled = enabled
                    builder.isRemoveContactsEnabled = enabled
                    builder.wirelessAction = enabled
                    builder.emptyValue = LayoutConfiguration.`copy$default`(builder.emptyValue, null, 2131362341, null, 524283)
                    builder.nonNullInput = builder.emptyValue
                    builder.emptyValue = LayoutConfiguration.`copy$default`(builder.emptyValue, null, null, 2131362320, 524279)
                    builder.nonNullInput = builder.emptyValue
                    if (carouselEnabled) {
                        // The configuration's minWidth, maxWidth and inverted hideCarouselLabels
                        // are the transformer's second to fourth arguments. The same labelsVisible
                        // value also sets torchEnabledState below.
                        val itemSize = configuration.minWidth
                        val itemSpacing = configuration.maxWidth
                        val labelsVisible = !configuration.hideCarouselLabels
                        builder.emptyValue = LayoutConfiguration.`copy$default`(builder.emptyValue, 2131362282, null, null, 524285)
                        builder.nonNullInput = builder.emptyValue
                        // Reads the dream-animation flag through the composite configuration
                        // repository, which holds both the static value and the remote one.
                        val configReader = ViewModelResolver.resolveViewModel((builder.source as CameraComponentDependencies).configurationRepository)
                        val key = DebugDynamicConfigurationKey.CAMERA_CAROUSEL_DREAM_ANIMATION
                        val type: Class<*> = Boolean::class.javaObjectType
                        // The type is fixed to the boxed Boolean class, so booleanFlag is the
                        // branch that runs. The other branches, including the throw for an
                        // unsupported type, would matter only if the type changed.
                        val values: Observable3<*> = if (type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType) {
                            configReader.booleanFlag(key)
                        } else if (type == Int::class.javaObjectType || type == Int::class.javaObjectType) {
                            configReader.intFlag(key)
                        } else if (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) {
                            configReader.longFlag(key)
                        } else if (type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType) {
                            configReader.floatFlag(key)
                        } else if (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType) {
                            configReader.doubleFlag(key)
                        } else if (type == String::class.java || type == String::class.java) {
                            configReader.stringFlag(key)
                        } else {
                            if (type != ByteArray::class.java && type != Array<Byte>::class.java) {
                                throw IllegalArgumentException("Unsupported input type: [$type]")
                            }
                            configReader.bytesFlag(key)
                        }
                        val typedValues = values.map(ClassFilter(Boolean::class.javaObjectType))
                        // The key's own default is put in front of the repository values. The cast
                        // throws if that default is not a Boolean.
                        val defaultValue = key.valueType.value as Boolean
                        val seeded = typedValues.startWithItem(defaultValue)
                        builder.stageSource = SchedulingTransformer<Any, Any>(seeded, itemSize, itemSpacing, labelsVisible)
                        builder.torchEnabledState = labelsVisible
                        // Without keepCaptureButton, a true is merged into configAlert, and
                        // isBackNavigationAvailable is pointed at the merged stream.
                        if (!configuration.keepCaptureButton) {
                            builder.configAlert = Observable3.merge(builder.configAlert, Observable3.just(enabled))
                            builder.isBackNavigationAvailable = builder.configAlert
                        }
                    }
                    // When enabled, the explorer plugin is attached to the composite view and
                    // added to the extension list, which closeableControls then shares.
                    if (explorerSettings.enabled) {
                        val plugin = LensExplorerPlugin(this, mainLensSource, inflaterFactory, collectionsEvents)
                        val holder = PluginHolder(plugin)
                        holder.attach(compositeView.map(ExplorerViewMapper.INSTANCE))
                        builder.extensionProviders.add(holder)
                        builder.closeableControls = builder.extensionProviders
                    }
                    // These are the last overrides before build. The download status provider
                    // replaces the no-op mapper. Lens statuses from the camera go through the
                    // adapter into the snap source. The audio holder replaces NoOpAudioProcessor.
                    builder.gridState = empty
                    builder.activeIndex = Observable3.just(true)
                    builder.isTorchEnabled = enabled
                    builder.secondaryItemMapper = downloadStatusProvider
                    builder.gestureConsumer = LensStatusSinkAdapter(lensStatusSink)
                    builder.provider = audioProcessor
                    builder.flipState = enabled
                    builder.isFocusEnabled = enabled
                    builder.isDialerScreen = enabled
                    current = builder.build()
                    DoubleCheckProvider.checkNotRecursive(cameraComponentCache, current)
                    cameraComponentCache = current
                }
                current
            }
        }
        return instance as CameraComponent2
    }

    /**
     * Combines the external collections stream with the camera collections subject through a
     * StateCombiner.
     */
    fun getCombinedCollectionsEvents(): Observable3<CollectionsEvents> {
        var instance = combinedCollectionsCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = combinedCollectionsCache
                if (current is LazyToken) {
                    val source = collectionsSource
                    val events = getCameraCollectionsEvents()
                    val combineFunction = StateCombiner.INSTANCE
                    current = Observable3.combineLatest(source, events, StateCombiner<Any, Any, Any>(null as Array<ShortArray>?))
                    DoubleCheckProvider.checkNotRecursive(combinedCollectionsCache, current)
                    combinedCollectionsCache = current
                }
                current
            }
        }
        return instance as Observable3<CollectionsEvents>
    }

    /**
     * Each Rwy update is switch-mapped with the LATEST strategy. The result is replayed to new
     * subscribers and shared while subscribed, then wrapped so getSelectionEvents can filter it.
     */
    fun getLensActivations(): Observable3<LensActivation> {
        var instance = lensActivationsCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = lensActivationsCache
                if (current is LazyToken) {
                    val updates = getRwyUpdates()
                    val strategy = SelectionStrategy.LATEST
                    val activations = updates.switchMap(SwitchMapper<Any, Any>(strategy, null)).replayLatest().refCount()
                    val shared = SharedLensActivations(activations)
                    DoubleCheckProvider.checkNotRecursive(lensActivationsCache, shared)
                    lensActivationsCache = shared
                    current = shared
                }
                current
            }
        }
        return instance as Observable3<LensActivation>
    }

    /**
     * Inflates the lenses' root layout into each session root's stub. Lookup, inflation, delivery
     * and unsubscription all run on the renderer of a registry tagged for this binding. Both
     * getCameraComponent and the explorer plugin map this one shared stream.
     */
    fun getCompositeView(): Observable3<ViewGroup> {
        var instance = compositeViewCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = compositeViewCache
                if (current is LazyToken) {
                    val viewStubs = viewStubSource
                    val inflaterFactory = (appComponent as DefaultSessionComponent).asyncLayoutInflaterFactory()
                    Checks.requireNonNull(inflaterFactory, "Cannot return null from a non-@Nullable component method")
                    val scb = (appComponent as DefaultSessionComponent).getTimeSource()
                    Checks.requireNonNull(scb, "Cannot return null from a non-@Nullable component method")
                    val f = (appComponent as DefaultSessionComponent).nameRegistry
                    Checks.requireNonNull(f, "Cannot return null from a non-@Nullable component method")
                    val ff = f.forName("DefaultLensesComponent.Module#compositeView")
                    val nxt = ComponentRegistry(ff, scb.executors)
                    // viewStubSource must be non-null, which the six-argument constructor ensures.
                    // The session hands over its root views (session_root); the lenses' root is
                    // inflated into the view stub that each of them holds.
                    current = viewStubs!!.map(Function4<Any, ViewStub> { (it as ViewGroup).findViewById(R.id.lenses_stub) })
                        .compose(StubViewFactory(2131558434, ViewGroup::class.java, inflaterFactory, true, false))
                        .subscribeOn(nxt.getRenderer())
                        .observeOn(nxt.getRenderer())
                        .replayLatest()
                        .refCount()
                        .unsubscribeOn(nxt.getRenderer())
                    DoubleCheckProvider.checkNotRecursive(compositeViewCache, current)
                    compositeViewCache = current
                }
                current
            }
        }
        return instance as Observable3<ViewGroup>
    }

    /**
     * A single Dispatcher2 per component, created on first use by close() or controller().
     */
    fun getDisposables(): Dispatcher2 {
        var instance = disposablesCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = disposablesCache
                if (current is LazyToken) {
                    current = Dispatcher2()
                    DoubleCheckProvider.checkNotRecursive(disposablesCache, current)
                    disposablesCache = current
                }
                current
            }
        }
        return instance as Dispatcher2
    }

    /**
     * Only the operational event source is checked for null. The second event source goes to the
     * reporter unchecked.
     */
    fun getErrorReporter(): ErrorReporter {
        var instance = errorReporterCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = errorReporterCache
                if (current is LazyToken) {
                    val errorSink = (appComponent as DefaultSessionComponent).getOperationalEventSource()
                    Checks.requireNonNull(errorSink, "Cannot return null from a non-@Nullable component method")
                    val reporter = ErrorReporter(errorSink, (appComponent as DefaultSessionComponent).getEventSource())
                    DoubleCheckProvider.checkNotRecursive(errorReporterCache, reporter)
                    errorReporterCache = reporter
                    current = reporter
                }
                current
            }
        }
        return instance as ErrorReporter
    }

    /**
     * The sink forwards each status to the publisher from getSnapSource. getCameraComponent hands
     * it to the builder through LensStatusSinkAdapter.
     */
    fun getLensStatusSink(): Consumer4<LensStatusTransformer> {
        var instance = lensStatusSinkCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = lensStatusSinkCache
                if (current is LazyToken) {
                    val events = getSnapSource()
                    val sink = EventConsumerSink(events)
                    DoubleCheckProvider.checkNotRecursive(lensStatusSinkCache, sink)
                    lensStatusSinkCache = sink
                    current = sink
                }
                current
            }
        }
        return instance as Consumer4<LensStatusTransformer>
    }

    fun getLensDownloader(): ResultProvider2 {
        var instance = lensDownloaderCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = lensDownloaderCache
                if (current is LazyToken) {
                    var provider = lensesProvider
                    if (provider == null) {
                        provider = SwitchingProvider<Any>(this, 1)
                        lensesProvider = provider
                    }
                    // The downloader is wrapped in a lazy, so the provider is first asked for a
                    // downloader when the LazyDelegateProvider is first used, not here.
                    val lazyProvider = Lazies.newLazy { provider.get() }
                    // The lambda captures the local provider, not the field, so the wrapper keeps
                    // the provider that existed when it was built.
                    val downloader = LazyDelegateProvider(lazyProvider)
                    DoubleCheckProvider.checkNotRecursive(lensDownloaderCache, downloader)
                    lensDownloaderCache = downloader
                    current = downloader
                }
                current
            }
        }
        return instance as ResultProvider2
    }

    /**
     * The feed defers to the id-2 provider through a WeakReference, so the provider is asked again
     * for the Rwy updates stream on each subscription. The strong reference in weakProvider keeps
     * that referent reachable.
     */
    fun getWeakLensFeed(): WeakLensFeed {
        var instance = weakLensFeedCache
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = weakLensFeedCache
                if (current is LazyToken) {
                    var provider = weakProvider
                    if (provider == null) {
                        provider = SwitchingProvider<Any>(this, 2)
                        weakProvider = provider
                    }
                    val reference = WeakReference(provider)
                    current = WeakLensFeed(Observable3.defer(WeakProviderSource(reference)))
                    DoubleCheckProvider.checkNotRecursive(weakLensFeedCache, current)
                    weakLensFeedCache = current
                }
                current
            }
        }
        return instance as WeakLensFeed
    }

    /** The pipeline binders among the lens feed's items (LensRepository3 binds inputs and outputs to them). */
    fun getPipelineBinders(): Observable3<PipelineBinder> = getWeakLensFeed().ofType(PipelineBinder::class.java)

    /** The selection events among the lens activations (the activations follow the latest selected lens). */
    fun getSelectionEvents(): Observable3<SelectionEvent> = getLensActivations().ofType(SelectionEvent::class.java)

    /** The session's global values plugin: none is known here, so it attaches nothing. */
    fun getGlobals(): ScopedComponentProvider = EmptyAttachment.INSTANCE

    /** The session's shutter plugin: none is known here, so it attaches nothing. */
    fun getShutterSource(): ScopedComponentProvider = EmptyAttachment.INSTANCE

    /** The stream host that LensRepository3.attachStream attaches frame streams to. */
    fun getAudio(): StreamHost = getLensAudioController()

    /**
     * Not cached, and returns the shared no-op focus handler.
     */
    fun provideFocus(): Any = NoOpFocusHandler.INSTANCE

    /** Closing the lens session's controller disposes every disposable of this component. */
    fun controller(): Dispatcher2 = getDisposables()

    /** The relay that records each requested lens (EventHandler4). */
    fun requests(): LensPublisher<LensRequest> {
        var instance = bindingCache18
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = bindingCache18
                if (current is LazyToken) {
                    current = LensPublisher.create<LensRequest>()
                    DoubleCheckProvider.checkNotRecursive(bindingCache18, current)
                    bindingCache18 = current
                }
                current
            }
        }
        return instance as LensPublisher<LensRequest>
    }

    /** The lens session's event relay (EventHandler4 publishes a LensRequestEvent for each request). */
    fun events(): LensPublisher<Any> {
        var instance = bindingCache19
        if (instance is LazyToken) {
            instance = synchronized(instance) {
                var current = bindingCache19
                if (current is LazyToken) {
                    current = LensPublisher.create<Any>()
                    DoubleCheckProvider.checkNotRecursive(bindingCache19, current)
                    bindingCache19 = current
                }
                current
            }
        }
        return instance as LensPublisher<Any>
    }

    /**
     * The three providers of this component, told apart by id: 0 the lens state that the Lph and
     * Rwy streams read (none is known here: an empty stream), 1 the lens downloader (the bundled lens
     * assets), 2 the lens feed (the lens updates).
     */
    class SwitchingProvider<T>(val component: DefaultLensesComponent, val id: Int) : Provider6<T> {
        /**
         * Creates nothing until get() is called, and caches nothing: each call for id 1 makes a
         * new AssetUriResolver with a new registry. Id 0 always gives the shared empty stream, and
         * id 2 the cached Rwy updates.
         */
        override fun get(): T {
            // Any id other than 0, 1 or 2 throws AssertionError carrying that id.
            val result: Any = when (id) {
                0 -> EmptyObservable.INSTANCE
                1 -> {
                    val f = component.getAttributionFactory().forName("DefaultLensesComponent.Module#lensDownloader")
                    AssetUriResolver(component.getContext(), ComponentRegistry(f, component.getStatsSource().executors))
                }
                2 -> component.getRwyUpdates()
                else -> throw AssertionError(id)
            }
            return result as T
        }
    }

    /** Reads a lens state as the Lph item it holds. */
    class MapLookupFunction : Function4<Any, LphSource> {
        /**
         * A pure cast, so any item that is not an LphSource throws ClassCastException.
         */
        override fun apply(t: Any): LphSource = t as LphSource

        companion object {
            @JvmField
            val INSTANCE = MapLookupFunction()
        }
    }

    /** Reads a lens state as the lens host it holds (every state passes on to the filter). */
    class ConstantTrueMapper : Function4<Any, Any> {
        /**
         * A pure cast, so any item that is not a Host throws ClassCastException before filtering.
         */
        override fun apply(t: Any): Any = t as Host

        companion object {
            @JvmField
            val INSTANCE = ConstantTrueMapper()
        }
    }

    /** Each lens update activates its lens; with LATEST a newer update replaces the one before. */
    class SwitchMapper<T, R>(val strategy: SelectionStrategy, val marker: Any?) : Function4<Any, Single<Any>> {
        /**
         * Wraps each item in a one-item stream, so each update passes on unchanged. The strategy
         * and marker are stored but not read here.
         */
        override fun apply(t: Any): Single<Any> = Observable3.just(t)
    }

    /** The display rotation's mode table: the mode at ordinal 1 has no case of its own (the display's rotation). */
    object SwitchMappings {
        /**
         * Two slots that start at 0. getDisplayRotation reads slot 1 once, when it builds the
         * rotation stream.
         */
        @JvmField
        val ordinals = IntArray(2)
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the class is initialized. The NLOader delegate and the native component
         * layout are therefore set before the first instance is built.
         */
        init {
            NLOader.setLoadComponentDelegate(DefaultLoadComponentDelegate())
            NLOader.setNativeComponentsLayout(CamplatPlusAwareComponentLayout())
        }
    }
}
