package unnamed;
import android.content.Context;
import android.net.ConnectivityManager;
import com.google.android.libraries.camera.exif.ExifInterface;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.chromium.net.CronetEngine;

/**
 * Dependency component that builds its objects on first use. Provider getters use a single
 * unlocked null check on a volatile field. Singletons start as a RecursionSentinel and use
 * double-checked locking instead. Each sentinel is a separate instance, so it also serves as the
 * lock for that one field.
 */
public final class CameraAppComponent extends ComponentBase {
    private volatile Provider6<ListeningExecutor> executorProvider;
    public volatile Provider6<TraceConfigurations> traceConfigurationsProvider;
    private volatile Provider6 cameraProvider;
    private volatile Provider6 auxiliaryProvider;
    private volatile Provider6<CronetEngine> cronetEngineProvider;
    private volatile Provider6<NetworkInterceptor> networkProvider;
    private volatile Provider6<NetworkInterceptor> secondaryNetworkProvider;
    private volatile ConfigRouter configRouter;
    private volatile Provider6<EventConverter<HandlerEvent, ?>> requestHandlerProvider;
    private volatile Provider6<EventConverter<HandlerEvent, ?>> requestHandlerProviderB;
    private volatile Provider6<EventConverter<HandlerEvent, ?>> requestHandlerProviderC;
    private volatile Provider6<EventConverter<HandlerEvent, ?>> requestHandlerProviderD;
    private volatile Tree<HandlerEvent> handlerRegistry;
    private volatile Provider6<CameraManagerBuilderUtils> frameInfoProvider;
    private volatile Provider6<ShotTracker> shotTrackerProvider;
    private volatile Provider6<GestureFilter> gestureFilterProvider;
    private volatile Provider6<ShotSaver> shotSaverProvider;
    private volatile Provider6<ShotProcessor> shotProcessorProvider;
    private volatile Provider6<Map<Integer, ModeController>> modeControllersProvider;
    private volatile Provider6<ViewfinderController> viewfinderControllerProvider;
    private volatile Provider6<ModeSwitcher> modeSwitcherProvider;
    private volatile Provider6<CameraDeviceCache> cameraDeviceCacheProvider;
    private volatile Provider6<DeviceStateMonitor> deviceStateMonitorProvider;
    private volatile Provider6<CaptureQueue> captureQueueProvider;
    private volatile Provider6<DeviceEventQueue> deviceEventQueueProvider;
    private volatile Provider6<DeviceHealthChecker> deviceHealthCheckerProvider;
    private volatile Provider6<CaptureUiFeedback> captureUiFeedbackProvider;
    private volatile Provider6<CaptureCommandUtils> captureCommandUtilsProvider;
    private volatile Provider6<CaptureUiState> captureUiStateProvider;
    private volatile Provider6<Set<CameraAvailabilityListener>> availabilityListenersProvider;
    private volatile Set<Boolean> enabledFlags;
    private volatile Boolean flagValue;
    private volatile Provider6<Set<EventHandler<?>>> eventHandlersProvider;
    private volatile Provider6<CorrectingCharacteristicsProvider> characteristicsProvider;
    private volatile Provider6<ListeningExecutor> backgroundExecutorProvider;
    private volatile Provider6<CaptureStateStore> captureStateStoreProvider;
    private volatile Provider6<GestureUtils> gestureUtilsProvider;
    private volatile Provider6<ExifInterface> exifInterfaceProvider;
    private volatile Provider6<ExifStageFactory> exifStageFactoryProvider;
    private volatile Provider6<ExifInterfaceFactory> exifInterfaceFactoryProvider;
    private volatile Provider6<CaptureSettingsProvider> captureSettingsProvider;
    private volatile Provider6<CameraOpener> cameraOpenerProvider;

