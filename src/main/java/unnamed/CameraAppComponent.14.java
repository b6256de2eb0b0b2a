package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

// Scoped instances start out as a RecursionSentinel and are built once, under a lock on that
// sentinel; providers are created on first request.
public final class CameraAppComponent extends ComponentBase {
  /**
   * Provider fields start null and are filled on first request without any lock. Two threads can
   * each create a SwitchingProvider, and the later write wins.
   */
  private volatile Provider6<CameraSessionFactory> cameraSessionFactoryProvider;
  private volatile Provider6<Class<? extends ProcessService>> processServiceClassProvider;
  public volatile Provider6<TikTokTraceConfigurations> traceConfigurationsProvider;
  private volatile Provider6<Context> contextProvider;
  private volatile Provider6<Executor> executorProvider;
  private volatile Provider6<TraceWrapper> traceWrapperProvider;
  private volatile Provider6<MediaIndexer> mediaIndexerProvider;
  private volatile Provider6<Boolean> booleanProvider;
  private volatile Provider6<BackgroundService> backgroundServiceProvider;
  private volatile Provider6<BackgroundService> syncBackgroundServiceProvider;
  private volatile Provider6 auxiliaryProvider;
  private volatile Provider6<Random> randomProvider;
  private volatile Provider6<TimerConfigurations> deviceFlagsProvider;
  private volatile Provider6<TikTokTraceConfigurations> deviceConfigProvider;
  private volatile Provider6<BackgroundService> captureServiceProvider;
  private volatile Provider6 eagerProvider;
  private volatile Provider6 cachedProvider;
  private volatile Provider6 deferredProvider;
  private volatile Provider6<MessageHandler<ProtoMessage, ?>> messageHandlerProvider;
  private volatile TraceWrapper traceWrapper;
  private volatile Provider6<ListeningExecutor> sharedExecutorProvider;
  private volatile Provider6 optionalProvider;
  private volatile Provider6<JobUpdater> jobUpdaterProvider;
  private volatile Provider6<VideoLimits> videoLimitsProvider;
  private volatile Provider6<EventWatcher> eventWatcherProvider;
  private volatile Provider6<CallTracker> callTrackerProvider;
  private volatile Provider6<CaptureQueue> captureQueueProvider;
  private volatile Boolean cachedFlag;
  private volatile MessageHandlerRegistry<ProtoMessage> messageHandlerRegistry;
  private volatile Provider6<Set<StateListener<?>>> stateListenersProvider;
  private volatile Provider6<FeatureAvailability> featureAvailabilityProvider;
  private volatile Provider6<Map<CameraId, Map<CameraCharacteristics.Key<?>, Object>>> cameraCharacteristicsProvider;
  private volatile Provider6<DeviceCapabilities> deviceCapabilitiesProvider;
  private volatile Provider6<ListeningExecutor> listeningExecutorProvider;
  public volatile Provider6<HardwareUsageWatcher> hardwareUsageWatcherProvider;
  private volatile DeviceProfile deviceProfile;
  private volatile Provider6<CaptureViewState> captureViewStateProvider;
  private volatile Provider6<TraceScope> traceScopeProvider;
  private volatile Provider6<FrameObserver> frameObserverProvider;
  private volatile Provider6<CaptureSettingsBinder> captureSettingsBinderProvider;
  private volatile Provider6<AudioManager> audioManagerProvider;
  private volatile Provider6<CaptureEffects> captureEffectsProvider;
  public volatile Provider6<JobTracker> jobTrackerProvider;
  private volatile Provider6<CaptureCycle> captureCycleProvider;
  private volatile LazyHolder lazyHolder;
  private volatile CameraFacingPolicy cameraFacingPolicy;
  private volatile GestureUtils gestureUtils;
  public volatile Provider6<AppStorage> appStorageProvider;
  public volatile Provider6<GyroListener> gyroListenerProvider;
  public volatile Provider6<ImageHandler> imageHandlerProvider;
  public volatile Provider6<HelpViewer> helpViewerProvider;
  public volatile Provider6 genericProvider;
  public volatile Provider6<JobBackend> jobBackendProvider;
  public volatile Provider6<JobAdapter> jobAdapterProvider;
  public volatile Provider6<JobBinder> jobBinderProvider;
  public volatile Provider6<DeviceWatcher> deviceWatcherProvider;
  /**
   * Each of these fields holds a RecursionSentinel until its getter stores the built instance. The
   * sentinel object is also that field's lock, so every field locks on its own, and once the real
   * instance is stored later calls take no lock at all.
   */
  private volatile Object cameraCapabilities = new RecursionSentinel();
  private volatile Object mainProcessService = new RecursionSentinel();
  private volatile Object schedulerInstance = new RecursionSentinel();
  private volatile Object hardwareInfo = new RecursionSentinel();
  private volatile Object networkStatus = new RecursionSentinel();
  private volatile Object backgroundNetworkStatus = new RecursionSentinel();
  private volatile Object flowAdapter = new RecursionSentinel();
  private volatile Object cameraKeyMap = new RecursionSentinel();
  private volatile Object burstInstance = new RecursionSentinel();
  private volatile Object settingsSyncManager = new RecursionSentinel();
  private volatile Object featureMapInstance = new RecursionSentinel();
  private volatile Object deviceFlags = new RecursionSentinel();
  public volatile Object exposureInstance = new RecursionSentinel();
  private volatile Object captureDispatcher = new RecursionSentinel();
  public volatile Object frameInstance = new RecursionSentinel();
  private volatile Object dataStoreInstance = new RecursionSentinel();
  private volatile Object serviceSetupInstance = new RecursionSentinel();
  private volatile Object cameraBundleInstance = new RecursionSentinel();
  public volatile Object indexInstance = new RecursionSentinel();
  public volatile Object journalInstance = new RecursionSentinel();
  private volatile Object queueInstance = new RecursionSentinel();
  private volatile Object rendererInstance = new RecursionSentinel();
  private volatile Object exposureControllerInstance = new RecursionSentinel();
  private volatile Object dispatcherInstance = new RecursionSentinel();
  private volatile Object watcherInstance = new RecursionSentinel();
  private volatile Object fileStorageInstance = new RecursionSentinel();
  private volatile Object deviceCheck = new RecursionSentinel();
  private volatile Object appStorageBackend = new RecursionSentinel();
  private volatile Object appStorage = new RecursionSentinel();
  public volatile Object loggerInstance = new RecursionSentinel();
  private volatile Object hdrInstance = new RecursionSentinel();
  private volatile Object captureStartInstance = new RecursionSentinel();
  private volatile Object captureStopInstance = new RecursionSentinel();
  private volatile Object focusInstance = new RecursionSentinel();
  private volatile Object gestureInstance = new RecursionSentinel();
  public volatile Object notificationInstance = new RecursionSentinel();
  public volatile Object orientationInstance = new RecursionSentinel();
  public volatile Object rotationInstance = new RecursionSentinel();
  public volatile Object thumbnailInstance = new RecursionSentinel();
  public volatile Object previewInstance = new RecursionSentinel();
  private volatile Object zoomInstance = new RecursionSentinel();
  private volatile Object viewfinderInstance = new RecursionSentinel();
  private volatile Object flashInstance = new RecursionSentinel();
  private volatile Object galleryInstance = new RecursionSentinel();
  private volatile Object recordingConfigurator = new RecursionSentinel();
  private volatile Object gridInstance = new RecursionSentinel();
  private volatile Object keyValueInstance = new RecursionSentinel();
  private volatile Object threadChecksInstance = new RecursionSentinel();
  private volatile Object facingInstance = new RecursionSentinel();
  private volatile Object recordingStopEvent = new RecursionSentinel();
  private volatile Object recordingStartEvent = new RecursionSentinel();
  private volatile Object tooltipProtoStore = new RecursionSentinel();
  private volatile Object flagsState = new RecursionSentinel();
  private volatile Object tooltipDataStore = new RecursionSentinel();
  public final AppContextModule contextHolder;

