/*
 * Builds a configured LSCoreManagerWrapper for a given scope and acts as a function from scope to
 * wrapper. Each call assembles a CoreConfiguration from the constructor options. It starts
 * flag-driven work for software-recording codec selection and hardware accelerator activation,
 * adding those subscriptions to the scope's disposables. It then creates the wrapper and applies
 * tracking, audio, crash-crumb, URI and motion settings. Analytics events are reported before and
 * after the wrapper is created.
 */
package unnamed

import android.content.Context

import com.looksery.sdk.DeviceClass
import com.looksery.sdk.LSCoreManagerWrapper
import com.looksery.sdk.audio.AudioPlaybackService
import com.looksery.sdk.audio.ScenariumAudioPlaybackService
import com.looksery.sdk.domain.CoreConfiguration
import com.looksery.sdk.domain.CrashCrumb
import com.looksery.sdk.domain.InvocationDeviceType
import com.looksery.sdk.domain.RecordingState
import com.looksery.sdk.domain.ResourcesInitMode
import com.looksery.sdk.io.LensCoreResources
import com.looksery.sdk.io.ResourceResolver
import com.looksery.sdk.listener.CryptographyDelegate
import com.looksery.sdk.media.DefaultVideoCodecFactory
import com.looksery.sdk.media.ExoPlayerVideoStreamFactory

import java.util.concurrent.ConcurrentHashMap