    // Lazily created singletons; a RecursionSentinel marks a value that is not yet created.
    private volatile Object scopedInstance = new RecursionSentinel();
    private volatile Object stringSetInstance = new RecursionSentinel();
    private volatile Object lockedInstance = new RecursionSentinel();
    private volatile Object cachedBoolean = new RecursionSentinel();
    public volatile Object sentinelInstance = new RecursionSentinel();
    private volatile Object eventDispatcherInstance = new RecursionSentinel();
    public volatile Object publicCache = new RecursionSentinel();
    private volatile Object intCache = new RecursionSentinel();
    private volatile Object booleanCache = new RecursionSentinel();
    private volatile Object firmwareQueue = new RecursionSentinel();
    private volatile Object executorSetLock = new RecursionSentinel();
    private volatile Object readerLock = new RecursionSentinel();
    /**
     * Final, set once. The application context for system services and network setup comes from
     * here.
     */
    public final ComponentHolder2 contextHolder;

    /**
     * This getter uses no lock or sentinel. Two threads racing on the first call can each build a
     * ConfigRouter, and the later write wins. Callers should not depend on getting the same
     * instance.
     */
    private final ConfigRouter getSettingsProvider() {
        ConfigRouter configRouter = this.configRouter;
        if (configRouter == null) {
            // The router is built from a CameraLiteConfig created with null and an empty override
            // map.
            CameraLiteConfig firmwareConfig = new CameraLiteConfig(null);
            ImmutableMap2<Object, Object> build = ImmutableMapImpl2.EMPTY;
            return this.configRouter = new ConfigRouter(firmwareConfig, build);
        }
        return configRouter;
    }

    private final Provider6<ExifStageFactory> getExifStageProvider() {
        Provider6<ExifStageFactory> exifStageFactoryProvider = this.exifStageFactoryProvider;
        if (exifStageFactoryProvider == null) {
            // These SwitchingProvider getters only create the provider. The object behind it is
            // built when get is called, so calling the getter early costs nothing.
            exifStageFactoryProvider = new SwitchingProvider<>(this, 237);
            this.exifStageFactoryProvider = exifStageFactoryProvider;
        }
        return exifStageFactoryProvider;
    }

    private final Provider6<ListeningExecutor> getExecutorProvider() {
        Provider6<ListeningExecutor> executorProvider = this.executorProvider;
        if (executorProvider == null) {
            executorProvider = new SwitchingProvider<>(this, 27);
            this.executorProvider = executorProvider;
        }
        return executorProvider;
    }

    private final Provider6<GestureUtils> getGestureUtilsProvider() {
        Provider6<GestureUtils> gestureUtilsProvider = this.gestureUtilsProvider;
        if (gestureUtilsProvider == null) {
            gestureUtilsProvider = new SwitchingProvider<>(this, 188);
            this.gestureUtilsProvider = gestureUtilsProvider;
        }
        return gestureUtilsProvider;
    }

    private final Provider6<CaptureStateStore> getCaptureStateStoreProvider() {
        Provider6<CaptureStateStore> captureStateStoreProvider = this.captureStateStoreProvider;
        if (captureStateStoreProvider == null) {
            captureStateStoreProvider = new SwitchingProvider<>(this, 192);
            this.captureStateStoreProvider = captureStateStoreProvider;
        }
        return captureStateStoreProvider;
    }

    private final Provider6<CorrectingCharacteristicsProvider> getCharacteristicsProvider() {
        Provider6<CorrectingCharacteristicsProvider> characteristicsProvider = this.characteristicsProvider;
        if (characteristicsProvider == null) {
            characteristicsProvider = new SwitchingProvider<>(this, 159);
            this.characteristicsProvider = characteristicsProvider;
        }
        return characteristicsProvider;
    }

    private final Provider6<CameraManagerBuilderUtils> getFrameInfoProvider() {
        Provider6<CameraManagerBuilderUtils> frameInfoProvider = this.frameInfoProvider;
        if (frameInfoProvider == null) {
            frameInfoProvider = new SwitchingProvider<>(this, 156);
            this.frameInfoProvider = frameInfoProvider;
        }
        return frameInfoProvider;
    }

