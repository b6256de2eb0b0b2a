/*
 * Assembles the collections CTA object stream for a parent component and builds its dependencies
 * on first use. getObjectSource() is the entry point. It builds or reuses a CtaStream from the
 * core component, the CTA data source and the data store. It also builds or reuses a
 * LazyDataFactory that binds hint views from a layout, a view stub and a string configuration
 * flag, and then merges the two streams. Builds nest: the stream lock is held while the
 * data-source, core and store locks are taken. The seven-argument constructor must run before any
 * getter.
 */
package unnamed

import android.view.ViewGroup

/**
 * Builds the collections CTA object stream from a parent that must be a CollectionsComponent.
 * Every lazy field follows one pattern. Read the volatile field; if it still holds its
 * RecursionSentinel, lock on that marker, read again, build, then overwrite the field. Once a
 * field is built, later reads skip the lock.
 */
class CollectionsCtaProvider : CtaComponent {

    // Lazily created dependencies; each holds an RecursionSentinel until first built.
    @Volatile @JvmField var lazyCore: Any? = null
    @Volatile @JvmField var lazyStore: Any? = null
    @Volatile @JvmField var lazyDataSource: Any? = null
    @Volatile @JvmField var lazyStream: Any? = null
    @Volatile @JvmField var lazyRenderer: Any? = null

    lateinit var configSource: ConfigSource
    lateinit var lensSource: LensSource
    lateinit var parentComponent: ComponentParent
    lateinit var dispatchScheduler: DispatchScheduler
    /**
     * The CollectionsData stream handed straight to CtaStream as its first argument.
     */
    lateinit var observableE: Observable3<CollectionsData>
    /**
     * The same Boolean stream feeds two places, CtaDataSource and the hint builder's
     * enabledStream, so both follow one signal.
     */
    lateinit var observableF: Observable3<Boolean>
    /**
     * The ViewGroup stream given to plt.d with a view id; the result becomes the view-stub source
     * for the hint layout.
     */
    lateinit var observableG: Observable3<ViewGroup>

    /**
     * Builds a LensObservableHolder over a LensesProvider2 from the config source, the lens source
     * and the parent's source updates, and uses the dispatch scheduler. Later calls return the
     * stored holder without locking.
     */
    fun coreComponent(): CoreComponent? {
        var current: Any? = this.lazyCore
        var resolved: Any?
        if (current is RecursionSentinel) {
            synchronized(current) {
                // Reading again under the lock matters: a thread that saw the sentinel may block
                // here while another thread finishes the build. Once it gets the lock it finds the
                // built holder and does not build a second one. The sentinel stays the lock object
                // even after the field moves on.
                resolved = this.lazyCore
                if (resolved is RecursionSentinel) {
                    val config = this.configSource
                    val lenses = this.lensSource
                    // The parent must be a CollectionsComponent. Any other parent throws
                    // ClassCastException here, inside the lock, and the field keeps its sentinel.
                    val sourceUpdates = (parentComponent as CollectionsComponent).sourceObservable()
                    val scheduler = this.dispatchScheduler
                    val lensesProvider = LensesProvider2(config, lenses, sourceUpdates.transform(FunctionDispatcher.shared))
                    val holder = LensObservableHolder(lensesProvider, scheduler)
                    // pwv.b receives the field's current value, still the sentinel, and the new
                    // holder before the field is overwritten.
                    pwv.b(this.lazyCore, holder)
                    resolved = holder
                    lazyCore = holder
                }
            }
            current = resolved
        }
        return current as CoreComponent?
    }

    /**
     * Builds the store that the CTA data source and the CtaStream share. It is tagged for the CTA
     * component and uses the parent's scheduler.
     */
    fun dataStore(): nxt? {
        var current: Any? = this.lazyStore
        var resolved: Any?
        if (current is RecursionSentinel) {
            synchronized(current) {
                resolved = this.lazyStore
                if (resolved is RecursionSentinel) {
                    val tagProvider = (parentComponent as CollectionsComponent).tagProvider()
                    val schedulerHolder = (parentComponent as CollectionsComponent).schedulerHolder()
                    // The store is tagged "CollectionsCtaComponent". The hint store below uses a
                    // different tag.
                    val tag = tagProvider.forTag("CollectionsCtaComponent")
                    val store = nxt(tag, schedulerHolder.scheduler)
                    pwv.b(this.lazyStore, store)
                    resolved = store
                    lazyStore = store
                }
            }
            current = resolved
        }
        return current as nxt?
    }

