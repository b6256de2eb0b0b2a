/*
 * Assembles a camera lens carousel from the parent component and the many streams and flags passed
 * to the constructor. The parent is cast to CameraComponent2 wherever it is used, so any other
 * parent type fails with a ClassCastException on first use. The heavy parts are lazy and built
 * once on first read: the layered use case, the combined item sources and the presenter that
 * consumes both. Reading objectSource is the entry point. It forces the presenter, and through it
 * every other cache, and merges the presenter's stream with an attach stream.
 */
package unnamed

import android.content.Context
import android.view.ViewStub
import java.util.concurrent.TimeUnit

class DefaultCarousel(
    private val parent: CameraDependencies,
    private val stateSource: Observable3<CarouselState>,
    private val lensCollections: LensCollections,
    private val switchScheduleFlag: Boolean,
    private val isDebugMode: Boolean,
    private val isAsync: Boolean,
    private val errorSource: Observable3<BaseServiceException>,
    private val lensesSource: Observable3<Double>,
    private val rectangleSource: Observable3<RectangleState>,
    private val cameraRequirements: CameraRequirements,
    private val contextProvider: ContextProvider,
    private val transformer: ItemTransformer,
    private val resourceProvider: ResourceProvider,
    private val lensStateStore: ItemMapper2,
    private val stubSource: Observable3<ViewStub>,
    private val cropSource: Observable3<CropState>,
    private val carouselConfig: CarouselConfig,
    private val badgeSource: Observable3<Boolean>,
    private val itemSource: Observable3<Boolean>,
    private val focusSource: Observable3<Boolean>,
    private val iconSource: Observable3<Boolean>,
    private val visibilityModeSource: Observable3<VisibilityMode>,
    private val swipeEnabled: Boolean,
    private val tooltipSource: Observable3<TooltipState>,
    private val integerSource: Observable3<Int>,
    private val boolSource: Observable3<Boolean>,
    private val stubBuilder: StubBuilder<out ScopedComponentProvider, out StubFactory<out ScopedComponentProvider>>,
) : CarouselProvider,
    CarouselDependencies,
    LensDependencies,
    ServiceProvider,
    SchedulingDependencies,
    ScopedComponentProvider {

    // Read once from the bridge's flags on first use of isSwitchScheduleEnabled, then reused.
    private val switchScheduleCache: Boolean by lazy {
        (parent as CameraComponent2).bridge().flags().isEnabled(FlagKey.CAMERA_CAROUSEL_SWITCH_SCHEDULE)
    }

    // True only when the flag is on and the component is not in debug mode.
    private val bundledLensesCache: Boolean by lazy {
        val flags = (parent as CameraComponent2).bridge()
        flags.flags().isEnabled(FlagKey.CAMERA_CAROUSEL_BUNDLED_LENSES) && !isDebugMode
    }

    // The context comes from the parent's module, which must be a ContextModule; each icon value
    // from iconSource is mapped through a ContextIconMapper bound to that context.
    private val iconTransformCache: Observable3<Any> by lazy {
        val context =
            ((parent as CameraComponent2).module as ContextModule).context
        iconSource.map(ContextIconMapper(context))
    }

    // Builds a chain of use cases where each layer wraps the one before: a base, then the
    // analytics layer, then optionally the bundled-lenses layer.
    private val carouselUseCaseCache: CarouselUseCase by lazy {
        val switchSchedule = isSwitchScheduleEnabled()
        val cameraComponent = parent as CameraComponent2
        val requestSource = cameraComponent.requestSource()
        val analyticsSource = cameraComponent.analyticsSource()
        val cameraScope = cameraComponent.cameraScope()
        val lensItems = cameraComponent.carouselLensSource()
        val lensRepository = cameraComponent.lensRepository()
        val analyticsHandler = cameraComponent.analyticsHandler()
        val bundledLenses = bundledLensesCache
        val bridge = cameraComponent.bridge()
        val iconStream = iconTransformCache
        // The flip base is used only when switch schedule is on and the component is neither in
        // debug mode nor async; for example isAsync = true alone falls back to
        // SimpleCarouselUseCase.
        val baseUseCase: CarouselUseCase =
            if (switchSchedule && !isDebugMode && !isAsync) {
                // Each layer gets its own ComponentRegistry, tagged with its component name and
                // sharing the camera scope's runner.
                val flipTag = analyticsSource.forComponent("CameraFlipCarouselUseCase")
                val flipRegistry = ComponentRegistry(flipTag, cameraScope.runner)
                CameraFlipCarouselUseCase(requestSource, lensItems, cropSource, iconStream, flipRegistry)
            } else {
                SimpleCarouselUseCase(requestSource)
            }
        val analyticsTag = analyticsSource.forComponent("AnalyticsCarouselUseCase")
        val analyticsRegistry = ComponentRegistry(analyticsTag, cameraScope.runner)
        val analyticsUseCase = AnalyticsCarouselUseCase(
            baseUseCase,
            lensRepository,
            analyticsHandler,
            lensItems,
            lensesSource,
            tooltipSource,
            analyticsRegistry
        )
        if (bundledLenses) {
            val bundledTag = analyticsSource.forComponent("BundledLensesCarouselUseCase")
            val bundledRegistry = ComponentRegistry(bundledTag, cameraScope.runner)
            // Read from an integer flag and passed through unchanged, together with
            // TimeUnit.SECONDS.
            val loadedLenses = bridge.flags().intValue(FlagKey.CAMERA_CAROUSEL_BUNDLED_LENSES_LOADED_LENSES)
            BundledLensesCarouselUseCase(
                analyticsUseCase,
                lensStateStore,
                visibilityModeSource,
                bundledRegistry,
                TimeUnit.SECONDS,
                cropSource,
                loadedLenses
            )
        } else {
            // Without bundled lenses, the analytics layer is the outermost use case returned.
            analyticsUseCase
        }
    }

    private val leftCarouselSupportCache: Boolean by lazy {
        (parent as CameraComponent2).bridge().flags()
            .isEnabled(FlagKey.CAMERA_LEFT_CAROUSEL_SUPPORT)
    }

    // Like bundledLensesCache, this needs the flag on and debug mode off.
    private val fakeItemsCache: Boolean by lazy {
        val bridge = (parent as CameraComponent2).bridge()
        bridge.flags().isEnabled(FlagKey.CAMERA_CAROUSEL_FAKE_ITEMS) && !isDebugMode
    }

    // Emits the flag's values from the view model resolved from the bridge; it feeds the first
    // item source below.
    private val blueBadgesCache: Observable3<Boolean> by lazy {
        ViewModelResolver.resolveViewModel((parent as CameraComponent2).bridge())
            .observeBoolean(FlagKey.CAMERA_LENS_BLUE_BADGES)
    }

    private val debugOverlayCache: Observable3<Boolean> by lazy {
        ViewModelResolver.resolveViewModel((parent as CameraComponent2).bridge())
            .observeBoolean(FlagKey.CAMERA_CAROUSEL_ITEM_DEBUG_OVERLAY)
    }

    // Collects the item sources in a fixed order and hands them to CarouselItemSources.combine in
    // that order. With switchScheduleFlag off and fake items off, the list holds 9 sources. Fake
    // items add one more, and switchScheduleFlag on drops two.
    private val itemUseCasesCache: CarouselItemSource by lazy {
        // Only forces the cached flag; the branches below use the constructor's switchScheduleFlag
        // instead.
        isSwitchScheduleEnabled()
        val switchSchedule = switchScheduleFlag
        val leftCarouselSupport = leftCarouselSupportCache
        val fakeItems = fakeItemsCache
        val blueBadges = blueBadgesCache
        // Initializes the cached overlay stream; the value is not used here.
        val debugOverlay = debugOverlayCache
        val cameraComponent = parent as CameraComponent2
        val requestSource = cameraComponent.requestSource()
        val lensItems = cameraComponent.carouselLensSource()
        val analyticsHandler = cameraComponent.analyticsHandler()
        val bridge = cameraComponent.bridge()
        val cameraScope = cameraComponent.cameraScope()
        val analyticsSource = cameraComponent.analyticsSource()
        val list = ArrayList<CarouselItemSource>()
        list.add(BlueBadgeItemSource(blueBadges, transformer))
        if (fakeItems) {
            val fallback = false
            // The badge stream falls back to false both as a source and as a value before
            // BooleanMapper combines it with the two flags, and the result is passed through
            // distinctValues.
            val fakeItemsVisibility = badgeSource.withFallbackSource(
                Observable3.just(fallback)
            ).withFallbackValue(fallback).map(
                BooleanMapper(
                    leftCarouselSupport,
                    switchSchedule
                )
            ).distinctValues()
            // The first argument is 5 under switch schedule and 3 otherwise.
            list.add(FakeItemSource(if (switchSchedule) 5 else 3, Observable3.just(true), fakeItemsVisibility))
        }
        // The explorer badge flag is observed in the DEFAULT scope, typed to Boolean and given the
        // flag spec's default, so it has a value before the flag stream emits.
        val explorerFlags = bridge.scoped(FlagScope.DEFAULT)
        val explorerBadgeKey = FlagKey.LENS_EXPLORER_ENTRY_POINT_IN_CAROUSEL_BADGE_ENABLED
        val explorerBadgeStream: Observable3<Boolean> = explorerFlags.observeBoolean(explorerBadgeKey)
        val typedBadgeStream = explorerBadgeStream.map(TypeMapper(Boolean::class.javaObjectType))
        val defaultBadge = explorerBadgeKey.spec.defaultValue as Boolean
        val explorerBadge = typedBadgeStream.withDefault(defaultBadge)
        val iconStream = StreamMapper(iconSource, null as Array<ByteArray>?)
        val combinedBadge = CombinedSource(explorerBadge, iconStream)
        list.add(ExplorerEntryItemSource(combinedBadge, focusSource))
        // These two sources are added only without switch schedule.
        if (!switchSchedule) {
            list.add(
                ListItemSource(
                    lensItems,
                    null as Array<ShortArray>?
                )
            )
            list.add(RectangleItemSource(rectangleSource))
        }
        list.add(
            LensStateItemSource(
                requestSource,
                lensStateStore,
                analyticsHandler,
                lensItems
            )
        )
        // The error stream is split by type: ServiceFailure values go here, and ServiceNotice
        // values go to the next source; values of other types reach neither.
        list.add(
            ServiceErrorItemSource(
                errorSource.filter(InstancePredicate(ServiceFailure::class.java)).cast(ServiceFailure::class.java),
                swipeEnabled
            )
        )
        list.add(
            ServiceEventItemSource(
                errorSource.filter(InstancePredicate(ServiceNotice::class.java)).cast(ServiceNotice::class.java),
                integerSource
            )
        )
        val config = carouselConfig
        val configReader = ConfigReader(config)
        // The config is read through a callable on subscription, with false as the fallback value.
        val configStream = CallableObservable(configReader).withFallbackValue(false)
        list.add(ConfigItemSource(configStream, config, cameraScope, analyticsSource))
        list.add(
            ListItemSource(
                boolSource,
                null as ShortArray?
            )
        )
        CarouselItemSources.combine(*list.toTypedArray())
    }

    // Builds the presenter from the cached use case and item sources, so its first read triggers
    // building both.
    private val carouselPresenterCache: CarouselPresenter by lazy {
        val carouselUseCase = getCarouselUseCase()
        val itemSources = itemUseCasesCache
        val analyticsSource = (parent as CameraComponent2).analyticsSource()
        val cameraScope =
            (parent as CameraComponent2).cameraScope()
        val analyticsHandler = (parent as CameraComponent2).analyticsHandler()
        val debugMode = isDebugMode
        val async = isAsync
        var stateStore: ItemMapper2 =
            lensStateStore
        val tag = analyticsSource.forComponent("DefaultCarouselPresenter")
        val registry = ComponentRegistry(tag, cameraScope.runner)
        // Item visibility maps itemSource through BooleanMapper with the debug and async flags,
        // falls back to the debugMode value and is passed through distinctValues.
        val itemVisibility =
            itemSource.map(
                BooleanMapper(
                    debugMode,
                    async,
                    null as Array<Long>?
                )
            )
        val fallback = debugMode
        val visibility =
            itemVisibility.withFallbackValue(fallback).withFallbackSource(Observable3.just(fallback)).distinctValues()
        // In async mode the state store is wrapped so that it starts from LoadState.PENDING;
        // otherwise the given store is used as is.
        if (async) {
            val pending = LoadState.PENDING
            stateStore = InitialStateStore(stateStore, pending)
        }
        CarouselPresenter(
            stateSource,
            carouselUseCase,
            itemSources,
            visibility,
            registry,
            analyticsHandler,
            stateStore,
            swipeEnabled
        )
    }

    // The registry tagged "CarouselBuilder"; its cache is where the attach stream runs.
    private val loggerCache: ComponentRegistry by lazy {
        val cameraScope =
            (parent as CameraComponent2).cameraScope()
        val tag = (parent as CameraComponent2).analyticsSource().forComponent("CarouselBuilder")
        ComponentRegistry(tag, cameraScope.runner)
    }

    /**
     * Merges the presenter's stream with the component attach stream.
     */
    override val objectSource: Observable3<Any>
        get() {
            // First read builds the whole presenter graph; later reads reuse it but create new
            // merged streams.
            val presenter = carouselPresenterCache
            val presenterStream = CtaStreams.fromPresenter(presenter)
            val attachStream = Observable3.fromCallable(ComponentAttachCallable(this))
            // Only the attach stream is moved onto the registry's cache; the presenter stream is
            // merged as it is.
            return Observable3.merge(presenterStream, attachStream.runOn(loggerCache.getCache()))
        }

    // Every read builds a fresh merged stream and subscribes to it, returning a new handle each
    // time.
    override val scope: SubscriptionHandle
        get() = objectSource.subscribe()

    override fun getAnalytics(): CarouselConfig {
        throw NullPointerException()
    }

    override fun getConfig(): AnalyticsHandler {
        return (parent as CameraComponent2).analyticsHandler()
    }

    override fun getContextFactory(): Transform<Context, StyledContext> {
        val factory = (parent as CameraComponent2).contextFactory
        // Throws with this message if the parent's factory is null, instead of returning null.
        ComponentChecks.checkNotNull(factory, "Cannot return null from a non-@Nullable component method")
        return factory
    }

    override fun getNetworkClient(): CameraKitRemoteConfig {
        return (parent as CameraComponent2).analyticsSource()
    }

    override fun getScheduler(): CameraScope {
        return (parent as CameraComponent2).cameraScope()
    }

    fun getCarouselLensSource(): Observable3<LensItem> {
        return (parent as CameraComponent2).carouselLensSource()
    }

    // Returns the same lazily built instance on every call.
    fun getCarouselUseCase(): CarouselUseCase {
        return carouselUseCaseCache
    }

    fun getFeatureFlags(): Bridge {
        return (parent as CameraComponent2).bridge()
    }

    fun getLensRepository(): Observable3<LensRepository> {
        return (parent as CameraComponent2).lensRepository()
    }

    fun getLensRenderer(): RequestSource {
        return (parent as CameraComponent2).requestSource()
    }

    fun isSwitchScheduleEnabled(): Boolean {
        return switchScheduleCache
    }
}