    private final Provider6<CameraOpener> getCameraOpenerProvider() {
        Provider6<CameraOpener> cameraOpenerProvider = this.cameraOpenerProvider;
        if (cameraOpenerProvider == null) {
            cameraOpenerProvider = new SwitchingProvider<>(this, 155);
            this.cameraOpenerProvider = cameraOpenerProvider;
        }
        return cameraOpenerProvider;
    }

    private final Provider6<CaptureSettingsProvider> getCaptureSettingsProvider() {
        Provider6<CaptureSettingsProvider> captureSettingsProvider = this.captureSettingsProvider;
        if (captureSettingsProvider == null) {
            captureSettingsProvider = new SwitchingProvider<>(this, 246);
            this.captureSettingsProvider = captureSettingsProvider;
        }
        return captureSettingsProvider;
    }

    private final Provider6<CaptureCommandUtils> getCaptureCommandUtilsProvider() {
        Provider6<CaptureCommandUtils> captureCommandUtilsProvider = this.captureCommandUtilsProvider;
        if (captureCommandUtilsProvider == null) {
            captureCommandUtilsProvider = new SwitchingProvider<>(this, 181);
            this.captureCommandUtilsProvider = captureCommandUtilsProvider;
        }
        return captureCommandUtilsProvider;
    }

    /**
     * Builds a new NetworkClient on every call, nothing is cached. The Cronet engine is passed
     * through a supplier wrapping the provider. The engine is therefore not created until the
     * client asks for it.
     */
    private final NetworkClient createNetworkClient() {
        Context appContext = contextHolder.appContext;
        CameraFacingPolicy facingPolicy = getCameraFacingPolicy();
        ListeningExecutor executorScheduler = getExecutorScheduler();
        ListeningExecutor cameraExecutor = getCameraExecutor();
        Provider6<CronetEngine> cronetProvider = getCronetEngineProvider();
        CronetEngineSupplier engineSupplier = new CronetEngineSupplier(cronetProvider);
        OptionalRef storage = OptionalRef.of(getApplicationStorage());
        EmptyImmutables empty = EmptyImmutables.EMPTY;
        if (networkProvider == null) {
            networkProvider = new SwitchingProvider<>(this, 139);
        }
        if (secondaryNetworkProvider == null) {
            secondaryNetworkProvider = new SwitchingProvider<>(this, 140);
        }
        // The storage is wrapped in OptionalRef.of, which requires getApplicationStorage to return
        // a value.
        return NetworkClients.create(appContext, facingPolicy, executorScheduler, cameraExecutor, engineSupplier, storage, empty);
    }

    /**
     * Builds an immutable map from integer keys to handler providers. The map is wrapped in a Tree
     * and cached. Each handler provider is also stored in its own field, so other getters reuse
     * the same instance.
     */
    private final Tree<HandlerEvent> getHandlerRegistry() {
        Tree handlerRegistry = this.handlerRegistry;
        if (handlerRegistry == null) {
            Integer num = 200000013;
            Provider6 requestHandlerProvider = this.requestHandlerProvider;
            Provider6 handlerA = requestHandlerProvider == null ? (this.requestHandlerProvider = new SwitchingProvider<>(this, 144)) : requestHandlerProvider;
            Integer num2 = 200000017;
            Provider6 requestHandlerProviderB = this.requestHandlerProviderB;
            Provider6 handlerB = requestHandlerProviderB == null ? (this.requestHandlerProviderB = new SwitchingProvider<>(this, 145)) : requestHandlerProviderB;
            Integer num3 = 200000028;
            Provider6 requestHandlerProviderC = this.requestHandlerProviderC;
            Provider6 handlerC = requestHandlerProviderC == null ? (this.requestHandlerProviderC = new SwitchingProvider<>(this, 146)) : requestHandlerProviderC;
            Integer num4 = 200000043;
            Provider6 requestHandlerProviderD = this.requestHandlerProviderD;
            // ImmutableMap2.of takes alternating keys and values. Keep each key next to the
            // provider it belongs with when adding or reordering entries.
            ImmutableMap2 handlers = ImmutableMap2.of(num, handlerA, num2, handlerB, num3, handlerC, num4,
                    requestHandlerProviderD == null ? (this.requestHandlerProviderD = new SwitchingProvider<>(this, 147)) : requestHandlerProviderD);
            handlerRegistry = this.handlerRegistry = new Tree<>(handlers);
        }
        return handlerRegistry;
    }