internal class LensCoreManagerFactory(
    private val context: Context,
    private val featureFlagProvider: FlagProvider,
    private val resolvers: ConcurrentHashMap<MultiComponentScope, ResourceResolver>,
    private val audioPlaybackFactory: LazyProvider<AudioPlaybackService?>,
    private val scenariumAudioFactory: LazyProvider<ScenariumAudioPlaybackService?>,
    private val cryptographyDelegateFactory: LazyProvider<CryptographyDelegate?>,
    private val deviceMotionProvider: DeviceMotionProvider,
    private val platform: Bridge,
    private val sessionHolder: SessionHolder,
    private val useNullAudio: Boolean,
    private val primaryCodecConfig: CodecConfigProvider,
    private val secondaryCodecConfig: CodecConfigProvider,
    private val lazyResources: Boolean,
    private val faceDetectorConfig: DetectorFactory,
    private val eventReporter: AnalyticsHandler,
    private val outputTextureCaching: Boolean,
    private val trackingOptions: TrackingConfiguration,
    private val crashCrumbSink: SourceHolder<CrashEvent>?,
    private val frameTimestampCorrection: Boolean,
    private val deviceMotionEnabled: Boolean,
    private val keepTrackersOnEffectChange: Boolean
) : (MultiComponentScope) -> LSCoreManagerWrapper {

    override operator fun invoke(scope: MultiComponentScope): LSCoreManagerWrapper {
        val videoCodecFactory = ExoPlayerVideoStreamFactory(context, LensCoreResources.getResolver())
        // The same selection object goes to the flag subscription below and to the video codec
        // factory in the configuration.
        val selection = CodecSelection(primaryCodecConfig, secondaryCodecConfig)

        // take(1) means only the first value of the software-recording flag is applied; later flag
        // changes do not update the selection.
        scope.disposables += featureFlagProvider
            .booleanFlag(DebugDynamicConfigurationKey.FORCE_TO_USE_SW_RECORDING)
            .take(1)
            .subscribe(CodecSelectionUpdate(selection), StreamCallbacks.ERROR_CONSUMER, StreamCallbacks.EMPTY_ACTION)

        val builder = CoreConfiguration.CoreConfigurationBuilder(context).apply {
            // lazyResources chooses lazy resource loading instead of prefetching.
            setResourcesInitMode(
                if (lazyResources) ResourcesInitMode.Lazy
                else ResourcesInitMode.Prefetch
            )
            setDisableTracking(false)
            setExternalFaceDetectorFactory(CameraFaceDetectorFactory(faceDetectorConfig, platform, eventReporter))
            setInstrumentationDelegatesFactory(InstrumentationDelegatesFactories.DEFAULT)
            setVideoCodecFactory(DefaultVideoCodecFactory(selection, videoCodecFactory))
            setExperimentProvider(ExperimentParameters(platform))
            setInvocationDeviceType(InvocationDeviceType.ANDROID)
            setRenderDriver(null)
        }

        // Chains the scope's resolver at the head for the content scheme and ties the
        // initialization task to the scope's disposables. getValue throws NoSuchElementException
        // when no resolver is registered for this scope.
        scope.disposables += DisposableActions.fromAction(InitializationTask(this, scope, LensCoreResources.chainResolverForScheme(
            "content",
            resolvers.getValue(scope),
            LensCoreResources.Chaining.HEAD
        )))

        // Activates the hardware accelerators once the Hexagon flag is known
        val hwAccelerators = scope.hwAccelerators.get() as HwAcceleratorsActivationManager
        // take(1) means only the first Hexagon flag value is used.
        val hexagonEnabled = hwAccelerators.platform.resolveViewModel()
            .booleanFlag(DebugDynamicConfigurationKey.HEXAGON_NN_SKEL_ENABLED)
            .take(1)
        // The flag value drives a switchMap into the activation step and errors go to a second
        // step instance. Only values that pass the default predicate reach the sink.
        val activation = MappedStream(hexagonEnabled, StreamFunctions.FLAG_VALUE)
            .switchMap(HwAcceleratorsStep(hwAccelerators, null))
            .doOnError(HwAcceleratorsStep(hwAccelerators))
            .filter(StreamPredicates.DEFAULT)
            .doOnEach(ValueSink(), StreamCallbacks.EMPTY_CONSUMER, StreamCallbacks.EMPTY_ACTION)
        // Elements are ignored and the chain is subscribed on the IO scheduler, so only its side
        // effects matter and the calling thread does not do the work.
        scope.disposables += IgnoredElements(activation).subscribeOn(hwAccelerators.schedulers.io()).subscribe()

        val config = builder.build()
        // This event and ReportEvents at the end bracket the creation of the wrapper.
        eventReporter.handle(RequestHolder)

        // The settings below are applied to the new wrapper before it is returned.
        return LSCoreManagerWrapper(context, config).apply {
            printOpenGLVersion()
            setShouldCatchNativeExceptions(true)
            setInitializationEffectEnabled(true)

            enableOutputTexturesCaching(outputTextureCaching)
            setAsyncTrackingMode(trackingOptions.asyncMode)
            setInitialisationAsync(trackingOptions.asyncInitialization)
            cacheTrackingDataByTimestamp(trackingOptions.cacheByTimestamp)
            setUseTimestampAsCurrentTime(trackingOptions.useTimestampAsCurrentTime)
            setIsPostCapture(trackingOptions.postCaptureMode)
            setIsTranscodingVideo(false)

            // Post-capture mode also clears the output alpha, and below it sets the recording
            // state to PHOTO rather than PREVIEW.
            setClearOutputTextureAlpha(trackingOptions.postCaptureMode)

            setNativeExceptionListener(NativeExceptionForwarder(this@LensCoreManagerFactory))
            setDeviceClass(DeviceClass.HIGH_END)

            setRecordingState(if (trackingOptions.postCaptureMode) RecordingState.PHOTO else RecordingState.PREVIEW)

            // With useNullAudio both audio services are no-op objects; otherwise both lazy
            // providers are queried, and either may yield null.
            val playbackService: ScenariumAudioPlaybackService?
            if (useNullAudio) {
                setAudioPlaybackService(NoOpAudioPlayback)
                playbackService = NoOpAudioPlaybackService
            } else {
                setAudioPlaybackService(audioPlaybackFactory.get())
                playbackService = scenariumAudioFactory.get()
            }

            setScenariumAudioPlaybackService(playbackService)

            crashCrumbSink?.let { crashCrumbSink ->
                pickRecentCrashCrumbs().forEach { crumb: CrashCrumb ->
                    var currentEffectName: String? = crumb.activeEffectId
                    var nextEffectName: String? = crumb.upcomingEffectId

                    // Missing effect ids arrive as the "<null>" placeholder
                    if (currentEffectName == "<null>") {
                        currentEffectName = null
                    }
                    if (nextEffectName == "<null>") {
                        nextEffectName = null
                    }

                    // For example, ids "<null>" and "<null>" give an event with "original" and
                    // null, while "a" and "<null>" give "a" and null.
                    if (currentEffectName == null && nextEffectName == null) {
                        currentEffectName = "original"
                    }

                    // Each recent crumb emits one event on the sink's source, and only when a sink
                    // was supplied.
                    Pair(currentEffectName, nextEffectName).let { (current, next) ->
                        crashCrumbSink.source.emit(CrashEvent(current, next))
                    }
                }
            }

            setCryptographyDelegate(cryptographyDelegateFactory.get())
            // The URI handler gets a one-element list holding the scope's text input processor;
            // the cast throws ClassCastException if that processor is not a LensSessionState2.
            val uriProviders = ArrayList<Any>(0) + (scope.textInputProcessor() as LensSessionState2)
            setUriListener(UriRequestHandler(scope, uriProviders))
            setFrameTimestampCorrectionEnabled(frameTimestampCorrection)
            // A motion tracker is created and installed only when device motion is enabled.
            if (deviceMotionEnabled) {
                setDeviceMotionTracker(deviceMotionProvider.createTracker())
            }
            // Trackers restart on each new effect unless keepTrackersOnEffectChange is set.
            setRestartTrackersOnNewEffects(!keepTrackersOnEffectChange)

            // Runs only when the built configuration has a render driver: a performance-hint
            // disposable is added to the scope first, then the driver is started.
            config.renderDriver?.let {
                scope.disposables += DisposableActions.fromAction(PerformanceHintDisposable())

                it.start()
            }
            eventReporter.handle(ReportEvents)
        }
    }

}