  public final TikTokTraceConfigurations provideDeviceConfig() {
    // This value is not cached. Each call reads the flag again and builds a new config.
    // getDeviceFlags, by contrast, reads its flag only once.
    boolean enabled = getFlagConfig().flags.get().getFlag("com.google.android.apps.cameralite.device 45351895").isEnabled();
    TraceConfigurationsBuilder builder = TikTokTraceConfigurations.newBuilder();
    builder.setEnabled(enabled);
    return builder.build();
  }

  /**
   * The same unlocked create-on-first-use applies to every provider getter in this class. Keep
   * each getter's id paired with its field.
   */
  public final Provider6<TikTokTraceConfigurations> getDeviceConfigProvider() {
    Provider6<TikTokTraceConfigurations> provider = this.deviceConfigProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 93);
      this.deviceConfigProvider = provider;
    }
    return provider;
  }

  public final Provider6<EventWatcher> getEventWatcherProvider() {
    Provider6<EventWatcher> provider = this.eventWatcherProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 167);
      this.eventWatcherProvider = provider;
    }
    return provider;
  }

  public final TimerConfigurations getDeviceFlags() {
    // Double-checked build. The unlocked read skips the lock once the instance exists. The second
    // read under the lock stops a thread that waited on the lock from building a second instance.
    // Because the field is volatile, a stored instance is visible fully constructed.
    Object instance = this.deviceFlags;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.deviceFlags;
        if (current instanceof RecursionSentinel) {
          // The flag is read once, at first build. Later changes to it are not reflected in the
          // cached TimerConfigurations.
          boolean enabled = getFlagConfig().flags.get().getFlag("com.google.android.apps.cameralite.device 5").isEnabled();
          TimerConfigurationsBuilder builder = TimerConfigurations.newBuilder();
          builder.setEnabled(enabled);
          current = builder.build();
          // The field is re-read after construction, so checkNotRecursive sees any value a nested
          // call stored for this same field while the instance was being built.
          DoubleCheckProvider.checkNotRecursive(this.deviceFlags, current);
          this.deviceFlags = current;
        }
        instance = current;
      }
    }
    return (TimerConfigurations) instance;
  }

  public final Provider6<TimerConfigurations> getDeviceFlagsProvider() {
    Provider6<TimerConfigurations> provider = this.deviceFlagsProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 92);
      this.deviceFlagsProvider = provider;
    }
    return provider;
  }

  public final Object getCaptureDispatcher() {
    Object instance = this.captureDispatcher;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.captureDispatcher;
        if (current instanceof RecursionSentinel) {
          BurstCoordinator burstCoordinator = createBurstCoordinator();
          Executor executor = provideExecutor();
          // The timer configurations are wrapped lazily, so they are resolved when the dispatcher
          // first asks for them rather than here.
          ValueProvider timerConfigurations = DoubleCheckProvider.lazyOf(getTimerConfigurationsProvider());
          // This field has no getter of its own and is filled here with the same unlocked
          // create-on-first-use.
          Provider6<BackgroundService> serviceProvider = this.captureServiceProvider;
          if (serviceProvider == null) {
            serviceProvider = new SwitchingProvider<>(this, 100);
            this.captureServiceProvider = serviceProvider;
          }
          SamplerFactory samplerFactory = getSamplerFactory();
          current = new CaptureDispatcher(burstCoordinator, executor, timerConfigurations, serviceProvider, samplerFactory);
          DoubleCheckProvider.checkNotRecursive(this.captureDispatcher, current);
          this.captureDispatcher = current;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final Provider6 getCachedProvider() {
    Provider6 provider = this.cachedProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 101);
      this.cachedProvider = provider;
    }
    return provider;
  }

  public final Provider6<FeatureAvailability> getFeatureAvailabilityProvider() {
    Provider6<FeatureAvailability> provider = this.featureAvailabilityProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 158);
      this.featureAvailabilityProvider = provider;
    }
    return provider;
  }

  public final EventPublisher getTooltipDataStore() {
    Object instance = this.tooltipDataStore;
    if (instance instanceof RecursionSentinel) {
      // The build is nested. The outer lock is this field's sentinel and the inner lock is the
      // proto store's sentinel. Both shown paths that take both locks take them in this order.
      synchronized (instance) {
        Object current = this.tooltipDataStore;
        if (current instanceof RecursionSentinel) {
          Object protoStore = this.tooltipProtoStore;
          // The proto store is cached separately, so it is built at most once even if the outer
          // publisher build is retried after a failure.
          if (protoStore instanceof RecursionSentinel) {
            synchronized (protoStore) {
              Object currentStore = this.tooltipProtoStore;
              if (currentStore instanceof RecursionSentinel) {
                DataStoreSpecBuilder specBuilder = DataStoreSpec.newBuilder();
                specBuilder.name = "TooltipDataStore";
                // Default content: one record for each tooltip type.
                MessageBuilder listBuilder = TooltipRecordList.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder storageBuilder = TooltipRecord.DEFAULT_INSTANCE.createBuilder();
                TooltipType storageType = TooltipType.TYPE_STORAGE_INDICATOR;
                // A builder that has already produced a message shares that message's instance.
                // copyOnWrite gives it a private copy before the type is written, so the earlier
                // message stays unchanged. The same guard repeats for each record.
                if (storageBuilder.isBuilt) {
                  storageBuilder.copyOnWrite();
                  storageBuilder.isBuilt = false;
                }
                TooltipRecord storageRecord = (TooltipRecord) storageBuilder.instance;
                storageRecord.type = storageType.value;
                // This sets the presence bit for the type field, so the record reports its type as
                // set even when the value equals the default.
                storageRecord.bitField0 |= 1;
                // The default list keeps this order: storage, retouch, night mode, HDR. Code that
                // reads records by position depends on it.
                listBuilder.addRecord((TooltipRecord) storageBuilder.build());
                MessageBuilder retouchBuilder = TooltipRecord.DEFAULT_INSTANCE.createBuilder();
                TooltipType retouchType = TooltipType.TYPE_RETOUCH_INDICATOR;
                if (retouchBuilder.isBuilt) {
                  retouchBuilder.copyOnWrite();
                  retouchBuilder.isBuilt = false;
                }
                TooltipRecord retouchRecord = (TooltipRecord) retouchBuilder.instance;
                retouchRecord.type = retouchType.value;
                retouchRecord.bitField0 |= 1;
                listBuilder.addRecord((TooltipRecord) retouchBuilder.build());
                MessageBuilder nightModeBuilder = TooltipRecord.DEFAULT_INSTANCE.createBuilder();
                TooltipType nightModeType = TooltipType.TYPE_NIGHT_MODE_INDICATOR;
                if (nightModeBuilder.isBuilt) {
                  nightModeBuilder.copyOnWrite();
                  nightModeBuilder.isBuilt = false;
                }
                TooltipRecord nightModeRecord = (TooltipRecord) nightModeBuilder.instance;
                nightModeRecord.type = nightModeType.value;
                nightModeRecord.bitField0 |= 1;
                listBuilder.addRecord((TooltipRecord) nightModeBuilder.build());
                MessageBuilder hdrBuilder = TooltipRecord.DEFAULT_INSTANCE.createBuilder();
                TooltipType hdrType = TooltipType.TYPE_HDR_INDICATOR;
                if (hdrBuilder.isBuilt) {
                  hdrBuilder.copyOnWrite();
                  hdrBuilder.isBuilt = false;
                }
                TooltipRecord hdrRecord = (TooltipRecord) hdrBuilder.instance;
                hdrRecord.type = hdrType.value;
                hdrRecord.bitField0 |= 1;
                listBuilder.addRecord((TooltipRecord) hdrBuilder.build());
                // The four-record list becomes the store's default value, which the store uses
                // when it has no stored data of its own.
                specBuilder.setDefaultValue((TooltipRecordList) listBuilder.build());
                DataStoreSpec spec = specBuilder.build();
                // The store is created with the background executor. This is the only shown place
                // that fills tooltipProtoStore.
                currentStore = getDataStoreFactory().create(spec, provideBackgroundExecutor());
                DoubleCheckProvider.checkNotRecursive(this.tooltipProtoStore, currentStore);
                this.tooltipProtoStore = currentStore;
              }
              protoStore = currentStore;
            }
          }
          // protoStore now holds the built store, whether this call or an earlier one built it.
          ProtoDataStore store = (ProtoDataStore) protoStore;
          ListeningExecutor sharedExecutor = getSharedExecutor();
          MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
          ExecutorHelper executorHelper = createExecutorHelper();
          OnboardingDataSource onboardingStore = getOnboardingStore();
          NightModeFeatureConfig nightModeConfig = getNightModeFeatureConfig();
          HdrFeatureFlag hdrFeatureFlag = getHdrFeatureFlag();
          FlagsState flags = getFlagsState();
          current = new EventPublisher(store, sharedExecutor, mainThreadExecutor, executorHelper, onboardingStore, nightModeConfig, hdrFeatureFlag, flags, null, null);
          DoubleCheckProvider.checkNotRecursive(this.tooltipDataStore, current);
          this.tooltipDataStore = current;
        }
        instance = current;
      }
    }
    return (EventPublisher) instance;
  }

  /**
   * This is not cached. Every call builds a new CaptureEnvironment and a new ExecutorHelper.
   */
  public final CaptureEnvironment createCaptureEnv() {
    CameraBundle cameraBundle = getCameraBundle();
    ExecutorHelper executorHelper = createExecutorHelper();
    MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
    return new CaptureEnvironment(cameraBundle, executorHelper, mainThreadExecutor, null, null);
  }

  public final Provider6<TraceWrapper> getTraceWrapperProvider() {
    Provider6<TraceWrapper> provider = this.traceWrapperProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 42);
      this.traceWrapperProvider = provider;
    }
    return provider;
  }

  public final Object getFlowAdapter() {
    Object instance = this.flowAdapter;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.flowAdapter;
        if (current instanceof RecursionSentinel) {
          FeatureFlagSource featureFlagSource = getFeatureFlagSource();
          FlowSource flowSource = new FlowSource(featureFlagSource);
          // getScopedExecutor returns Object, so the cast fixes the type FlowAdapter needs. A
          // different return type fails here at runtime.
          ListeningExecutor executor = (ListeningExecutor) getScopedExecutor();
          FlowAdapter adapter = new FlowAdapter(flowSource, executor);
          DoubleCheckProvider.checkNotRecursive(this.flowAdapter, adapter);
          this.flowAdapter = adapter;
          current = adapter;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final FlagsState getFlagsState() {
    Object instance = this.flagsState;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.flagsState;
        if (current instanceof RecursionSentinel) {
          // The flag is read through the flag reader provider once, at first build. The cached
          // FlagsState keeps that value for the component's lifetime.
          boolean enabled = getFlagReaderProvider().get().getFlag("com.google.android.apps.cameralite.device 25").isEnabled();
          FlagsState state = new FlagsState(enabled);
          DoubleCheckProvider.checkNotRecursive(this.flagsState, state);
          this.flagsState = state;
          current = state;
        }
        instance = current;
      }
    }
    return (FlagsState) instance;
  }

  public final CameraKeyMap getCameraKeyMap() {
    Object instance = this.cameraKeyMap;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.cameraKeyMap;
        if (current instanceof RecursionSentinel) {
          Map<String, FeatureEntry> featureMap = getFeatureMap();
          Map<String, String> stringFlagMap = getStringFlagMap();
          CameraKeyMap keyMap = new CameraKeyMap(featureMap, stringFlagMap);
          DoubleCheckProvider.checkNotRecursive(this.cameraKeyMap, keyMap);
          this.cameraKeyMap = keyMap;
          current = keyMap;
        }
        instance = current;
      }
    }
    return (CameraKeyMap) instance;
  }

  public final StatefulMetricLogger getRecordingStartEvent() {
    Object instance = this.recordingStartEvent;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.recordingStartEvent;
        if (current instanceof RecursionSentinel) {
          // Start and stop get separate cached loggers, built from the same factory and differing
          // only by event name.
          current = getStatefulMetricLoggerFactory().create("RECORDING_START", 0);
          DoubleCheckProvider.checkNotRecursive(this.recordingStartEvent, current);
          this.recordingStartEvent = current;
        }
        instance = current;
      }
    }
    return (StatefulMetricLogger) instance;
  }

  public final StatefulMetricLogger getRecordingStopEvent() {
    Object instance = this.recordingStopEvent;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.recordingStopEvent;
        if (current instanceof RecursionSentinel) {
          current = getStatefulMetricLoggerFactory().create("RECORDING_STOP", 0);
          DoubleCheckProvider.checkNotRecursive(this.recordingStopEvent, current);
          this.recordingStopEvent = current;
        }
        instance = current;
      }
    }
    return (StatefulMetricLogger) instance;
  }

  @Override
  public final void onInitialized() {}

  @Override
  public final void onReleased() {}

  /**
   * This returns nothing. It only makes sure eagerProvider is set, and repeated calls keep the
   * first provider stored.
   */
  public final void ensureEagerProvider() {
    if (eagerProvider == null) {
      eagerProvider = new SwitchingProvider<>(this, 98);
    }
  }

  /**
   * This is an unlocked lazy instance. Concurrent first calls may each build a holder, so callers
   * must not rely on getting the same one.
   */
  public final LazyHolder getLazyHolder() {
    LazyHolder holder = this.lazyHolder;
    if (holder == null) {
      holder = new LazyHolder((byte[]) null);
      this.lazyHolder = holder;
    }
    return holder;
  }

  /**
   * Same unlocked lazy pattern as getLazyHolder. Under a race, more than one GestureUtils can
   * exist.
   */
  public final GestureUtils getGestureUtils() {
    GestureUtils utils = this.gestureUtils;
    if (utils == null) {
      utils = new GestureUtils();
      this.gestureUtils = utils;
    }
    return utils;
  }

  /**
   * Same unlocked lazy pattern. Under a race, different callers can get different
   * CameraFacingPolicy instances.
   */
  public final CameraFacingPolicy getCameraFacingPolicy() {
    CameraFacingPolicy policy = this.cameraFacingPolicy;
    if (policy == null) {
      policy = new CameraFacingPolicy();
      this.cameraFacingPolicy = policy;
    }
    return policy;
  }

  /**
   * This is not cached. A new ExecutorHelper is returned on every call.
   */
  public final ExecutorHelper createExecutorHelper() {
    Object mainThread = getMainThreadExecutor();
    getCameraFacingPolicy();
    MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) mainThread;
    return new ExecutorHelper();
  }

  public final MainProcessServiceManager getMainProcessService() {
    Object instance = this.mainProcessService;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.mainProcessService;
        if (current instanceof RecursionSentinel) {
          Context context = contextHolder.applicationContext;
          // "power" is the Context.POWER_SERVICE name. checkNotNullFromProvides makes a missing
          // service fail here instead of inside the manager.
          PowerManager powerManager = (PowerManager) context.getSystemService("power");
          ModuleFactories.checkNotNullFromProvides(powerManager);
          getServiceSetup();
          ListeningExecutor scopedExecutor = (ListeningExecutor) getScopedExecutor();
          ServiceConnector serviceConnector = getServiceConnector();
          Provider6<Class<? extends ProcessService>> serviceClassProvider = this.processServiceClassProvider;
          if (serviceClassProvider == null) {
            serviceClassProvider = new SwitchingProvider<>(this, 12);
            this.processServiceClassProvider = serviceClassProvider;
          }
          // The map has a single entry. The service class is obtained through the provider when
          // the manager asks for it, not at this point.
          SingletonMap services = SingletonMap.of("main_process_service_key", serviceClassProvider);
          ListeningExecutor schedulerExecutor = getExecutorScheduler();
          // The value named capabilities is a ListeningExecutor built once in
          // getCameraCapabilities. It is passed alongside the scheduler executor, not in place of
          // it.
          ListeningExecutor capabilitiesExecutor = getCameraCapabilities();
          UsageTracker usageTracker = createUsageTracker();
          current = new MainProcessServiceManager(context, powerManager, scopedExecutor, serviceConnector, services, schedulerExecutor, capabilitiesExecutor, usageTracker);
          DoubleCheckProvider.checkNotRecursive(this.mainProcessService, current);
          this.mainProcessService = current;
        }
        instance = current;
      }
    }
    return (MainProcessServiceManager) instance;
  }

  public final Provider6<Context> getContextProvider() {
    Provider6<Context> provider = this.contextProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 58);
      this.contextProvider = provider;
    }
    return provider;
  }

  public final RequestManagerHolder getDeviceCheck() {
    Object instance = this.deviceCheck;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.deviceCheck;
        if (current instanceof RecursionSentinel) {
          Context context = contextHolder.applicationContext;
          // The lambda defers ContextHelpers.fromContext until the holder invokes it. Only the
          // application context is captured.
          RequestManagerHolder holder = new RequestManagerHolder(() -> ContextHelpers.fromContext(context), NoOpRequestManagerListener.INSTANCE, false);
          DoubleCheckProvider.checkNotRecursive(this.deviceCheck, holder);
          this.deviceCheck = holder;
          current = holder;
        }
        instance = current;
      }
    }
    return (RequestManagerHolder) instance;
  }

  public final AudioManager getAudioManager() {
    // This is not cached. Each call asks the system service again. "audio" is the
    // Context.AUDIO_SERVICE name, and a null result fails at the check below.
    AudioManager audioManager = (AudioManager) contextHolder.applicationContext.getSystemService("audio");
    ModuleFactories.checkNotNullFromProvides(audioManager);
    return audioManager;
  }

  public final Provider6<AudioManager> getAudioManagerProvider() {
    Provider6<AudioManager> provider = this.audioManagerProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 186);
      this.audioManagerProvider = provider;
    }
    return provider;
  }

  public final AppStorage getApplicationStorage() {
    Object instance = this.appStorage;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.appStorage;
        if (current instanceof RecursionSentinel) {
          // The build is nested. The outer lock is the appStorage sentinel and the inner lock is
          // the backend's sentinel. The backend is cached on its own and shared by every later
          // build.
          Object backend = this.appStorageBackend;
          if (backend instanceof RecursionSentinel) {
            synchronized (backend) {
              Object currentBackend = this.appStorageBackend;
              if (currentBackend instanceof RecursionSentinel) {
                Context context = contextHolder.applicationContext;
                getCameraFacingPolicy();
                // getApplicationContext is called on the application context, so the backend holds
                // only the application context.
                AppStorageBackend storageBackend = new AppStorageBackend(context.getApplicationContext());
                DoubleCheckProvider.checkNotRecursive(this.appStorageBackend, storageBackend);
                this.appStorageBackend = storageBackend;
                currentBackend = storageBackend;
              }
              backend = currentBackend;
            }
          }
          AppStorageBackend storageBackend = (AppStorageBackend) backend;
          getCameraFacingPolicy();
          AppStorageImpl storage = new AppStorageImpl(storageBackend);
          DoubleCheckProvider.checkNotRecursive(this.appStorage, storage);
          this.appStorage = storage;
          current = storage;
        }
        instance = current;
      }
    }
    return (AppStorage) instance;
  }

  public final Provider6<ListeningExecutor> getListeningExecutorProvider() {
    Provider6<ListeningExecutor> provider = this.listeningExecutorProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 163);
      this.listeningExecutorProvider = provider;
    }
    return provider;
  }

  public final ThreadChecks createThreadChecks() {
    prepareThreadChecks();
    return new ThreadChecks();
  }

  public final Object getSettingsSyncManager() {
    Object instance = this.settingsSyncManager;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.settingsSyncManager;
        if (current instanceof RecursionSentinel) {
          BurstCoordinator burstCoordinator = createBurstCoordinator();
          Context context = contextHolder.applicationContext;
          ProcessInfo processInfo = getProcessInfo();
          ListeningExecutor ioExecutor = getIoExecutor();
          // The key-value store is reached two ways: lazily here, and through the plain provider
          // given to VersionedStore below. Both come from getKeyValueStoreProvider.
          ValueProvider keyValueStore = DoubleCheckProvider.lazyOf(getKeyValueStoreProvider());
          Context storageContext = contextHolder.applicationContext;
          Provider6<SharedPreferences> sharedPreferencesProvider = getSharedPreferencesProvider();
          // Shared preferences reach PersistentStorage through a provider, so the file is opened
          // when storage first asks for it.
          PersistentStorage persistentStorage = new PersistentStorage(storageContext, sharedPreferencesProvider);
          StorageAdapter storageAdapter = new StorageAdapter(persistentStorage);
          String versionName = getVersionName();
          Context resourcesContext = contextHolder.applicationContext;
          ContextResources contextResources = new ContextResources(resourcesContext);
          obtainCameraFacingPolicy();
          Provider6<KeyValueStore> keyValueStoreProvider = getKeyValueStoreProvider();
          VersionedStore versionedStore = new VersionedStore(versionName, contextResources, keyValueStoreProvider);
          // This provider is separate from captureServiceProvider, even though both yield
          // BackgroundService.
          Provider6<BackgroundService> serviceProvider = this.syncBackgroundServiceProvider;
          if (serviceProvider == null) {
            serviceProvider = new SwitchingProvider<>(this, 66);
            this.syncBackgroundServiceProvider = serviceProvider;
          }
          Executor executor = provideExecutor();
          current = new SettingsSyncManager(burstCoordinator, context, processInfo, ioExecutor, keyValueStore, storageAdapter, versionedStore, serviceProvider, executor);
          DoubleCheckProvider.checkNotRecursive(this.settingsSyncManager, current);
          this.settingsSyncManager = current;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final NetworkStatusSource getHardwareInfo() {
    Object instance = this.hardwareInfo;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.hardwareInfo;
        if (current instanceof RecursionSentinel) {
          Context context = contextHolder.applicationContext;
          DeviceStatusSource source = new DeviceStatusSource(context);
          DoubleCheckProvider.checkNotRecursive(this.hardwareInfo, source);
          this.hardwareInfo = source;
          current = source;
        }
        instance = current;
      }
    }
    // Callers only see NetworkStatusSource. The cast to DeviceStatusSource fails if the field ever
    // holds anything else.
    DeviceStatusSource source = (DeviceStatusSource) instance;
    ModuleFactories.checkNotNullFromProvides(source);
    return source;
  }

  public final NetworkStatusSource getNetworkStatus() {
    Object instance = this.networkStatus;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.networkStatus;
        if (current instanceof RecursionSentinel) {
          Context context = contextHolder.applicationContext;
          ConnectivityManager manager = getConnectivityManager();
          // This uses the three-argument constructor with a null last argument.
          // getBackgroundNetworkStatus uses the two-argument one and caches its own instance, so
          // the two never share state through these fields.
          ConnectivityStatusSource source = new ConnectivityStatusSource(context, manager, null);
          DoubleCheckProvider.checkNotRecursive(this.networkStatus, source);
          this.networkStatus = source;
          current = source;
        }
        instance = current;
      }
    }
    ConnectivityStatusSource source = (ConnectivityStatusSource) instance;
    ModuleFactories.checkNotNullFromProvides(source);
    return source;
  }

  public final NetworkStatusSource getBackgroundNetworkStatus() {
    Object instance = this.backgroundNetworkStatus;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.backgroundNetworkStatus;
        if (current instanceof RecursionSentinel) {
          Context context = contextHolder.applicationContext;
          ConnectivityManager manager = getConnectivityManager();
          ConnectivityStatusSource source = new ConnectivityStatusSource(context, manager);
          DoubleCheckProvider.checkNotRecursive(this.backgroundNetworkStatus, source);
          this.backgroundNetworkStatus = source;
          current = source;
        }
        instance = current;
      }
    }
    ConnectivityStatusSource source = (ConnectivityStatusSource) instance;
    ModuleFactories.checkNotNullFromProvides(source);
    return source;
  }

  public final ExifStageFactory createExifStageFactory() {
    createDeviceConfig();
    // getListeningExecutorProvider is cast to the raw Provider6 to match the ExifProviders
    // parameter. Its element type is not checked at compile time.
    ExifProviders providers = new ExifProviders(getCameraFacingPolicyProvider(), getExifProvider(), (Provider6) getListeningExecutorProvider());
    return new ExifStageFactory(providers);
  }

  public final ListeningExecutor getCameraCapabilities() {
    Object instance = this.cameraCapabilities;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.cameraCapabilities;
        if (current instanceof RecursionSentinel) {
          ListeningExecutor executor = provideListeningExecutor();
          if (Boolean.valueOf(false)) {
            current = CameraFacingPolicy.wrapExecutor(executor);
          } else {
            current = ExecutorWrappers.wrap(executor);
          }
          DoubleCheckProvider.checkNotRecursive(this.cameraCapabilities, current);
          this.cameraCapabilities = current;
        }
        instance = current;
      }
    }
    return (ListeningExecutor) instance;
  }

  public final CallTracker createCallTracker() {
    // This is not cached. Each CallTracker is new, but every one is given the executor returned by
    // getExecutorScheduler.
    ListeningExecutor executor = getExecutorScheduler();
    return new CallTracker(executor);
  }

  public final Provider6<CallTracker> getCallTrackerProvider() {
    Provider6<CallTracker> provider = this.callTrackerProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 170);
      this.callTrackerProvider = provider;
    }
    return provider;
  }

  public final TraceScope createTraceScope() {
    TraceWrapper wrapper = getCameraThreads();
    return new TraceScope(wrapper);
  }

  public final RecordingConfigurator getRecordingConfigurator() {
    Object instance = this.recordingConfigurator;
    if (instance instanceof RecursionSentinel) {
      synchronized (instance) {
        Object current = this.recordingConfigurator;
        if (current instanceof RecursionSentinel) {
          // A single configurator serves the whole component. Its codec manager is created
          // together with it, inside the lock.
          current = new DefaultRecordingConfigurator(new LazyMediaCodecManager());
          DoubleCheckProvider.checkNotRecursive(this.recordingConfigurator, current);
          this.recordingConfigurator = current;
        }
        instance = current;
      }
    }
    return (RecordingConfigurator) instance;
  }

  public final OutputManagerConfig createOutputManagerConfig() {
    Context context = contextHolder.applicationContext;
    ListeningExecutor executor = getExecutorScheduler();
    getCameraFacingPolicy();
    // The context, the scheduler executor and the camera bundle are fetched on every call. Only
    // the OutputManagerConfig itself is new each time.
    CameraBundle cameraBundle = getCameraBundle();
    return new OutputManagerConfig(context, executor, cameraBundle);
  }
}