    private final Provider6<GestureFilter> getGestureFilterProvider() {
        Provider6<GestureFilter> gestureFilterProvider = this.gestureFilterProvider;
        if (gestureFilterProvider == null) {
            gestureFilterProvider = new SwitchingProvider<>(this, 168);
            this.gestureFilterProvider = gestureFilterProvider;
        }
        return gestureFilterProvider;
    }

    /**
     * Looked up from the application context on every call. checkNotNull fails at once if the
     * system has no connectivity service, instead of returning null to the caller.
     */
    private final ConnectivityManager getConnectivityManager() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.contextHolder.appContext.getSystemService("connectivity");
        CheckUtils.checkNotNull(connectivityManager);
        return connectivityManager;
    }

    private final Provider6 getCameraProvider() {
        Provider6 cameraProvider = this.cameraProvider;
        if (cameraProvider == null) {
            cameraProvider = new SwitchingProvider<>(this, 75);
            this.cameraProvider = cameraProvider;
        }
        return cameraProvider;
    }

    private final Provider6<CronetEngine> getCronetEngineProvider() {
        Provider6<CronetEngine> cronetEngineProvider = this.cronetEngineProvider;
        if (cronetEngineProvider == null) {
            cronetEngineProvider = new SwitchingProvider<>(this, 138);
            this.cronetEngineProvider = cronetEngineProvider;
        }
        return cronetEngineProvider;
    }

    private final Set<String> getCachedStringSet() {
        Set<String> cachedStringSet;
        Object cachedStringSet2 = this.stringSetInstance;
        if (cachedStringSet2 instanceof RecursionSentinel) {
            // The lock is the sentinel object itself, not this component, so different singletons
            // never block each other. The field is read again inside the lock because another
            // thread may have published the value while this one waited.
            synchronized (cachedStringSet2) {
                cachedStringSet2 = this.stringSetInstance;
                if (cachedStringSet2 instanceof RecursionSentinel) {
                    ImmutableMap2<Object, Object> build = ImmutableMapImpl2.EMPTY;
                    CameraKeyMap cameraKeyMap = getCameraKeyMap();
                    // The builder is sized from the map it copies, so it does not need to grow.
                    // Every key passes through cameraKeyMap.mapKey before it is added.
                    ImmutableSetBuilder builder = ImmutableSet2.builderWithExpectedSize(((ImmutableMapImpl2) build).size);
                    // With ImmutableMapImpl2.EMPTY as the source, this loop runs zero times and
                    // the cached set is empty.
                    Iterator it = ((KeySetView) build.keys()).iterator();
                    while (it.hasNext()) {
                        builder.add(cameraKeyMap.mapKey((String) it.next()));
                    }
                    cachedStringSet2 = builder.build();
                    // A null result is rejected here. Otherwise null would replace the sentinel,
                    // and later readers would get null without another attempt to build the value.
                    CheckUtils.checkNotNull(cachedStringSet2);
                    // Runs before the field is written. If building the set re-entered this getter
                    // and stored a different value, the check can detect it. The first built value
                    // is never silently replaced.
                    LazyUtils.reentrantCheck(this.stringSetInstance, cachedStringSet2);
                    this.stringSetInstance = cachedStringSet2;
                }
            }
        }
        cachedStringSet = (Set) cachedStringSet2;
        return cachedStringSet;
    }

    /**
     * Builds a new factory on every call. It holds the camera opener provider, so the opener is
     * only created when the factory needs one.
     */
    private final DisconnectedStateFactory createDisconnectedStateFactory() {
        return new DisconnectedStateFactory(getCameraOpenerProvider(), provideGlueStateFactoryProvider());
    }

    /**
     * Builds a new ResultGroup on every call. Its single loader is the accounts store bound to the
     * shared executor. The group itself runs on the scheduler executor.
     */
    private final ResultProvider createResultProvider() {
        ListeningExecutor executor = getExecutorScheduler();
        Object o = getAccountsStore();
        ListeningExecutor sharedExecutor = getSharedExecutor();
        // The value from getAccountsStore is cast to AccountLoader. Any other type fails here with
        // ClassCastException.
        ImmutableSet2 a = ImmutableSet2.of(new ExecutorBoundLoader((AccountLoader) o, sharedExecutor));
        return new ResultGroup(executor, a);
    }

    private final EventDispatcher getEventDispatcher() {
        EventDispatcher eventDispatcher;
        Object cachedDispatcher = this.eventDispatcherInstance;
        if (cachedDispatcher instanceof RecursionSentinel) {
            // Same scheme as the string set. Everything the dispatcher needs is created while the
            // lock on its sentinel is held. The dispatcher is published only after the reentrant
            // check.
            synchronized (cachedDispatcher) {
                cachedDispatcher = this.eventDispatcherInstance;
                if (cachedDispatcher instanceof RecursionSentinel) {
                    ResultProvider createResultProvider = createResultProvider();
                    ListeningExecutor executorScheduler = getExecutorScheduler();
                    Provider6 eventHandlersProvider = this.eventHandlersProvider;
                    if (eventHandlersProvider == null) {
                        eventHandlersProvider = new SwitchingProvider<>(this, 143);
                        this.eventHandlersProvider = eventHandlersProvider;
                    }
                    ImmutableSet2 defaultHandlers = ImmutableSet2.of(Constants.defaultHandler());
                    getCameraFacingPolicy();
                    // The handler set is passed as a provider, not as a resolved set. The handlers
                    // are only created when the dispatcher asks for them.
                    EventDispatcher eventDispatcher2 = new EventDispatcher(executorScheduler, eventHandlersProvider, defaultHandlers, createResultProvider);
                    LazyUtils.reentrantCheck(this.eventDispatcherInstance, eventDispatcher2);
                    this.eventDispatcherInstance = eventDispatcher2;
                    cachedDispatcher = eventDispatcher2;
                }
            }
        }
        eventDispatcher = (EventDispatcher) cachedDispatcher;
        return eventDispatcher;
    }

    private final Provider6<ExifInterfaceFactory> getExifInterfaceFactoryProvider() {
        Provider6<ExifInterfaceFactory> exifInterfaceFactoryProvider = this.exifInterfaceFactoryProvider;
        if (exifInterfaceFactoryProvider == null) {
            exifInterfaceFactoryProvider = new SwitchingProvider<>(this, 240);
            this.exifInterfaceFactoryProvider = exifInterfaceFactoryProvider;
        }
        return exifInterfaceFactoryProvider;
    }

    private final Provider6<ExifInterface> getExifProvider() {
        Provider6<ExifInterface> exifProvider = this.exifInterfaceProvider;
        if (exifProvider == null) {
            exifProvider = new SwitchingProvider<>(this, 238);
            this.exifInterfaceProvider = exifProvider;
        }
        return exifProvider;
    }

    private final boolean isEnabled() {
        Object cachedBoolean2 = this.cachedBoolean;
        if (cachedBoolean2 instanceof RecursionSentinel) {
            // The Boolean is boxed so it can share the Object field with the sentinel. The flag is
            // read from FlagRegistry once and then cached for the life of this component.
            synchronized (cachedBoolean2) {
                cachedBoolean2 = this.cachedBoolean;
                if (cachedBoolean2 instanceof RecursionSentinel) {
                    FlagContext flagContext = getFlagContext();
                    cachedBoolean2 = FlagRegistry.INSTANCE.get().isEnabled(flagContext);
                    LazyUtils.reentrantCheck(this.cachedBoolean, cachedBoolean2);
                    this.cachedBoolean = cachedBoolean2;
                }
            }
        }
        // The cast only succeeds after the block above has replaced the sentinel, so a value is
        // always present by this line.
        return (Boolean) cachedBoolean2;
    }

}