    override fun getObjectSource(): Observable3<Any> {
        var stream: Any? = this.lazyStream
        var streamResolved: Any?
        if (stream is RecursionSentinel) {
            synchronized(stream) {
                streamResolved = this.lazyStream
                if (streamResolved is RecursionSentinel) {
                    // This call runs while the stream lock is held and may take the core lock, so
                    // lock order is stream, then core.
                    val coreComponent = coreComponent()
                    val dataSource = this.observableE
                    // The data source has no getter of its own. It is built inline here with the
                    // same sentinel pattern and is built only as part of the first stream build.
                    var ctaSource: Any? = this.lazyDataSource
                    var ctaSourceResolved: Any?
                    if (ctaSource is RecursionSentinel) {
                        synchronized(ctaSource) {
                            ctaSourceResolved = this.lazyDataSource
                            if (ctaSourceResolved is RecursionSentinel) {
                                val enabled = this.observableF
                                val items = (parentComponent as CollectionsComponent).itemObservable()
                                // dataStore() may take the store lock here while both the stream
                                // and data-source locks are held.
                                val dataStore = dataStore()
                                val source = CtaDataSource(enabled, items, dataStore, null)
                                pwv.b(this.lazyDataSource, source)
                                ctaSourceResolved = source
                                lazyDataSource = source
                            }
                        }
                        ctaSource = ctaSourceResolved
                    }
                    // dataStore() now returns the instance cached during the data-source build, so
                    // the data source and the stream share one store.
                    val newStream = CtaStream(dataSource, ctaSource as CtaSource, coreComponent, dataStore())
                    pwv.b(this.lazyStream, newStream)
                    streamResolved = newStream
                    lazyStream = newStream
                }
            }
            stream = streamResolved
        }
        val sRef: CtaStream = stream as CtaStream
        // CtaStreams.from runs on every call outside any lock, so each call wraps the cached
        // CtaStream anew.
        var ctaItems: Observable3<Any> = CtaStreams.from(sRef)
        var renderer: Any? = this.lazyRenderer
        var rendererResolved: Any?
        if (renderer is RecursionSentinel) {
            synchronized(renderer) {
                rendererResolved = this.lazyRenderer
                if (rendererResolved is RecursionSentinel) {
                    val coreComponent = coreComponent()
                    val mapper = this.observableG
                    val mapper2 = this.observableF
                    val baseProvider = (parentComponent as CollectionsComponent).baseProvider
                    Preconditions3.checkNotNull(baseProvider, "Cannot return null from a non-@Nullable component method")
                    val items = (parentComponent as CollectionsComponent).itemObservable()
                    val bridge = (parentComponent as CollectionsComponent).bridge()
                    val tagProvider = (parentComponent as CollectionsComponent).tagProvider()
                    val schedulerHolder = (parentComponent as CollectionsComponent).schedulerHolder()
                    // One HintBindingComponent is built from the parent's base provider, bridge,
                    // items, tag provider and scheduler holder, and is used as both the root and
                    // the hint component of the builder.
                    val hintComponent = HintBindingComponent(baseProvider, bridge, items, tagProvider, schedulerHolder)
                    val butterkniferKBindSync = HintBindingBuilder()
                    butterkniferKBindSync.rootComponent = hintComponent
                    butterkniferKBindSync.hintComponent = hintComponent
                    // Both builder streams start as EmptyObservable.instance. They are overwritten
                    // below once the view pipeline and the enabled stream exist.
                    butterkniferKBindSync.hintViews = EmptyObservable.instance
                    butterkniferKBindSync.enabledStream = EmptyObservable.instance
                    val viewStubs = plt.d(2131362289, mapper)
                    val hintSchedulerHolder = (butterkniferKBindSync.component() as HintBindingComponent).schedulerHolder
                    val tag = (butterkniferKBindSync.component() as HintBindingComponent).tagProvider.forTag("CollectionsCtaHintComponent.Builder#attachToViewStub")
                    // This second store, tagged for the hint builder, is separate from the one
                    // dataStore() returns.
                    val store = nxt(tag, hintSchedulerHolder.scheduler)
                    val flagResolver = ViewModelResolver.resolve((butterkniferKBindSync.component() as HintBindingComponent).bridge)
                    // The configuration flag is read as a String, so the dispatch below takes its
                    // String arm and calls stringFlag.
                    val eventsManager = FlagKey.LENS_COLLECTIONS_CTA_CONFIGURATION
                    // Picks the flag reader that matches the requested value type.
                    val requestedType: Class<*> = String::class.java
                    val configStream: Observable3<String> = if (requestedType != Boolean::class.java && requestedType != java.lang.Boolean::class.java) {
                        val nonBooleanStream: Observable3<String> = if (requestedType != Integer::class.java && requestedType != Integer::class.java) {
                            val nonIntStream: Observable3<String> = if (requestedType != Long::class.java && requestedType != java.lang.Long::class.java) {
                                val nonLongStream: Observable3<String> = if (requestedType != Float::class.java && requestedType != java.lang.Float::class.java) {
                                    val nonFloatStream: Observable3<String> = if (requestedType != Double::class.java && requestedType != java.lang.Double::class.java) {
                                        val nonDoubleStream: Observable3<String> = if (requestedType != String::class.java && requestedType != String::class.java) {
                                            val nonStringStream: Observable3<String> = if (requestedType != ByteArray::class.java && requestedType != Array<Byte>::class.java) {
                                                throw IllegalArgumentException("Unsupported input type: [" + requestedType + "]")
                                            } else {
                                                flagResolver.bytesFlag(eventsManager) as Observable3<String>
                                            }
                                            nonStringStream
                                        } else {
                                            flagResolver.stringFlag(eventsManager) as Observable3<String>
                                        }
                                        nonDoubleStream
                                    } else {
                                        flagResolver.doubleFlag(eventsManager) as Observable3<String>
                                    }
                                    nonFloatStream
                                } else {
                                    flagResolver.floatFlag(eventsManager) as Observable3<String>
                                }
                                nonLongStream
                            } else {
                                flagResolver.longFlag(eventsManager) as Observable3<String>
                            }
                            nonIntStream
                        } else {
                            flagResolver.intFlag(eventsManager) as Observable3<String>
                        }
                        nonBooleanStream
                    } else {
                        flagResolver.booleanFlag(eventsManager) as Observable3<String>
                    }
                    // Each raw flag value is mapped through TypedCallable for String. The key's
                    // fallback, cast to String, then becomes the default, and that cast throws if
                    // the fallback is not a String.
                    val typedConfig = configStream.mapWith(TypedCallable(String::class.java))
                    val defaultConfig = eventsManager.fallback.value as String
                    val configWithDefault = typedConfig.withDefault(defaultConfig)
                    val orientationParser = OrientationParser.shared
                    // The configuration string goes through OrientationParser inside a
                    // TypedArrayMapper, then a ProviderMapper and a MappingPublisher, and becomes
                    // the scheduler configuration given to nzw below.
                    val butterknifeKProperty4 = TypedArrayMapper(orientationParser)
                    val javascriptCallbackProvider2 = ProviderMapper(butterknifeKProperty4, null)
                    val javascriptCallbackProvider3 = MappingPublisher(configWithDefault, javascriptCallbackProvider2)
                    val schedulerConfiguration = lsm(javascriptCallbackProvider3)
                    val bindingClass = LogHelper::class.java
                    val hintProvider = (butterkniferKBindSync.component() as HintBindingComponent).baseProvider
                    val javascriptCallbackProvider4 = LayoutBinding(2131558548, bindingClass, hintProvider, false, false)
                    // The view stubs are bound to the layout, and runOn, emitOn and releaseOn all
                    // use the hint store's a() scheduler. The stream is shaped by the orientation
                    // configuration and hintOperator, then finished with cached() and connected().
                    butterkniferKBindSync.hintViews = viewStubs.compose(javascriptCallbackProvider4)
                        .runOn(store.a())
                        .compose(nzw(schedulerConfiguration))
                        .transform(ResultMapper4.hintOperator)
                        .emitOn(store.a())
                        .releaseOn(store.a())
                        .cached()
                        .connected()
                    butterkniferKBindSync.enabledStream = mapper2
                    // The factory holds the fully configured builder and the core component. It is
                    // stored as the renderer and reused on later calls.
                    val factory = LazyDataFactory(butterkniferKBindSync, coreComponent)
                    pwv.b(this.lazyRenderer, factory)
                    rendererResolved = factory
                    lazyRenderer = factory
                }
            }
            renderer = rendererResolved
        }
        val supplier = renderer as ValueSupplier3
        val merged = ObservableMerger.wrap(ItemSink(supplier))
        // The two lazy builds run only on the first call. The wrapping and the merge run on every
        // call, so each call returns a new merged stream over the same cached parts.
        return Observable3.merge(ctaItems, merged) as Observable3<Any>
    }

    /**
     * Calls getObjectSource() each time, so every scope comes from a freshly merged stream.
     */
    override fun getScope() = getObjectSource().toScope()

    /**
     * Each lazy field gets its own RecursionSentinel, so each build has a separate lock. Note the
     * parameter order: lensSource comes before configSource, which differs from the field order.
     */
    constructor(parent: ComponentParent, lensSource: LensSource, configSource: ConfigSource, obsE: Observable3<CollectionsData>, obsF: Observable3<Boolean>, scheduler: DispatchScheduler, obsG: Observable3<ViewGroup>) : super() {
        this.lazyCore = RecursionSentinel()
        this.lazyStore = RecursionSentinel()
        this.lazyDataSource = RecursionSentinel()
        this.lazyStream = RecursionSentinel()
        this.lazyRenderer = RecursionSentinel()
        this.configSource = configSource
        this.lensSource = lensSource
        this.parentComponent = parent
        this.dispatchScheduler = scheduler
        this.observableE = obsE
        this.observableF = obsF
        this.observableG = obsG
    }

    /**
     * With this constructor every lazy field stays null, so no build runs: coreComponent() and
     * dataStore() return null, and getObjectSource() fails at the cast to CtaStream.
     */
    constructor() : super()
}
