/*
 * Wires a camera screen's UI pieces from one set of inputs and caches each shared piece so it is
 * built once per instance. The full constructor stores the inputs and puts a LazyToken marker in
 * each cache field. Each caching accessor then replaces its marker with the built value under
 * double-checked locking. attachments() is the entry point: it resolves twenty-six attachment
 * suppliers, merges them into one stream, and merges that with the camera use case's stream. The
 * state sink and cameraStates() share one LensPublisher, and cameraUseCase(), cameraSession() and
 * cameraControls() are reused by several attachments.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

/**
 * Message passed to NullChecks.checkNotNullFromComponent for the repositories and streams read
 * from parent. cameraUseCase() passes a different literal when it checks the decorator's result.
 */
private const val NON_NULL_COMPONENT = "Cannot return null from a non-@Nullable component method"

/**
 * Camera UI component. Every cached value starts as a [LazyToken] marker and is
 * created once under double-checked locking on that marker.
 */
class CameraComponent2 : CameraUiProvider, LensesParent, ReplyScreenParent, CaptureButtonParent, ComponentScope,
    ToolbarParent, StatusBarParent, TitleParent, ContextMenuParent, ParentComponent, FlashParent, ZoomParent,
    CameraDeps, LensCollectionsParent, CtaParent, ComponentConfig, GestureParent, SessionParent, ModeParent,
    ComponentDependencies, CameraScopeParent, CameraFeatureParent, CarouselComponent {

    /**
     * Created with index 1 only inside the lens-collections attachment block, and only while still
     * null. It is reused after that.
     */
    @field:Volatile
    @JvmField
    var collectionsSupplier: ValueSupplier2<Any>? = null

    /**
     * Null until the CTA gate in the camera view block or the CTA attachment first needs it. Both
     * create it with index 0 and reuse one that already exists.
     */
    @field:Volatile
    @JvmField
    var ctaSupplier: ValueSupplier2<Any>? = null

    /**
     * Each of these fields first holds its LazyToken marker and then the built value. The
     * field is read into a local before the `is LazyToken` test so that both checks see one
     * volatile read. Storing anything else here breaks the casts that follow each block.
     */
    @field:Volatile
    @JvmField
    var cameraUseCaseLock: Any? = null

    /**
     * Caches the ComponentRegistry returned by cameraSession().
     */
    @field:Volatile
    @JvmField
    var cameraComponentNameLock: Any? = null

    /**
     * Caches the features attachment, which is either EmptyAttachment.INSTANCE or a ListAggregator
     * over the features collection.
     */
    @field:Volatile
    @JvmField
    var collectionBindingLock: Any? = null

    /**
     * Caches the LensPublisher that both cameraStateSink() and cameraStates() are built over.
     */
    @field:Volatile
    @JvmField
    var mutableStatesLock: Any? = null

    /**
     * Caches the composite consumer returned by cameraStateSink().
     */
    @field:Volatile
    @JvmField
    var stateSinkLock: Any? = null

    /**
     * Caches the StreamView returned by cameraStates().
     */
    @field:Volatile
    @JvmField
    var cameraStatesLock: Any? = null

    /**
     * Caches the DefaultCameraControls returned by cameraControls(), shared by the camera view,
     * shutter, session and carousel attachments.
     */
    @field:Volatile
    @JvmField
    var cameraControllerLock: Any? = null

    /**
     * Caches the Single of the lens-collections flag returned by lensCollectionsEnabled().
     */
    @field:Volatile
    @JvmField
    var lensCollectionsFlagLock: Any? = null

    @field:Volatile
    @JvmField
    var sharedBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var spareBindingLock: Any? = null

    /**
     * Caches the parsed CTA configuration Single returned by ctaConfiguration().
     */
    @field:Volatile
    @JvmField
    var ctaConfigurationLock: Any? = null

    /**
     * Caches the StreamGate built for the camera view from the CTA configuration and ctaSupplier.
     */
    @field:Volatile
    @JvmField
    var ctaVisibilityLock: Any? = null

    /**
     * Caches the shared lenses flag stream; only the camera view block builds and reads it.
     */
    @field:Volatile
    @JvmField
    var lensesFlagStreamLock: Any? = null

    /**
     * Caches the shared lenses-hidden stream; only the camera view block builds and reads it.
     */
    @field:Volatile
    @JvmField
    var lensesHiddenStreamLock: Any? = null

    @field:Volatile
    @JvmField
    var cameraViewBindingLock: Any? = null

    /**
     * Caches the switchMapped camera event stream; it is built only while the overlay block holds
     * its own marker.
     */
    @field:Volatile
    @JvmField
    var mappedEventsLock: Any? = null

    @field:Volatile
    @JvmField
    var overlayBindingLock: Any? = null

    /**
     * Caches the one-shot flag for the lenses button on the reply screen, read only by the reply
     * block.
     */
    @field:Volatile
    @JvmField
    var replyLensesButtonFlagLock: Any? = null

    @field:Volatile
    @JvmField
    var replyBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var toolbarBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var mediaBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var lensCarouselBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var lensButtonBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var debugBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var labelBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var statusBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var textInputBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var upcomingMessageBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var overlayStubBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var shutterBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var disabledBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var sessionBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var configBindingLock: Any? = null

    /**
     * Unlike the other cache fields, this one ends up holding a boxed Boolean rather than a stream
     * or supplier.
     */
    @field:Volatile
    @JvmField
    var noModesEnabledLock: Any? = null

    /**
     * Caches the carousel visibility stream that the carousel attachment receives.
     */
    @field:Volatile
    @JvmField
    var carouselVisibilityLock: Any? = null

    @field:Volatile
    @JvmField
    var carouselBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var gestureBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var infoCardBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var lensCollectionsBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var analyticsBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var ctaBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var flashBindingLock: Any? = null

    @field:Volatile
    @JvmField
    var eventBindingLock: Any? = null

    /**
     * Source of repositories, event streams, executors and trace names. It is re-read through a
     * cast on every access, so changing it after construction affects the uncached accessors such
     * as featureFlags(), but not values already cached.
     */
    @JvmField var parent: CameraComponentDependencies? = null
    /**
     * Returned by contextProvider(), and read directly as the inflater argument of each
     * StubViewFactory in attachments().
     */
    @JvmField var contextBinding: Transformer2<Context, AsyncLayoutInflater>? = null
    @JvmField var carouselItemsSink: Consumer4<Triple<Element, List<Element>, List<Element>>>? = null
    @JvmField var useCaseDecorator: Transformer2<in CaptureCallback<*, *>, out CaptureCallback<*, *>>? = null
    @JvmField var cameraConfig: ItemMapper2? = null
    /**
     * Must be set before the first attachments() call. An empty collection yields
     * EmptyAttachment.INSTANCE, and a non-empty one yields a ListAggregator.
     */
    @JvmField var features: Collection<ValueSupplier3<out ScopedComponentProvider>>? = null
    /**
     * Supplies stub ids: a null id turns the matching attachment into EmptyAttachment.INSTANCE,
     * while a null layoutSpec fails in any block that dereferences it with !!.
     */
    @JvmField var layoutSpec: LayoutConfiguration? = null
    /**
     * The Boolean? flags in this list are unboxed with !! where read. A flag left null fails on
     * the first access of any block that reads it, even a block whose result would be empty.
     */
    @JvmField var replyMode: Boolean? = null
    @JvmField var replyVisible: Observable3<Boolean>? = null
    @JvmField var chatMode: Boolean? = null
    @JvmField var storyMode: Boolean? = null
    @JvmField var lensesEnabled: Boolean? = null
    @JvmField var lensesVisible: Observable3<Boolean>? = null
    @JvmField var container: Observable3<ViewGroup>? = null
    @JvmField var shutterController: ShutterController? = null
    @JvmField var captureListener: ContextHolder? = null
    @JvmField var zoomLevels: Observable3<Double>? = null
    @JvmField var uiEvents: Observable3<UiEvent>? = null
    @JvmField var flashVisible: Observable3<Boolean>? = null
    @JvmField var thumbnails: Observable3<ThumbnailState>? = null
    @JvmField var previewStub: Observable3<ViewStub>? = null
    @JvmField var controlsStub: Observable3<ViewStub>? = null
    @JvmField var rootView: Observable3<View>? = null
    /**
     * Stored in the state sink's first slot as it stands, so the composite receives null here if
     * it was never set.
     */
    @JvmField var externalStateSink: Consumer4<LensCameraState>? = null
    @JvmField var mediaPicker: MediaPicker? = null
    @JvmField var previewRenderer: Detector? = null
    @JvmField var exposureStates: Observable3<ExposureState>? = null
    @JvmField var cameraEventFilter: StateHolder? = null
    @JvmField var uiClock: CarouselMarker? = null
    @JvmField var lensManager: RequestMapper? = null
    @JvmField var analyticsLogger: AnalyticsLogger? = null
    @JvmField var hapticFeedback: ResultTransformer2? = null
    @JvmField var captureEnabled: Observable3<Boolean>? = null
    @JvmField var frontCameraActive: Observable3<Boolean>? = null
    @JvmField var flashEnabled: Observable3<Boolean>? = null
    @JvmField var recordingStates: Observable3<RecordingState>? = null
    @JvmField var orientations: Observable3<Int>? = null
    @JvmField var modeTransformer: CtaSource<*, *>? = null
    @JvmField var allowVideo: Boolean? = null
    @JvmField var allowPhoto: Boolean? = null
    @JvmField var timerStates: Observable3<TimerState>? = null
    @JvmField var tooltipController: ConfigSource<*>? = null
    /**
     * Together with replyMode and storyMode, sets the initial value of the lenses flag stream in
     * the camera view block.
     */
    @JvmField var lensesForced: Boolean? = null
    @JvmField var lensesHidden: Boolean? = null
    @JvmField var overlayView: Observable3<View>? = null
    @JvmField var overlayVisible: Observable3<Boolean>? = null
    @JvmField var replyButtonEnabled: Boolean? = null
    @JvmField var replyStub: Observable3<ViewStub>? = null
    @JvmField var replyDisabled: Boolean? = null
    @JvmField var replyController: ReplyController? = null
    @JvmField var replyButtonVisible: Observable3<Boolean>? = null
    @JvmField var thumbnailSink: Consumer4<ThumbnailState>? = null
    @JvmField var mediaMapper: Transformer2<in MediaFile, out MediaResult>? = null
    @JvmField var carouselVisible: Observable3<Boolean>? = null
    @JvmField var debugSettings: ItemMapper? = null
    @JvmField var debugModeEnabled: Boolean? = null
    /**
     * Passed to LabelBuilder as it stands; a null label still produces a label attachment.
     */
    @JvmField var label: String? = null
    @JvmField var sessionStore: ResultHandler2? = null
    @JvmField var collectionsVisible: Observable3<Boolean>? = null
    @JvmField var galleryMode: Boolean? = null
    @JvmField var remixMode: Boolean? = null
    @JvmField var carouselStub: Observable3<ViewStub>? = null
    @JvmField var carouselActive: Observable3<Boolean>? = null
    @JvmField var carouselAdapter: StreamTransformer? = null
    @JvmField var carouselScroller: Listener4? = null
    @JvmField var carouselFocused: Observable3<Boolean>? = null
    @JvmField var gestureEnabled: Observable3<Boolean>? = null
    @JvmField var gestureStub: Observable3<ViewStub>? = null
    @JvmField var infoCardRepository: ChildMarker? = null
    @JvmField var infoCardVisible: Observable3<Boolean>? = null
    @JvmField var infoCardHidden: Boolean? = null
    @JvmField var collectionsRepository: ElementHost? = null
    @JvmField var collectionsNavigator: CollectionsNavigator? = null
    @JvmField var collectionsAnalytics: BadgeVisibilityFunction? = null
    @JvmField var collectionsStub: Observable3<ViewStub>? = null
    @JvmField var flashStub: Observable3<ViewStub>? = null
    @JvmField var flashToggleVisible: Observable3<Boolean>? = null

    /**
     * Leaves every field null, including the markers. An accessor then finds no LazyToken, skips
     * creation and fails on its non-null cast, unless the fields are set from outside first.
     */
    constructor()

    /**
     * Stores each argument into the field of the same name without checking it. A null surfaces
     * later, at the !! or cast in the block that first reads it.
     */
    constructor(
        parent: CameraComponentDependencies?,
        contextBinding: Transformer2<Context, AsyncLayoutInflater>?,
        useCaseDecorator: Transformer2<in CaptureCallback<*, *>, out CaptureCallback<*, *>>?,
        container: Observable3<ViewGroup>?,
        overlayView: Observable3<View>?,
        overlayVisible: Observable3<Boolean>?,
        layoutSpec: LayoutConfiguration?,
        replyMode: Boolean?,
        chatMode: Boolean?,
        storyMode: Boolean?,
        lensesEnabled: Boolean?,
        galleryMode: Boolean?,
        replyButtonEnabled: Boolean?,
        infoCardHidden: Boolean?,
        replyDisabled: Boolean?,
        replyVisible: Observable3<Boolean>?,
        frontCameraActive: Observable3<Boolean>?,
        flashEnabled: Observable3<Boolean>?,
        lensesVisible: Observable3<Boolean>?,
        captureEnabled: Observable3<Boolean>?,
        carouselVisible: Observable3<Boolean>?,
        features: Collection<ValueSupplier3<out ScopedComponentProvider>>?,
        zoomLevels: Observable3<Double>?,
        uiEvents: Observable3<UiEvent>?,
        carouselItemsSink: Consumer4<Triple<Element, List<Element>, List<Element>>>?,
        previewStub: Observable3<ViewStub>?,
        controlsStub: Observable3<ViewStub>?,
        carouselStub: Observable3<ViewStub>?,
        replyStub: Observable3<ViewStub>?,
        rootView: Observable3<View>?,
        flashVisible: Observable3<Boolean>?,
        carouselActive: Observable3<Boolean>?,
        orientations: Observable3<Int>?,
        thumbnails: Observable3<ThumbnailState>?,
        label: String?,
        externalStateSink: Consumer4<LensCameraState>?,
        shutterController: ShutterController?,
        captureListener: ContextHolder?,
        mediaMapper: Transformer2<in MediaFile, out MediaResult>?,
        mediaPicker: MediaPicker?,
        cameraConfig: ItemMapper2?,
        debugSettings: ItemMapper?,
        previewRenderer: Detector?,
        exposureStates: Observable3<ExposureState>?,
        cameraEventFilter: StateHolder?,
        debugModeEnabled: Boolean?,
        uiClock: CarouselMarker?,
        sessionStore: ResultHandler2?,
        carouselAdapter: StreamTransformer?,
        lensManager: RequestMapper?,
        infoCardRepository: ChildMarker?,
        analyticsLogger: AnalyticsLogger?,
        hapticFeedback: ResultTransformer2?,
        replyController: ReplyController?,
        infoCardVisible: Observable3<Boolean>?,
        carouselScroller: Listener4?,
        recordingStates: Observable3<RecordingState>?,
        collectionsRepository: ElementHost?,
        collectionsNavigator: CollectionsNavigator?,
        collectionsAnalytics: BadgeVisibilityFunction?,
        collectionsStub: Observable3<ViewStub>?,
        collectionsVisible: Observable3<Boolean>?,
        tooltipController: ConfigSource<*>?,
        carouselFocused: Observable3<Boolean>?,
        flashStub: Observable3<ViewStub>?,
        flashToggleVisible: Observable3<Boolean>?,
        gestureStub: Observable3<ViewStub>?,
        gestureEnabled: Observable3<Boolean>?,
        modeTransformer: CtaSource<*, *>?,
        allowVideo: Boolean?,
        allowPhoto: Boolean?,
        remixMode: Boolean?,
        lensesForced: Boolean?,
        lensesHidden: Boolean?,
        replyButtonVisible: Observable3<Boolean>?,
        timerStates: Observable3<TimerState>?,
        thumbnailSink: Consumer4<ThumbnailState>?
    ) {
        // Each cache field gets its own LazyToken marker, and that marker is also the monitor
        // for the field's first creation, so creating one value never blocks another. The markers
        // are installed only here, and every accessor below relies on them being in place.
        cameraUseCaseLock = LazyToken()
        cameraComponentNameLock = LazyToken()
        collectionBindingLock = LazyToken()
        mutableStatesLock = LazyToken()
        stateSinkLock = LazyToken()
        cameraStatesLock = LazyToken()
        cameraControllerLock = LazyToken()
        lensCollectionsFlagLock = LazyToken()
        sharedBindingLock = LazyToken()
        spareBindingLock = LazyToken()
        ctaConfigurationLock = LazyToken()
        ctaVisibilityLock = LazyToken()
        lensesFlagStreamLock = LazyToken()
        lensesHiddenStreamLock = LazyToken()
        cameraViewBindingLock = LazyToken()
        mappedEventsLock = LazyToken()
        overlayBindingLock = LazyToken()
        replyLensesButtonFlagLock = LazyToken()
        replyBindingLock = LazyToken()
        toolbarBindingLock = LazyToken()
        mediaBindingLock = LazyToken()
        lensCarouselBindingLock = LazyToken()
        lensButtonBindingLock = LazyToken()
        debugBindingLock = LazyToken()
        labelBindingLock = LazyToken()
        statusBindingLock = LazyToken()
        textInputBindingLock = LazyToken()
        upcomingMessageBindingLock = LazyToken()
        overlayStubBindingLock = LazyToken()
        shutterBindingLock = LazyToken()
        disabledBindingLock = LazyToken()
        sessionBindingLock = LazyToken()
        configBindingLock = LazyToken()
        noModesEnabledLock = LazyToken()
        carouselVisibilityLock = LazyToken()
        carouselBindingLock = LazyToken()
        gestureBindingLock = LazyToken()
        infoCardBindingLock = LazyToken()
        lensCollectionsBindingLock = LazyToken()
        analyticsBindingLock = LazyToken()
        ctaBindingLock = LazyToken()
        flashBindingLock = LazyToken()
        eventBindingLock = LazyToken()
        this.parent = parent
        this.contextBinding = contextBinding
        this.carouselItemsSink = carouselItemsSink
        this.useCaseDecorator = useCaseDecorator
        this.cameraConfig = cameraConfig
        this.features = features
        this.layoutSpec = layoutSpec
        this.replyMode = replyMode
        this.replyVisible = replyVisible
        this.chatMode = chatMode
        this.storyMode = storyMode
        this.lensesEnabled = lensesEnabled
        this.lensesVisible = lensesVisible
        this.container = container
        this.shutterController = shutterController
        this.captureListener = captureListener
        this.zoomLevels = zoomLevels
        this.uiEvents = uiEvents
        this.flashVisible = flashVisible
        this.thumbnails = thumbnails
        this.previewStub = previewStub
        this.controlsStub = controlsStub
        this.rootView = rootView
        this.externalStateSink = externalStateSink
        this.mediaPicker = mediaPicker
        this.previewRenderer = previewRenderer
        this.exposureStates = exposureStates
        this.cameraEventFilter = cameraEventFilter
        this.uiClock = uiClock
        this.lensManager = lensManager
        this.analyticsLogger = analyticsLogger
        this.hapticFeedback = hapticFeedback
        this.captureEnabled = captureEnabled
        this.frontCameraActive = frontCameraActive
        this.flashEnabled = flashEnabled
        this.recordingStates = recordingStates
        this.orientations = orientations
        this.modeTransformer = modeTransformer
        this.allowVideo = allowVideo
        this.allowPhoto = allowPhoto
        this.timerStates = timerStates
        this.tooltipController = tooltipController
        this.lensesForced = lensesForced
        this.lensesHidden = lensesHidden
        this.overlayView = overlayView
        this.overlayVisible = overlayVisible
        this.replyButtonEnabled = replyButtonEnabled
        this.replyStub = replyStub
        this.replyDisabled = replyDisabled
        this.replyController = replyController
        this.replyButtonVisible = replyButtonVisible
        this.thumbnailSink = thumbnailSink
        this.mediaMapper = mediaMapper
        this.carouselVisible = carouselVisible
        this.debugSettings = debugSettings
        this.debugModeEnabled = debugModeEnabled
        this.label = label
        this.sessionStore = sessionStore
        this.collectionsVisible = collectionsVisible
        this.galleryMode = galleryMode
        this.remixMode = remixMode
        this.carouselStub = carouselStub
        this.carouselActive = carouselActive
        this.carouselAdapter = carouselAdapter
        this.carouselScroller = carouselScroller
        this.carouselFocused = carouselFocused
        this.gestureEnabled = gestureEnabled
        this.gestureStub = gestureStub
        this.infoCardRepository = infoCardRepository
        this.infoCardVisible = infoCardVisible
        this.infoCardHidden = infoCardHidden
        this.collectionsRepository = collectionsRepository
        this.collectionsNavigator = collectionsNavigator
        this.collectionsAnalytics = collectionsAnalytics
        this.collectionsStub = collectionsStub
        this.flashStub = flashStub
        this.flashToggleVisible = flashToggleVisible
    }

    /**
     * Resolves each attachment supplier through its cached field, then merges them, with the six
     * named suppliers first and the twenty array slots after. Each block checks its marker, locks
     * on it, checks again and only then builds, so concurrent first calls build one value and
     * later calls skip the lock. Later calls reuse the cached suppliers, but the final merge and
     * takeUntil chain is assembled anew on each call.
     */
    override fun attachments(): Observable3<Any> {
        // Calling cameraUseCase() here builds the use case and its scopes before any attachment.
        // Its stream is moved to StreamOperators.MAIN and merged at the end without the lifecycle
        // cut-off that the attachments get.
        val useCaseStates = cameraUseCase().stream().applyOperator(StreamOperators.MAIN)

        var featuresBinding = collectionBindingLock
        if (featuresBinding is LazyToken) {
            synchronized(featuresBinding) {
                featuresBinding = collectionBindingLock
                if (featuresBinding is LazyToken) {
                    val featureList = this.features
                    // A null features collection fails here on first access. For example, features
                    // = emptyList() gives EmptyAttachment.INSTANCE, which then merges as one
                    // shared empty entry.
                    featuresBinding = if (featureList!!.isEmpty()) {
                        EmptyAttachment.INSTANCE
                    } else {
                        ListAggregator(featureList)
                    }
                    // Receives the field's current content and the new value just before the
                    // store; the same call comes before every store into a marker-guarded field in
                    // this file.
                    DoubleCheckProvider.checkNotRecursive(collectionBindingLock, featuresBinding)
                    collectionBindingLock = featuresBinding
                }
            }
        }
        val featuresAttachment = featuresBinding as ValueSupplier3<out ScopedComponentProvider>

        var cameraViewBinding = cameraViewBindingLock
        if (cameraViewBinding is LazyToken) {
            synchronized(cameraViewBinding) {
                cameraViewBinding = cameraViewBindingLock
                if (cameraViewBinding is LazyToken) {
                    // Session, state sink and controls are fetched while this block's marker is
                    // held. Each of those accessors takes its own marker's monitor and returns the
                    // same instance the other attachments receive.
                    val session = cameraSession()
                    // Reply, chat, story and lenses flags are unboxed here, so each must be
                    // non-null before the first attachments() call.
                    val replyOn = this.replyMode!!
                    val chatOn = this.chatMode!!
                    val storyOn = this.storyMode!!
                    val lensesOn = this.lensesEnabled!!
                    // A parent that is null or not a CameraComponentDependencies fails on this cast.
                    // Values read from the parent are checked non-null with NON_NULL_COMPONENT.
                    val lifecycleStream = (parent as CameraComponentDependencies).collectionsEvents
                    NullChecks.checkNotNullFromComponent(lifecycleStream, NON_NULL_COMPONENT)
                    val stateSink = cameraStateSink()
                    val controls = cameraControls()
                    val videoAllowed = this.allowVideo!!
                    val photoAllowed = this.allowPhoto!!

                    var ctaGate = ctaVisibilityLock
                    if (ctaGate is LazyToken) {
                        synchronized(ctaGate) {
                            ctaGate = ctaVisibilityLock
                            if (ctaGate is LazyToken) {
                                // Whichever of this gate or the CTA attachment runs first creates
                                // the supplier with index 0, and the other reuses it.
                                var supplier = ctaSupplier
                                if (supplier == null) {
                                    supplier = ComponentValueSupplier<Any>(this, 0)
                                    ctaSupplier = supplier
                                }
                                val ctaConfigurations = ctaConfiguration().toObservable()
                                // The gate pairs the cached CTA configuration, as an observable,
                                // with a condition over ctaSupplier, the same supplier the CTA
                                // attachment passes to CtaFactory.
                                ctaGate = StreamGate(ctaConfigurations, SupplierCondition(supplier))
                                DoubleCheckProvider.checkNotRecursive(ctaVisibilityLock, ctaGate)
                                ctaVisibilityLock = ctaGate
                            }
                        }
                    }
                    val ctaVisibility = ctaGate as StreamGate<*>

                    var lensesFlag = lensesFlagStreamLock
                    if (lensesFlag is LazyToken) {
                        synchronized(lensesFlag) {
                            lensesFlag = lensesFlagStreamLock
                            if (lensesFlag is LazyToken) {
                                val flags = (parent as CameraComponentDependencies).configurationRepository
                                NullChecks.checkNotNullFromComponent(flags, NON_NULL_COMPONENT)
                                val manager = lensManager
                                val lensesDefault = this.lensesEnabled!!
                                val replyDefault = this.replyMode!!
                                val storyDefault = this.storyMode!!
                                // The initial value is true only when lenses are not forced and
                                // the screen is neither reply nor story. forced=false,
                                // reply=false, story=false gives !(false) = true, and story=true
                                // gives false. forced=true or reply=true skips the story check and
                                // gives false. MultiFlowSource then works this value with the lens
                                // manager, the lenses default and the flags, and
                                // replayLatest().refCount() gives the camera view's subscribers
                                // one shared pipeline.
                                lensesFlag = Observable3.just(!(if (!this.lensesForced!! && !replyDefault) storyDefault else true))
                                    .compose(MultiFlowSource(manager, lensesDefault, flags, null))
                                    .replayLatest().refCount()
                                DoubleCheckProvider.checkNotRecursive(lensesFlagStreamLock, lensesFlag)
                                lensesFlagStreamLock = lensesFlag
                            }
                        }
                    }
                    val lensesFlagStream = lensesFlag as Observable3<*>

                    var lensesHiddenFlag = lensesHiddenStreamLock
                    if (lensesHiddenFlag is LazyToken) {
                        synchronized(lensesHiddenFlag) {
                            lensesHiddenFlag = lensesHiddenStreamLock
                            if (lensesHiddenFlag is LazyToken) {
                                val flags = (parent as CameraComponentDependencies).configurationRepository
                                NullChecks.checkNotNullFromComponent(flags, NON_NULL_COMPONENT)
                                val manager = lensManager
                                val lensesDefault = this.lensesEnabled!!
                                // Starts from the inverse of lensesHidden, so lensesHidden=true
                                // starts at false. This uses the three-argument MultiFlowSource,
                                // and the result is cached separately from the stream above.
                                lensesHiddenFlag = Observable3.just(!this.lensesHidden!!)
                                    .compose(MultiFlowSource(manager, lensesDefault, flags))
                                    .replayLatest().refCount()
                                DoubleCheckProvider.checkNotRecursive(lensesHiddenStreamLock, lensesHiddenFlag)
                                lensesHiddenStreamLock = lensesHiddenFlag
                            }
                        }
                    }
                    val lensesHiddenStream = lensesHiddenFlag as Observable3<*>

                    val states = cameraStates()
                    // Every input goes to one factory call, and the nullable fields are passed as
                    // they stand. The result is stored both in the field and in the local, so the
                    // cast after the block reads the new value.
                    val created = CameraAttachments.cameraView(
                        this, session, layoutSpec, replyOn, replyVisible, chatOn, storyOn, lensesOn,
                        lensesVisible, container, shutterController, captureListener, lifecycleStream, zoomLevels,
                        uiEvents, flashVisible, thumbnails, previewStub, controlsStub, rootView, stateSink,
                        mediaPicker, previewRenderer, cameraConfig, exposureStates, cameraEventFilter, uiClock,
                        lensManager, analyticsLogger, hapticFeedback, captureEnabled, controls, recordingStates,
                        orientations, modeTransformer, videoAllowed, photoAllowed, timerStates, ctaVisibility,
                        lensesFlagStream, lensesHiddenStream, states
                    )
                    DoubleCheckProvider.checkNotRecursive(cameraViewBindingLock, created)
                    cameraViewBindingLock = created
                    cameraViewBinding = created
                }
            }
        }
        val cameraViewAttachment = cameraViewBinding as ValueSupplier3<out ScopedComponentProvider>

        var overlayBinding = overlayBindingLock
        if (overlayBinding is LazyToken) {
            synchronized(overlayBinding) {
                overlayBinding = overlayBindingLock
                if (overlayBinding is LazyToken) {
                    // The mapped event stream is built only here, nested inside the overlay's
                    // marker. switchMap moves to a new CameraEventMapper-mapped stream for each
                    // newest item from rwyUpdates.
                    var mappedEvents = mappedEventsLock
                    if (mappedEvents is LazyToken) {
                        synchronized(mappedEvents) {
                            mappedEvents = mappedEventsLock
                            if (mappedEvents is LazyToken) {
                                val events = (parent as CameraComponentDependencies).rwyUpdates
                                NullChecks.checkNotNullFromComponent(events, NON_NULL_COMPONENT)
                                val eventFilter = cameraEventFilter
                                mappedEvents = events.switchMap(CameraEventMapper(eventFilter))
                                DoubleCheckProvider.checkNotRecursive(mappedEventsLock, mappedEvents)
                                mappedEventsLock = mappedEvents
                            }
                        }
                    }
                    overlayBinding = CameraAttachments.overlay(
                        this, layoutSpec, uiEvents, container, overlayView, mappedEvents as Observable3<*>, overlayVisible
                    )
                    DoubleCheckProvider.checkNotRecursive(overlayBindingLock, overlayBinding)
                    overlayBindingLock = overlayBinding
                }
            }
        }
        val overlayAttachment = overlayBinding as ValueSupplier3<out ScopedComponentProvider>

        var replyBinding = replyBindingLock
        if (replyBinding is LazyToken) {
            synchronized(replyBinding) {
                replyBinding = replyBindingLock
                if (replyBinding is LazyToken) {
                    val replyButtonOn = this.replyButtonEnabled!!
                    val replyOff = this.replyDisabled!!
                    val lensesOn = this.lensesEnabled!!
                    val chatOn = this.chatMode!!
                    val storyOn = this.storyMode!!

                    // The reply-screen lenses button flag is read once: take(1L) keeps its first
                    // value and cache() replays it. It is built before the mode checks below, so
                    // it is cached even when the reply attachment ends up empty.
                    var lensesButtonFlag = replyLensesButtonFlagLock
                    if (lensesButtonFlag is LazyToken) {
                        synchronized(lensesButtonFlag) {
                            lensesButtonFlag = replyLensesButtonFlagLock
                            if (lensesButtonFlag is LazyToken) {
                                val flags = (parent as CameraComponentDependencies).configurationRepository
                                NullChecks.checkNotNullFromComponent(flags, NON_NULL_COMPONENT)
                                lensesButtonFlag = ViewModelResolver.resolveViewModel(flags)
                                    .booleanFlag(FlagKey.LENSES_BUTTON_ON_REPLY_SCREEN_ENABLED)
                                    .take(1L).cache()
                                DoubleCheckProvider.checkNotRecursive(replyLensesButtonFlagLock, lensesButtonFlag)
                                replyLensesButtonFlagLock = lensesButtonFlag
                            }
                        }
                    }
                    val lensesButtonStream = lensesButtonFlag as Observable3<Boolean>

                    // replyDisabled or chatMode gives EmptyAttachment; otherwise storyMode gives
                    // EmptyAttachment; otherwise a reply button is built. For example,
                    // replyDisabled=false, chat=false, story=false with lenses=true hands the
                    // builder to ReplyButtonFactory under FlatMapSource2, driven by the one-shot
                    // flag. With lenses=false the button is built directly and the flag stream is
                    // left unused.
                    replyBinding = if (!replyOff && !chatOn) {
                        if (!storyOn) {
                            val replyButtonBuilder = ReplyButtonBuilder(
                                this, uiEvents, lensesVisible, replyButtonVisible, mediaPicker, replyButtonOn,
                                replyStub, replyController, thumbnailSink
                            )
                            if (lensesOn) {
                                // This FlatMapSource2 is stored without a BuilderAttachment
                                // wrapper, so it must itself be a ValueSupplier3 for the cast
                                // after this block.
                                FlatMapSource2(lensesButtonStream, ReplyButtonFactory(replyButtonBuilder))
                            } else {
                                replyButtonBuilder.build()
                            }
                        } else {
                            EmptyAttachment.INSTANCE
                        }
                    } else {
                        EmptyAttachment.INSTANCE
                    }
                    DoubleCheckProvider.checkNotRecursive(replyBindingLock, replyBinding)
                    replyBindingLock = replyBinding
                }
            }
        }
        val replyAttachment = replyBinding as ValueSupplier3<out ScopedComponentProvider>

        var toolbarBinding = toolbarBindingLock
        if (toolbarBinding is LazyToken) {
            synchronized(toolbarBinding) {
                toolbarBinding = toolbarBindingLock
                if (toolbarBinding is LazyToken) {
                    val spec = this.layoutSpec
                    // A null toolbar stub id means no toolbar and yields EmptyAttachment.
                    // Otherwise the id is converted with toInt() and looked up in container, and
                    // the builder is attached to that stub before it is wrapped.
                    val stubId = spec!!.toolbarStubId
                    toolbarBinding = if (stubId != null) {
                        val stubIndex = stubId.toInt()
                        val toolbarBuilder = ToolbarBuilder(this)
                        toolbarBuilder.attachToStub(TextFormat.viewById<ViewStub>(stubIndex, container))
                        BuilderAttachment(this, toolbarBuilder)
                    } else {
                        EmptyAttachment.INSTANCE
                    }
                    DoubleCheckProvider.checkNotRecursive(toolbarBindingLock, toolbarBinding)
                    toolbarBindingLock = toolbarBinding
                }
            }
        }
        val toolbarAttachment = toolbarBinding as ValueSupplier3<out ScopedComponentProvider>

        var mediaBinding = mediaBindingLock
        if (mediaBinding is LazyToken) {
            synchronized(mediaBinding) {
                mediaBinding = mediaBindingLock
                if (mediaBinding is LazyToken) {
                    val replyOn = this.replyMode!!
                    val lifecycleStream = (parent as CameraComponentDependencies).collectionsEvents
                    NullChecks.checkNotNullFromComponent(lifecycleStream, NON_NULL_COMPONENT)
                    // Uses the shared session; replyMode must be non-null, and the
                    // collectionsEvents stream is null-checked before the factory call.
                    mediaBinding = CameraAttachments.media(this, mediaMapper, replyOn, lifecycleStream, cameraSession())
                    DoubleCheckProvider.checkNotRecursive(mediaBindingLock, mediaBinding)
                    mediaBindingLock = mediaBinding
                }
            }
        }
        val mediaAttachment = mediaBinding as ValueSupplier3<out ScopedComponentProvider>

        // Twenty slots, indices 0 to 19, each filled once below before the merge reads them. A
        // slot left unset would put a null into the set given to ObservableMerger.combine.
        val otherAttachments = arrayOfNulls<ValueSupplier3<out ScopedComponentProvider>>(20)

        var lensCarouselBinding = lensCarouselBindingLock
        if (lensCarouselBinding is LazyToken) {
            synchronized(lensCarouselBinding) {
                lensCarouselBinding = lensCarouselBindingLock
                if (lensCarouselBinding is LazyToken) {
                    val spec = this.layoutSpec
                    val states = cameraStates()
                    val lensesOn = this.lensesEnabled!!
                    val stubId = spec!!.carouselViewStubIdRes
                    lensCarouselBinding = if (stubId != null) {
                        val stubIndex = stubId.toInt()
                        // Capture activity starts as false and then follows the active camera
                        // states mapped through IS_CAPTURING. combineLatest pairs it with
                        // carouselVisible, and distinctUntilChanged drops repeated combined
                        // values.
                        val activeStates = states.filter(StreamPredicates.IS_ACTIVE_STATE)
                            .map(StateMappers.IS_CAPTURING).startWithItem(false)
                        CarouselDefaults.INSTANCE
                        val carouselVisibility = Observable3.wrap(
                            Observable3.combineLatest<Boolean, Boolean, Any>(
                                carouselVisible, activeStates, StateCombiner<Boolean, Boolean, Any>(null as Array<Array<FloatArray>>?)
                            ).distinctUntilChanged()
                        )
                        // The builder first gets placeholder selection, state and visibility, and
                        // state and visibility are replaced below. lensesEnabled is only ever set
                        // to true here, so with lenses off it keeps the builder's own default.
                        val carouselBuilder = LensCarouselBuilder()
                        carouselBuilder.component = this
                        carouselBuilder.parent = this
                        val never = EmptyStreams.NEVER
                        carouselBuilder.selection = never
                        val initialState = InitialState.INSTANCE
                        carouselBuilder.state = Observable3.just(initialState)
                        carouselBuilder.visibility = never
                        if (lensesOn) {
                            carouselBuilder.lensesEnabled = true
                        }
                        // Only CarouselEvent instances from uiEvents pass, and each is mapped to a
                        // state, with defaultIfEmpty supplying initialState. uiEvents must be
                        // non-null whenever a carousel stub id exists.
                        carouselBuilder.state = uiEvents!!.filter(InstanceFilter<Any>(CarouselEvent::class.java))
                            .cast(CarouselEvent::class.java).map(CarouselEventMappers.TO_STATE)
                            .defaultIfEmpty(initialState)
                        carouselBuilder.visibility = carouselVisibility
                        carouselBuilder.attachToStub(TextFormat.viewById<ViewStub>(stubIndex, container))
                        BuilderAttachment(this, carouselBuilder)
                    } else {
                        EmptyAttachment.INSTANCE
                    }
                    DoubleCheckProvider.checkNotRecursive(lensCarouselBindingLock, lensCarouselBinding)
                    lensCarouselBindingLock = lensCarouselBinding
                }
            }
        }
        otherAttachments[0] = lensCarouselBinding as ValueSupplier3<out ScopedComponentProvider>

        var lensButtonBinding = lensButtonBindingLock
        if (lensButtonBinding is LazyToken) {
            synchronized(lensButtonBinding) {
                lensButtonBinding = lensButtonBindingLock
                if (lensButtonBinding is LazyToken) {
                    val spec = this.layoutSpec
                    val lensesOn = this.lensesEnabled!!
                    val haptics = hapticFeedback
                    val appContext = (parent as CameraComponentDependencies).context
                    val stubId = spec!!.lensButtonStubId
                    // Follows the carousel steps without a visibility stream: placeholder
                    // selection and state, then state replaced by the CarouselEvent-derived
                    // stream. The builder is wrapped in a ContextSupplier with hapticFeedback
                    // before BuilderAttachment. The parent's context is read without a null check.
                    lensButtonBinding = if (stubId != null) {
                        val stubIndex = stubId.toInt()
                        val lensButtonBuilder = LensButtonBuilder()
                        lensButtonBuilder.component = this
                        lensButtonBuilder.parent = this
                        lensButtonBuilder.selection = EmptyStreams.NEVER
                        val initialState = InitialState.INSTANCE
                        lensButtonBuilder.state = Observable3.just(initialState)
                        if (lensesOn) {
                            lensButtonBuilder.lensesEnabled = true
                        }
                        lensButtonBuilder.state = uiEvents!!.filter(InstanceFilter<Any>(CarouselEvent::class.java))
                            .cast(CarouselEvent::class.java).map(CarouselEventMappers.TO_STATE)
                            .defaultIfEmpty(initialState)
                        lensButtonBuilder.attachToStub(TextFormat.viewById<ViewStub>(stubIndex, container))
                        ButtonResources(appContext)
                        BuilderAttachment(this, ContextSupplier(lensButtonBuilder, haptics))
                    } else {
                        EmptyAttachment.INSTANCE
                    }
                    DoubleCheckProvider.checkNotRecursive(lensButtonBindingLock, lensButtonBinding)
                    lensButtonBindingLock = lensButtonBinding
                }
            }
        }
        otherAttachments[1] = lensButtonBinding as ValueSupplier3<out ScopedComponentProvider>

        var debugBinding = debugBindingLock
        if (debugBinding is LazyToken) {
            synchronized(debugBinding) {
                debugBinding = debugBindingLock
                if (debugBinding is LazyToken) {
                    val spec = this.layoutSpec
                    val zooms = this.zoomLevels
                    val handler = (parent as CameraComponentDependencies).lensSource
                    NullChecks.checkNotNullFromComponent(handler, NON_NULL_COMPONENT)
                    val settings = this.debugSettings
                    val events = this.uiEvents
                    // debugModeEnabled is unboxed and the lens source is null-checked before the
                    // stub check, so both are required even without a debug stub. zoomLevels,
                    // debugSettings and uiEvents are dereferenced only inside the stub branch.
                    val debugOn = this.debugModeEnabled!!
                    val stubId = spec!!.debugViewStubIdRes
                    debugBinding = if (stubId != null) {
                        val stubIndex = stubId.toInt()
                        val debugBuilder = ViewStubComponentBuilder()
                        debugBuilder.host = this
                        debugBuilder.parentComponent = this
                        // The debug-mode flag comes from featureFlags(), is mapped by
                        // DebugModeMapper, and is limited to its first value and cached. That one
                        // cached stream feeds both debugModeObservable and delayProvider, so both
                        // see the same single read.
                        val debugModeFlag = ViewModelResolver.resolveViewModel(featureFlags())
                            .stringFlag(FlagKey.LENSES_DEBUG_MODE).map(DebugModeMapper.INSTANCE)
                        val sharedDebugMode = debugModeFlag.take(1L).cache()
                        debugBuilder.debugModeObservable = sharedDebugMode
                        debugBuilder.delayProvider = sharedDebugMode
                        // These are placeholders; zoomLevels, requestHandler, debugSettings and
                        // state are replaced below, and stubSubscription stays NEVER until subscribeDebugMode sets it.
                        // setEnabled(false) is superseded by setEnabled(debugOn) once the real
                        // inputs are set.
                        debugBuilder.stubSubscription = EmptyStreams.NEVER
                        debugBuilder.stickersScopedComponentProvider = EmptyStreams.NEVER
                        debugBuilder.keepRecordResult = NoOpRequestHandler.INSTANCE
                        debugBuilder.recorderScopedProvider = NoOpDebugSettings.INSTANCE
                        val initialState = InitialState.INSTANCE
                        debugBuilder.bindingRegistryProvider = Observable3.just(initialState)
                        debugBuilder.setKeyboardOpen(false)
                        debugBuilder.settingsProvider = Time2.MONOTONIC
                        debugBuilder.stickersScopedComponentProvider = zooms!!
                        debugBuilder.keepRecordResult = handler
                        debugBuilder.recorderScopedProvider = settings!!
                        // Visibility follows DebugModeEvent instances from uiEvents, each mapped
                        // to a state and then to visibility, with initialState as the default.
                        debugBuilder.bindingRegistryProvider = events!!.filter(InstanceFilter<Any>(DebugModeEvent::class.java))
                            .cast(DebugModeEvent::class.java).map(DebugEventMappers.TO_STATE)
                            .defaultIfEmpty(initialState).map(ViewStateMappers.TO_VISIBLE)
                        debugBuilder.setKeyboardOpen(debugOn)
                        debugBuilder.subscribeDebugMode(TextFormat.viewById<ViewStub>(stubIndex, container))
                        BuilderAttachment(this, debugBuilder)
                    } else {
                        EmptyAttachment.INSTANCE
                    }
                    DoubleCheckProvider.checkNotRecursive(debugBindingLock, debugBinding)
                    debugBindingLock = debugBinding
                }
            }
        }
        otherAttachments[2] = debugBinding as ValueSupplier3<out ScopedComponentProvider>

        var labelBinding = labelBindingLock
        if (labelBinding is LazyToken) {
            synchronized(labelBinding) {
                labelBinding = labelBindingLock
                if (labelBinding is LazyToken) {
                    // Built whether or not a label is set; no stub id gates this attachment, and a
                    // null label is passed through as it stands.
                    val labelText = this.label
                    val labelBuilder = LabelBuilder(this)
                    labelBuilder.label = labelText
                    val created = BuilderAttachment(this, labelBuilder)
                    DoubleCheckProvider.checkNotRecursive(labelBindingLock, created)
                    labelBindingLock = created
                    labelBinding = created
                }
            }
        }
        otherAttachments[3] = labelBinding as ValueSupplier3<out ScopedComponentProvider>

        var statusBinding = statusBindingLock
        if (statusBinding is LazyToken) {
            synchronized(statusBinding) {
                statusBinding = statusBindingLock
                if (statusBinding is LazyToken) {
                    // Delegates entirely to CameraAttachments.status with the layout, UI events,
                    // lenses visibility and container.
                    statusBinding = CameraAttachments.status(this, layoutSpec, uiEvents, lensesVisible, container)
                    DoubleCheckProvider.checkNotRecursive(statusBindingLock, statusBinding)
                    statusBindingLock = statusBinding
                }
            }
        }
        otherAttachments[4] = statusBinding as ValueSupplier3<out ScopedComponentProvider>

        var textInputBinding = textInputBindingLock
        if (textInputBinding is LazyToken) {
            synchronized(textInputBinding) {
                textInputBinding = textInputBindingLock
                if (textInputBinding is LazyToken) {
                    val spec = this.layoutSpec
                    val stubId = spec!!.textInputViewStubIdRes
                    textInputBinding = if (stubId != null) {
                        val stubIndex = stubId.toInt()
                        val textInputBuilder = TextInputComponentBuilder()
                        textInputBuilder.component = this
                        textInputBuilder.parent = this
                        val stub = TextFormat.viewById<ViewStub>(stubIndex, container)
                        // requireParent() returns this component, which was set just above, so the
                        // casts to CameraComponent2 hold. A scope is made from a text-input trace
                        // tag and the parent scope's executors, and StubViewFactory inflates the
                        // view on that scope's renderer for both subscription and delivery.
                        val parentScope = (textInputBuilder.requireParent() as CameraComponent2).scope()
                        val tag = (textInputBuilder.requireParent() as CameraComponent2).traceFactory()
                            .forName("TextInputComponent.Builder#attachToViewStub")
                        val textInputScope = ComponentRegistry(tag, parentScope.executors)
                        val viewType = com.belrorix.lenses.camera.textinput.DefaultTextInputView::class.java
                        val inflaterContext = (textInputBuilder.requireParent() as CameraComponent2).contextBinding
                        textInputBuilder.view = stub
                            .compose(StubViewFactory(2131558539, viewType, inflaterContext, true, true))
                            .subscribeOn(textInputScope.getRenderer()).observeOn(textInputScope.getRenderer())
                            .replayLatest().refCount()
                        BuilderAttachment(this, textInputBuilder)
                    } else {
                        EmptyAttachment.INSTANCE
                    }
                    DoubleCheckProvider.checkNotRecursive(textInputBindingLock, textInputBinding)
                    textInputBindingLock = textInputBinding
                }
            }
        }
        otherAttachments[5] = textInputBinding as ValueSupplier3<out ScopedComponentProvider>

        var upcomingMessageBinding = upcomingMessageBindingLock
        if (upcomingMessageBinding is LazyToken) {
            synchronized(upcomingMessageBinding) {
                upcomingMessageBinding = upcomingMessageBindingLock
                if (upcomingMessageBinding is LazyToken) {
                    val spec = this.layoutSpec
                    val stubId = spec!!.upcomingViewStubIdRes
                    upcomingMessageBinding = if (stubId != null) {
                        val stubIndex = stubId.toInt()
                        val upcomingBuilder = ComponentFactory4()
                        upcomingBuilder.parentComponent = this
                        upcomingBuilder.parentComponent = this
                        val stub = TextFormat.viewById<ViewStub>(stubIndex, container)
                        // Same inflation steps as the text input, with its own trace tag, view
                        // class and factory arguments. This view stream is not passed through
                        // replayLatest().refCount().
                        val parentScope = (upcomingBuilder.parentComponent as CameraComponent2).scope()
                        val tag = (upcomingBuilder.parentComponent as CameraComponent2).traceFactory()
                            .forName("UpcomingMessageComponent.Builder#attachToViewStub")
                        val upcomingScope = ComponentRegistry(tag, parentScope.executors)
                        val viewType = com.belrorix.lenses.camera.upcoming.DefaultUpcomingMessageView::class.java
                        val inflaterContext = (upcomingBuilder.parentComponent as CameraComponent2).contextBinding
                        upcomingBuilder.dependencyProvider = stub
                            .compose(StubViewFactory(2131558540, viewType, inflaterContext, false, true))
                            .subscribeOn(upcomingScope.getRenderer()).observeOn(upcomingScope.getRenderer())
                        BuilderAttachment(this, upcomingBuilder)
                    } else {
                        EmptyAttachment.INSTANCE
                    }
                    DoubleCheckProvider.checkNotRecursive(upcomingMessageBindingLock, upcomingMessageBinding)
                    upcomingMessageBindingLock = upcomingMessageBinding
                }
            }
        }
        otherAttachments[6] = upcomingMessageBinding as ValueSupplier3<out ScopedComponentProvider>

        var overlayStubBinding = overlayStubBindingLock
        if (overlayStubBinding is LazyToken) {
            synchronized(overlayStubBinding) {
                overlayStubBinding = overlayStubBindingLock
                if (overlayStubBinding is LazyToken) {
                    val spec = this.layoutSpec
                    val stubId = spec!!.loadingOverlayViewStubIdRes
                    overlayStubBinding = if (stubId != null) {
                        val stubIndex = stubId.toInt()
                        val overlayBuilder = OverlayStubBuilder()
                        overlayBuilder.component = this
                        overlayBuilder.parent = this
                        // The loading overlay builder is attached straight to its stub; no
                        // inflation scope is set up for it here.
                        overlayBuilder.attachToStub(TextFormat.viewById<ViewStub>(stubIndex, container))
                        BuilderAttachment(this, overlayBuilder)
                    } else {
                        EmptyAttachment.INSTANCE
                    }
                    DoubleCheckProvider.checkNotRecursive(overlayStubBindingLock, overlayStubBinding)
                    overlayStubBindingLock = overlayStubBinding
                }
            }
        }
        otherAttachments[7] = overlayStubBinding as ValueSupplier3<out ScopedComponentProvider>

        var shutterBinding = shutterBindingLock
        if (shutterBinding is LazyToken) {
            synchronized(shutterBinding) {
                shutterBinding = shutterBindingLock
                if (shutterBinding is LazyToken) {
                    val controls = cameraControls()
                    // Gets the shared controls from cameraControls(), the same instance the camera
                    // view, session and carousel attachments receive.
                    val created = ShutterAttachment(controls)
                    DoubleCheckProvider.checkNotRecursive(shutterBindingLock, created)
                    shutterBindingLock = created
                    shutterBinding = created
                }
            }
        }
        otherAttachments[8] = shutterBinding as ValueSupplier3<out ScopedComponentProvider>

        var disabledBinding = disabledBindingLock
        if (disabledBinding is LazyToken) {
            synchronized(disabledBinding) {
                disabledBinding = disabledBindingLock
                if (disabledBinding is LazyToken) {
                    val spec = this.layoutSpec
                    cameraControls()
                    NullChecks.checkNotNullFromComponent((parent as CameraComponentDependencies).configurationRepository, NON_NULL_COMPONENT)
                    this.lensesEnabled!!
                    lensCollectionsEnabled()
                    val hintsShown = spec!!.enableExplorerButton
                    disabledBinding = EmptyAttachment.INSTANCE
                    DoubleCheckProvider.checkNotRecursive(disabledBindingLock, disabledBinding)
                    disabledBindingLock = disabledBinding
                }
            }
        }
        otherAttachments[9] = disabledBinding as ValueSupplier3<out ScopedComponentProvider>

        var sessionBinding = sessionBindingLock
        if (sessionBinding is LazyToken) {
            synchronized(sessionBinding) {
                sessionBinding = sessionBindingLock
                if (sessionBinding is LazyToken) {
                    // Combines the layout, events and shared controls with sessionStore; the
                    // nullable inputs go in unchecked.
                    sessionBinding = CameraAttachments.session(
                        this, container, uiEvents, layoutSpec, cameraControls(), sessionStore
                    )
                    DoubleCheckProvider.checkNotRecursive(sessionBindingLock, sessionBinding)
                    sessionBindingLock = sessionBinding
                }
            }
        }
        otherAttachments[10] = sessionBinding as ValueSupplier3<out ScopedComponentProvider>

        var configBinding = configBindingLock
        if (configBinding is LazyToken) {
            synchronized(configBinding) {
                configBinding = configBindingLock
                if (configBinding is LazyToken) {
                    // Depends only on the layout, the container and cameraConfig, with no cached
                    // helper involved.
                    configBinding = CameraAttachments.config(this, layoutSpec, container, cameraConfig)
                    DoubleCheckProvider.checkNotRecursive(configBindingLock, configBinding)
                    configBindingLock = configBinding
                }
            }
        }
        otherAttachments[11] = configBinding as ValueSupplier3<out ScopedComponentProvider>

        var carouselBinding = carouselBindingLock
        if (carouselBinding is LazyToken) {
            synchronized(carouselBinding) {
                carouselBinding = carouselBindingLock
                if (carouselBinding is LazyToken) {
                    var noModes = noModesEnabledLock
                    if (noModes is LazyToken) {
                        synchronized(noModes) {
                            noModes = noModesEnabledLock
                            if (noModes is LazyToken) {
                                val chatOn = this.chatMode!!
                                val storyOn = this.storyMode!!
                                val replyOn = this.replyMode!!
                                val lensesOn = this.lensesEnabled!!
                                val galleryOn = this.galleryMode!!
                                val remixOn = this.remixMode!!
                                // True only when all six mode flags are false: chat, story, reply,
                                // lenses, gallery and remix all false gives true, while
                                // gallery=true alone makes it false. The boxed result is what the
                                // as Boolean cast below reads, and each of the six flags must be
                                // non-null.
                                noModes = !chatOn && !storyOn && !replyOn && !lensesOn && !galleryOn && !remixOn
                                DoubleCheckProvider.checkNotRecursive(noModesEnabledLock, noModes)
                                noModesEnabledLock = noModes
                            }
                        }
                    }
                    val noModesEnabled = noModes as Boolean

                    var carouselVisibility = carouselVisibilityLock
                    if (carouselVisibility is LazyToken) {
                        synchronized(carouselVisibility) {
                            carouselVisibility = carouselVisibilityLock
                            if (carouselVisibility is LazyToken) {
                                val states = cameraStates()
                                val flags = (parent as CameraComponentDependencies).configurationRepository
                                NullChecks.checkNotNullFromComponent(flags, NON_NULL_COMPONENT)
                                // Cached separately and built from the shared camera states, the
                                // flags, lensesVisible and carouselActive.
                                carouselVisibility = CameraAttachments.carouselVisibility(
                                    states, flags, this.lensesVisible, carouselActive
                                )
                                DoubleCheckProvider.checkNotRecursive(carouselVisibilityLock, carouselVisibility)
                                carouselVisibilityLock = carouselVisibility
                            }
                        }
                    }
                    val carouselVisibilityStream = carouselVisibility as Observable3<*>

                    val controls = cameraControls()
                    val session = cameraSession()
                    // The carousel factory gets the no-modes result, the cached visibility stream,
                    // the shared controls and session, and the other carousel inputs as they
                    // stand.
                    val created = CameraAttachments.carousel(
                        this, noModesEnabled, carouselStub, container, carouselVisibilityStream, carouselAdapter,
                        lensManager, sessionStore, uiEvents, carouselScroller, controls, carouselFocused, session
                    )
                    DoubleCheckProvider.checkNotRecursive(carouselBindingLock, created)
                    carouselBindingLock = created
                    carouselBinding = created
                }
            }
        }
        otherAttachments[12] = carouselBinding as ValueSupplier3<out ScopedComponentProvider>

        var gestureBinding = gestureBindingLock
        if (gestureBinding is LazyToken) {
            synchronized(gestureBinding) {
                gestureBinding = gestureBindingLock
                if (gestureBinding is LazyToken) {
                    val gestureFactory = GestureFactory(this, gestureStub, lensManager)
                    // gestureEnabled drives FlatMapSource2 with a GestureFactory over the gesture
                    // stub and lens manager. As with the reply button, the result is stored
                    // without a BuilderAttachment wrapper.
                    gestureBinding = FlatMapSource2(gestureEnabled, gestureFactory)
                    DoubleCheckProvider.checkNotRecursive(gestureBindingLock, gestureBinding)
                    gestureBindingLock = gestureBinding
                }
            }
        }
        otherAttachments[13] = gestureBinding as ValueSupplier3<out ScopedComponentProvider>

        var infoCardBinding = infoCardBindingLock
        if (infoCardBinding is LazyToken) {
            synchronized(infoCardBinding) {
                infoCardBinding = infoCardBindingLock
                if (infoCardBinding is LazyToken) {
                    val spec = this.layoutSpec
                    val infoCardVisibility = this.infoCardVisible
                    val states = cameraStates()
                    val lifecycleStream = (parent as CameraComponentDependencies).collectionsEvents
                    NullChecks.checkNotNullFromComponent(lifecycleStream, NON_NULL_COMPONENT)
                    // infoCardHidden, collectionsEvents, the flags and the session are all read
                    // before the stub check, so they are required even when there is no info card
                    // stub.
                    val infoCardOff = this.infoCardHidden!!
                    val flags = (parent as CameraComponentDependencies).configurationRepository
                    NullChecks.checkNotNullFromComponent(flags, NON_NULL_COMPONENT)
                    val session = cameraSession()
                    val stubId = spec!!.infoCardButtonViewStubIdRes
                    infoCardBinding = if (stubId != null) {
                        val stubIndex = stubId.toInt()
                        // Info states merge two sources: camera states that pass HAS_INFO, mapped
                        // to info values, and the lifecycle stream limited by
                        // LifecycleStreams.whileActive to the session.
                        val infoStates = Observable3.merge(
                            states.filter(CameraStateFilters.HAS_INFO).map(InfoMappers.FROM_STATE),
                            LifecycleStreams.whileActive(lifecycleStream, session)
                        )
                        val shownFlag = Observable3.just(!infoCardOff)
                        // The enabled stream starts from the inverse of infoCardHidden and is
                        // gated by the flags and carouselVisible. carouselPresent is true only
                        // when the layout has a carousel stub id, so a null carouselViewStubIdRes
                        // makes it false.
                        val carouselPresent = spec.carouselViewStubIdRes != null
                        val enabledStates = shownFlag
                            .compose(ConditionalGate(flags, carouselVisible, carouselPresent))
                            .distinctUntilChanged()
                        val infoCardButtonBuilder = ComponentBuilder11()
                        infoCardButtonBuilder.config = this
                        infoCardButtonBuilder.config = this
                        // The three just(false) streams fill C, D and E only until the view stream
                        // is set; all three are replaced right after.
                        val hidden = false
                        infoCardButtonBuilder.dependencyC = Observable3.just(hidden)
                        infoCardButtonBuilder.dependencyE = Observable3.just(hidden)
                        infoCardButtonBuilder.dependencyD = Observable3.just(hidden)
                        val stub = TextFormat.viewById<ViewStub>(stubIndex, container)
                        val parentScope = (infoCardButtonBuilder.config as CameraComponent2).scope()
                        val tag = (infoCardButtonBuilder.config as CameraComponent2).traceFactory()
                            .forName("InfoCardButtonComponent.Builder#attachToViewStub")
                        val buttonScope = ComponentRegistry(tag, parentScope.executors)
                        val viewType = ViewGroup::class.java
                        val inflaterContext = (infoCardButtonBuilder.config as CameraComponent2).contextBinding
                        infoCardButtonBuilder.dependencyB = stub
                            .compose(StubViewFactory(2131558527, viewType, inflaterContext, true, true))
                            .subscribeOn(buttonScope.getRenderer()).observeOn(buttonScope.getRenderer())
                            .replayLatest().refCount()
                        infoCardButtonBuilder.dependencyC = infoCardVisibility!!
                        infoCardButtonBuilder.dependencyD = enabledStates
                        infoCardButtonBuilder.dependencyE = infoStates
                        val useCase = cameraUseCase()
                        val dispatcher = session.getScheduler()
                        val scopedUseCase = ScopedUseCase(useCase, dispatcher)
                        // The builder is built only when LazyContextProvider invokes the lambda,
                        // not at this point. The provider also gets the use case bound to the
                        // session's scheduler, and infoCardRepository.
                        LazyContextProvider({ infoCardButtonBuilder.build() as Context2 }, scopedUseCase, infoCardRepository)
                    } else {
                        EmptyAttachment.INSTANCE
                    }
                    DoubleCheckProvider.checkNotRecursive(infoCardBindingLock, infoCardBinding)
                    infoCardBindingLock = infoCardBinding
                }
            }
        }
        otherAttachments[14] = infoCardBinding as ValueSupplier3<out ScopedComponentProvider>

        var lensCollectionsBinding = lensCollectionsBindingLock
        if (lensCollectionsBinding is LazyToken) {
            synchronized(lensCollectionsBinding) {
                lensCollectionsBinding = lensCollectionsBindingLock
                if (lensCollectionsBinding is LazyToken) {
                    val chatOn = this.chatMode!!
                    val storyOn = this.storyMode!!
                    val collectionsEnabled = lensCollectionsEnabled()
                    val manager = lensManager
                    val spec = this.layoutSpec
                    // Created here only when still null; no other block reads or writes this
                    // supplier.
                    var supplier = collectionsSupplier
                    if (supplier == null) {
                        supplier = ComponentValueSupplier<Any>(this, 1)
                        collectionsSupplier = supplier
                    }
                    val cameraEnvironment = (parent as CameraComponentDependencies).analytics
                    NullChecks.checkNotNullFromComponent(cameraEnvironment, NON_NULL_COMPONENT)
                    // Only enableFavoriteBadge decides whether anything is built. When it is set,
                    // chat or story mode builds the badge at once through invoke(); other modes
                    // wrap it in FlatMapSource2, driven by the cached lens-collections flag via
                    // CollectionMapper. chatMode, storyMode, the flag and analytics are read
                    // before this check in every case.
                    lensCollectionsBinding = if (spec!!.enableFavoriteBadge) {
                        val collectionsBuilder = FavoriteBadgeComponentFactory(
                            this, collectionsVisible, collectionsStub, collectionsNavigator, collectionsAnalytics,
                            cameraEnvironment, supplier, collectionsRepository
                        )
                        if (!chatOn && !storyOn) {
                            val enabledStream = collectionsEnabled.toObservable()
                            val collectionsFactory = CollectionMapper(collectionsBuilder, manager)
                            BuilderAttachment(this, FlatMapSource2(enabledStream, collectionsFactory))
                        } else {
                            collectionsBuilder.invoke()
                        }
                    } else {
                        EmptyAttachment.INSTANCE
                    }
                    DoubleCheckProvider.checkNotRecursive(lensCollectionsBindingLock, lensCollectionsBinding)
                    lensCollectionsBindingLock = lensCollectionsBinding
                }
            }
        }
        otherAttachments[15] = lensCollectionsBinding as ValueSupplier3<out ScopedComponentProvider>

        var analyticsBinding = analyticsBindingLock
        if (analyticsBinding is LazyToken) {
            synchronized(analyticsBinding) {
                analyticsBinding = analyticsBindingLock
                if (analyticsBinding is LazyToken) {
                    val useCase = cameraUseCase()
                    // Pairs the shared use case with analyticsLogger, so analytics sees the same
                    // instance the MAIN stream and info card use.
                    val created = UseCaseAttachment(useCase, analyticsLogger)
                    DoubleCheckProvider.checkNotRecursive(analyticsBindingLock, created)
                    analyticsBindingLock = created
                    analyticsBinding = created
                }
            }
        }
        otherAttachments[16] = analyticsBinding as ValueSupplier3<out ScopedComponentProvider>

        var ctaBinding = ctaBindingLock
        if (ctaBinding is LazyToken) {
            synchronized(ctaBinding) {
                ctaBinding = ctaBindingLock
                if (ctaBinding is LazyToken) {
                    var supplier = ctaSupplier
                    if (supplier == null) {
                        supplier = ComponentValueSupplier<Any>(this, 0)
                        ctaSupplier = supplier
                    }
                    val ctaConfigurations = ctaConfiguration()
                    val ctaStream = ctaConfigurations.toObservable()
                    // Driven by the cached CTA configuration through CtaFactory. ctaSupplier is
                    // the same instance the camera view's CTA gate holds when that gate was built
                    // first.
                    val ctaFactory = CtaFactory(layoutSpec, supplier, container)
                    val created = BuilderAttachment(this, FlatMapSource2(ctaStream, ctaFactory))
                    DoubleCheckProvider.checkNotRecursive(ctaBindingLock, created)
                    ctaBindingLock = created
                    ctaBinding = created
                }
            }
        }
        otherAttachments[17] = ctaBinding as ValueSupplier3<out ScopedComponentProvider>

        var flashBinding = flashBindingLock
        if (flashBinding is LazyToken) {
            synchronized(flashBinding) {
                flashBinding = flashBindingLock
                if (flashBinding is LazyToken) {
                    val collectionsEnabled = lensCollectionsEnabled()
                    val session = cameraSession()
                    val enabledStream = collectionsEnabled.toObservable()
                    // The flash attachment is driven by the cached lens-collections flag.
                    // FlashFactory gets this component in two argument positions, plus the shared
                    // session.
                    val flashFactory = FlashFactory(this, flashToggleVisible, flashStub, lensManager, this, session)
                    val created = BuilderAttachment(this, FlatMapSource2(enabledStream, flashFactory))
                    DoubleCheckProvider.checkNotRecursive(flashBindingLock, created)
                    flashBindingLock = created
                    flashBinding = created
                }
            }
        }
        otherAttachments[18] = flashBinding as ValueSupplier3<out ScopedComponentProvider>

        var eventBinding = eventBindingLock
        if (eventBinding is LazyToken) {
            synchronized(eventBinding) {
                eventBinding = eventBindingLock
                if (eventBinding is LazyToken) {
                    val events = (parent as CameraComponentDependencies).rwyUpdates
                    NullChecks.checkNotNullFromComponent(events, NON_NULL_COMPONENT)
                    val stateSink = cameraStateSink()
                    val session = cameraSession()
                    // EventForwarder receives rwyUpdates, the shared state sink and the session.
                    // That sink's writer is built over mutableCameraStates(), the publisher
                    // cameraStates() reads.
                    val created = BuilderAttachment(this, EventForwarder(events, stateSink, session))
                    DoubleCheckProvider.checkNotRecursive(eventBindingLock, created)
                    eventBindingLock = created
                    eventBinding = created
                }
            }
        }
        otherAttachments[19] = eventBinding as ValueSupplier3<out ScopedComponentProvider>

        // linkedSetOf keeps insertion order and drops repeats, so repeated
        // EmptyAttachment.INSTANCE entries collapse. If toolbar, debug and reply are all empty,
        // their three entries become one and the set holds at most 24 items. distinctUntilChanged
        // then drops consecutive equal emissions of the combined result.
        val combined = ObservableMerger.combine(
            linkedSetOf(
                featuresAttachment, cameraViewAttachment, overlayAttachment, replyAttachment, toolbarAttachment,
                mediaAttachment, *otherAttachments
            )
        ).distinctUntilChanged()
        // The stop signal is the first terminal lifecycle event, and it is itself bounded by the
        // session's close signal.
        val untilDone = lifecycleStates().filter(StreamPredicates.IS_TERMINAL_LIFECYCLE).take(1L)
            .takeUntil(cameraSession().closeSignal())
        // Only the attachment stream is cut off by the stop signal; the use case stream is merged
        // in without it.
        return Observable3.merge(useCaseStates, combined.takeUntil(untilDone))
    }

    /**
     * Each call runs attachments() again, so a new merge chain is assembled around the cached
     * suppliers before it is turned into a buffered stream.
     */
    override fun bufferedAttachments(): BufferedEventStream<Any> {
        return attachments().toBuffered()
    }

    /**
     * Fans each state out to two consumers in this order: externalStateSink, stored even if null,
     * then a writer over mutableCameraStates(). Because cameraStates() is a view over the same
     * publisher, states written here are what the controls, carousel and info card read.
     */
    fun cameraStateSink(): Consumer4<LensCameraState> {
        var sink = stateSinkLock
        if (sink is LazyToken) {
            synchronized(sink) {
                sink = stateSinkLock
                if (sink is LazyToken) {
                    val extraSink = externalStateSink
                    val mutableStates = mutableCameraStates()
                    val sinks = arrayOfNulls<Consumer4<*>>(2)
                    sinks[0] = extraSink
                    val writer = StreamWriter(mutableStates, null as IntArray?)
                    sinks[1] = ArrayAwareConsumer(writer, null as ByteArray?)
                    sink = CompositeObserver<LensCameraState>(sinks)
                    DoubleCheckProvider.checkNotRecursive(stateSinkLock, sink)
                    stateSinkLock = sink
                }
            }
        }
        return sink as Consumer4<LensCameraState>
    }

    /**
     * Builds the shared controls from the camera states, lensesVisible, front camera and flash
     * streams, haptics, flags, the system clock, and the use case bound to the session's
     * scheduler. The first call here may therefore be what first builds the states, the use case
     * and the session.
     */
    fun cameraControls(): CaptureCallback<*, *> {
        var controls = cameraControllerLock
        if (controls is LazyToken) {
            synchronized(controls) {
                controls = cameraControllerLock
                if (controls is LazyToken) {
                    val states = cameraStates()
                    val useCase = cameraUseCase()
                    val flags = (parent as CameraComponentDependencies).configurationRepository
                    NullChecks.checkNotNullFromComponent(flags, NON_NULL_COMPONENT)
                    val dispatcher = cameraSession().getScheduler()
                    val scopedUseCase = ScopedUseCase(useCase, dispatcher)
                    val clock = Time2.SYSTEM
                    val created = DefaultCameraControls(
                        states, lensesVisible, frontCameraActive, flashEnabled, scopedUseCase, hapticFeedback, flags,
                        clock
                    )
                    DoubleCheckProvider.checkNotRecursive(cameraControllerLock, created)
                    cameraControllerLock = created
                    controls = created
                }
            }
        }
        return controls as CaptureCallback<*, *>
    }

    /**
     * Not cached: the parent's analytics is read and null-checked on each call.
     */
    fun environment(): AnalyticsHandler {
        val cameraEnvironment = (parent as CameraComponentDependencies).analytics
        NullChecks.checkNotNullFromComponent(cameraEnvironment, NON_NULL_COMPONENT)
        return cameraEnvironment
    }

    /**
     * The attribution factory is returned without a null check; componentTraceFactory() returns
     * the same value.
     */
    fun traceFactory(): CameraKitRemoteConfig = (parent as CameraComponentDependencies).attributionFactory

    /**
     * Uncached; the parent's collectionsEvents is read and checked on each call, the same as
     * componentLifecycleStates().
     */
    fun lifecycleStates(): Observable3<CollectionsEvents> {
        val states = (parent as CameraComponentDependencies).collectionsEvents
        NullChecks.checkNotNullFromComponent(states, NON_NULL_COMPONENT)
        return states
    }

    @JvmName("getFeatureFlags")
    fun featureFlags(): Bridge {
        val flags = (parent as CameraComponentDependencies).configurationRepository
        NullChecks.checkNotNullFromComponent(flags, NON_NULL_COMPONENT)
        return flags
    }

    /**
     * Exposed to Java as getCameraEvents; it is uncached and matches componentCameraEvents().
     */
    @JvmName("getCameraEvents")
    fun cameraEvents(): Observable3<Host> {
        val events = (parent as CameraComponentDependencies).rwyUpdates
        NullChecks.checkNotNullFromComponent(events, NON_NULL_COMPONENT)
        return events
    }

    @JvmName("getRequestHandler")
    fun requestHandler(): TagListSource {
        val handler = (parent as CameraComponentDependencies).lensSource
        NullChecks.checkNotNullFromComponent(handler, NON_NULL_COMPONENT)
        return handler
    }

    /**
     * Reads the lens-collections flag and caches a Single of its first value. If the flag stream
     * ends empty, the default held in the flag's typedValue is used. The lens collections and
     * flash attachments both read this one cached Single.
     */
    fun lensCollectionsEnabled(): Single2<Boolean> {
        var enabled = lensCollectionsFlagLock
        if (enabled is LazyToken) {
            synchronized(enabled) {
                enabled = lensCollectionsFlagLock
                if (enabled is LazyToken) {
                    val flags = (parent as CameraComponentDependencies).configurationRepository
                    NullChecks.checkNotNullFromComponent(flags, NON_NULL_COMPONENT)
                    val reader = ViewModelResolver.resolveViewModel(flags)
                    val flag = FlagKey.LENS_COLLECTIONS_ENABLED
                    // type is fixed to the boxed Boolean class, so the first branch is taken for
                    // this flag.
                    val type: Class<*> = Boolean::class.javaObjectType
                    // Reader chosen by value type; only the Boolean branch matches here.
                    val flagValues: Observable3<*> =
                        if (type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType) {
                            reader.booleanFlag(flag)
                        } else if (type == Int::class.javaObjectType) {
                            reader.intFlag(flag)
                        } else if (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) {
                            reader.longFlag(flag)
                        } else if (type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType) {
                            reader.floatFlag(flag)
                        } else if (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType) {
                            reader.doubleFlag(flag)
                        } else if (type == String::class.java) {
                            reader.stringFlag(flag)
                        } else if (type == ByteArray::class.java || type == Array<Byte>::class.java) {
                            reader.bytesFlag(flag)
                        } else {
                            throw IllegalArgumentException("Unsupported input type: [$type]")
                        }
                    // The cast of the default requires the flag's typedValue to hold a Boolean.
                    val single = flagValues.cast(Boolean::class.javaObjectType)
                        .first(flag.typedValue.value as Boolean)
                    val created = single.cache()
                    DoubleCheckProvider.checkNotRecursive(lensCollectionsFlagLock, created)
                    lensCollectionsFlagLock = created
                    enabled = created
                }
            }
        }
        return enabled as Single2<Boolean>
    }

    /**
     * A read view over the same publisher the state sink writes to, cached so that every reader
     * gets one StreamView.
     */
    fun cameraStates(): Observable3<LensCameraState> {
        var states = cameraStatesLock
        if (states is LazyToken) {
            synchronized(states) {
                states = cameraStatesLock
                if (states is LazyToken) {
                    val mutableStates = mutableCameraStates()
                    val created = StreamView(mutableStates)
                    DoubleCheckProvider.checkNotRecursive(cameraStatesLock, created)
                    cameraStatesLock = created
                    states = created
                }
            }
        }
        return states as Observable3<LensCameraState>
    }

    /**
     * Caches a Single of the parsed CTA configuration; the camera view's CTA gate and the CTA
     * attachment both use this one cached Single.
     */
    fun ctaConfiguration(): Single2<Orientation> {
        var configuration = ctaConfigurationLock
        if (configuration is LazyToken) {
            synchronized(configuration) {
                configuration = ctaConfigurationLock
                if (configuration is LazyToken) {
                    val flags = (parent as CameraComponentDependencies).configurationRepository
                    NullChecks.checkNotNullFromComponent(flags, NON_NULL_COMPONENT)
                    val reader = ViewModelResolver.resolveViewModel(flags)
                    val flag = FlagKey.LENS_COLLECTIONS_CTA_CONFIGURATION
                    val type: Class<*> = String::class.java
                    // Reader chosen by value type; only the String branch matches here.
                    val flagValues: Observable3<*> =
                        if (type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType) {
                            reader.booleanFlag(flag)
                        } else if (type == Int::class.javaObjectType) {
                            reader.intFlag(flag)
                        } else if (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) {
                            reader.longFlag(flag)
                        } else if (type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType) {
                            reader.floatFlag(flag)
                        } else if (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType) {
                            reader.doubleFlag(flag)
                        } else if (type == String::class.java) {
                            reader.stringFlag(flag)
                        } else if (type == ByteArray::class.java || type == Array<Byte>::class.java) {
                            reader.bytesFlag(flag)
                        } else {
                            throw IllegalArgumentException("Unsupported input type: [$type]")
                        }
                    // The flag is read as a String, with its definition's default as fallback,
                    // then parsed by OrientationParser (its from(String) gives the CTA configuration).
                    val single = flagValues.cast(String::class.java).first(flag.typedValue.value as String)
                    val parser = LensEventAdapter(OrientationParser())
                    val parsed = single.map(TypedArrayMapper(parser, null as Array<ByteArray>?))
                    val created = parsed.cache()
                    DoubleCheckProvider.checkNotRecursive(ctaConfigurationLock, created)
                    ctaConfigurationLock = created
                    configuration = created
                }
            }
        }
        return configuration as Single2<Orientation>
    }

    override fun componentTraceFactory(): CameraKitRemoteConfig = (parent as CameraComponentDependencies).attributionFactory

    /**
     * Root of the camera state flow: one LensPublisher per component, created by whichever of
     * cameraStateSink() or cameraStates() runs first.
     */
    fun mutableCameraStates(): LensPublisher<LensCameraState> {
        var mutableStates = mutableStatesLock
        if (mutableStates is LazyToken) {
            synchronized(mutableStates) {
                mutableStates = mutableStatesLock
                if (mutableStates is LazyToken) {
                    mutableStates = LensPublisher.create<LensCameraState>()
                    DoubleCheckProvider.checkNotRecursive(mutableStatesLock, mutableStates)
                    mutableStatesLock = mutableStates
                }
            }
        }
        return mutableStates as LensPublisher<LensCameraState>
    }

    /**
     * Throws if contextBinding was never set; the inflater blocks in attachments() read the field
     * directly instead of calling this.
     */
    override fun contextProvider(): Transformer2<Context, AsyncLayoutInflater> = contextBinding!!

    override fun componentLifecycleStates(): Observable3<CollectionsEvents> {
        val states = (parent as CameraComponentDependencies).collectionsEvents
        NullChecks.checkNotNullFromComponent(states, NON_NULL_COMPONENT)
        return states
    }

    override fun componentRequestHandler(): TagListSource {
        val handler = (parent as CameraComponentDependencies).lensSource
        NullChecks.checkNotNullFromComponent(handler, NON_NULL_COMPONENT)
        return handler
    }

    override fun componentCameraEvents(): Observable3<Host> {
        val events = (parent as CameraComponentDependencies).rwyUpdates
        NullChecks.checkNotNullFromComponent(events, NON_NULL_COMPONENT)
        return events
    }

    /**
     * Builds the use case in two layers, each with its own scope named through the attribution
     * factory over the parent's executors: SessionController first, then AnalyticsCameraUseCase
     * around it. useCaseDecorator must be set and its transform result must be non-null, or this
     * fails before anything is cached.
     */
    fun cameraUseCase(): CaptureCallback<*, *> {
        var useCase = cameraUseCaseLock
        if (useCase is LazyToken) {
            synchronized(useCase) {
                useCase = cameraUseCaseLock
                if (useCase is LazyToken) {
                    val decorator = useCaseDecorator
                    val events = (parent as CameraComponentDependencies).rwyUpdates
                    NullChecks.checkNotNullFromComponent(events, NON_NULL_COMPONENT)
                    val handler = (parent as CameraComponentDependencies).lensSource
                    NullChecks.checkNotNullFromComponent(handler, NON_NULL_COMPONENT)
                    val flags = (parent as CameraComponentDependencies).configurationRepository
                    NullChecks.checkNotNullFromComponent(flags, NON_NULL_COMPONENT)
                    val cameraEnvironment = (parent as CameraComponentDependencies).analytics
                    NullChecks.checkNotNullFromComponent(cameraEnvironment, NON_NULL_COMPONENT)
                    val config = cameraConfig
                    val parentScope = (parent as CameraComponentDependencies).statsSource
                    val factory = (parent as CameraComponentDependencies).attributionFactory
                    val defaultTag = factory.forName("DefaultCameraUseCase")
                    val defaultScope = ComponentRegistry(defaultTag, parentScope.executors)
                    val defaultUseCase = SessionController(events, handler, flags, cameraEnvironment, config, defaultScope)
                    val analyticsTag = factory.forName("AnalyticsCameraUseCase")
                    val analyticsScope = ComponentRegistry(analyticsTag, parentScope.executors)
                    val created = decorator!!.transform(
                        AnalyticsCameraUseCase(defaultUseCase, handler, cameraEnvironment, analyticsScope)
                    ) as CaptureCallback<*, *>?
                    NullChecks.checkNotNullFromComponent(created, "Cannot return null from a non-@Nullable @Provides method")
                    DoubleCheckProvider.checkNotRecursive(cameraUseCaseLock, created)
                    cameraUseCaseLock = created
                    useCase = created
                }
            }
        }
        return useCase as CaptureCallback<*, *>
    }

    /**
     * The component's own scope, tagged CameraComponent over the parent's executors. Its scheduler
     * drives the controls and the info card use case, and its closeSignal() bounds the
     * attachments' stop signal.
     */
    fun cameraSession(): ComponentRegistry {
        var session = cameraComponentNameLock
        if (session is LazyToken) {
            synchronized(session) {
                session = cameraComponentNameLock
                if (session is LazyToken) {
                    val parentScope = (parent as CameraComponentDependencies).statsSource
                    val tag = (parent as CameraComponentDependencies).attributionFactory.forName("CameraComponent")
                    val created = ComponentRegistry(tag, parentScope.executors)
                    DoubleCheckProvider.checkNotRecursive(cameraComponentNameLock, created)
                    cameraComponentNameLock = created
                    session = created
                }
            }
        }
        return session as ComponentRegistry
    }

    /**
     * scope() and getCameraScope() both return the parent's scope uncached. The view inflater blocks
     * use scope().executor.
     */
    fun scope(): TimedWaiter = (parent as CameraComponentDependencies).statsSource

    override fun getCameraScope(): TimedWaiter = (parent as CameraComponentDependencies).statsSource
}
