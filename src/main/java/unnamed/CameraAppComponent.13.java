package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the app's shared objects. Each field that starts as a LazyUnset is built on first use and
 * kept for the life of this component. Each Provider3 field is created once and then reused. Every
 * LazyUnset field has its own sentinel object, and that sentinel also serves as the field's lock.
 * So two fields never share a lock, and once a field holds a real value, readers skip locking
 * altogether. The fields are volatile so that a value stored inside the lock is seen by readers
 * outside it.
 */
public final class CameraAppComponent extends ComponentBase {
  private volatile SyncStore syncStore;
  private volatile Provider3<SecureRandom> secureRandomProvider;
  private volatile Provider3<Random> randomProvider;
  private volatile Provider3<ConstraintHandler> chargerConstraintHandlerProvider;
  private volatile Provider3<ConstraintHandler> networkConstraintHandlerProvider;
  private volatile Provider3<ConstraintHandler> unmeteredConstraintHandlerProvider;
  private volatile Provider3<ValueSource<LensParams>> deviceLensParamsProvider;
  private volatile Provider3<ValueSource<LensParams>> userLensParamsProvider;
  private volatile Provider3 syncProvider;
  private volatile Provider3<FeatureConfig> featureConfigProvider;
  private volatile Provider3<FeatureConfig> lazyFeatureConfigProvider;
  private volatile Provider3<SupportChannel> supportChannelProvider;
  private volatile Provider3 deferredProvider;
  private volatile Provider3 configProvider;
  private volatile Provider3<Random> plainRandomProvider;
  private volatile Provider3<StartupTask> startupTaskProvider;
  private volatile Provider3 dataProvider;
  private volatile TypedHolder<LensModel> lensModelHolder;
  private volatile Provider3<Set<AppListener>> appListenersProvider;
  private volatile Provider3<Maybe<HelpOptions>> helpOptionsProvider;
  private volatile TraceObserver traceObserver;
  private volatile Provider3<Set<TraceObserver>> traceObserversProvider;
  private volatile Provider3<Set<ProcessObserver>> processObserversProvider;
  private volatile Provider3<Set<FeatureKey<?>>> featureKeysProvider;
  private volatile Provider3<ListeningExecutor> lightweightExecutorProvider;
  private volatile Provider3<CameraQueue> cameraQueueProvider;
  private volatile Provider3<CaptureSettings> captureSettingsProvider;
  private volatile Provider3<DeviceGroup> deviceGroupProvider;
  public volatile Provider3<HealthWatcher> healthWatcherProvider;
  private volatile DeviceProfile deviceProfile;
  private volatile Provider3<EventObserver> eventObserverProvider;
  private volatile Provider3<EventDispatcher> eventDispatcherProvider;
  private volatile Provider3<ZoomSettings> zoomSettingsProvider;
  private volatile Provider3<CameraStatusBus> statusBusProvider;
  private volatile Provider3<CaptureTimer> captureTimerProvider;
  private volatile Set<CameraQuirk> cameraQuirks;
  private volatile Provider3<EffectController> effectControllerProvider;
  private volatile Provider3<MediaExporter> mediaExporterProvider;
  public volatile Provider3<GalleryJob> galleryJobProvider;
  public volatile Provider3 serviceProvider;
  private volatile Object deviceStateInstance = new LazyUnset();
  private volatile Object ownPackageInfo = new LazyUnset();
  private volatile Object backgroundExecutorInstance = new LazyUnset();
  private volatile Object orphanCacheSynclet = new LazyUnset();
  private volatile Object timeSource = new LazyUnset();
  private volatile Object workQueue = new LazyUnset();
  private volatile Object syncScheduler = new LazyUnset();
  private volatile Object syncManager = new LazyUnset();
  private volatile Object freshnessPackages = new LazyUnset();
  private volatile Object packageParams = new LazyUnset();
  private volatile Object lightweightExecutorInstance = new LazyUnset();
  private volatile Object cameraEventsInstance = new LazyUnset();
  private volatile Object cameraSettingsInstance = new LazyUnset();
  private volatile Object mendelPackagesInstance = new LazyUnset();
  private volatile Object featureConfig = new LazyUnset();
  private volatile Object supportClient = new LazyUnset();
  public volatile Object accountsInstance = new LazyUnset();
  private volatile Object clientFactory = new LazyUnset();
  private volatile Object startupInstance = new LazyUnset();
  private volatile Object captureInstance = new LazyUnset();
  private volatile Object previewInstance = new LazyUnset();
  private volatile Object effectsInstance = new LazyUnset();
  private volatile Object jobsInstance = new LazyUnset();
  private volatile Object keyStoreInstance = new LazyUnset();
  private volatile Object mediaInstance = new LazyUnset();
  private volatile Object notificationsInstance = new LazyUnset();
  private volatile Object orientationInstance = new LazyUnset();
  public volatile Object imageInstance = new LazyUnset();
  private volatile Object versionCodeInstance = new LazyUnset();
  private volatile Object versionNameInstance = new LazyUnset();
  private volatile Object valuesInstance = new LazyUnset();
  private volatile Object accountProviderInstance = new LazyUnset();
  private volatile Object flagsInstance = new LazyUnset();
  private volatile Object jobOptionsInstance = new LazyUnset();
  private volatile Object enhancementModel = new LazyUnset();
  private volatile Object deviceFeatureGate = new LazyUnset();
  private volatile Object packageManagerInstance = new LazyUnset();
  private volatile Object hostInstance = new LazyUnset();
  private volatile Object mediaExporter = new LazyUnset();
  private volatile Object auxCameraConfig = new LazyUnset();
  public final ContextHolder contextHolder;

  public final DeviceFeatureGate getDeviceFeatureGate() {
    Object instance = this.deviceFeatureGate;
    if (instance instanceof LazyUnset) {
      // The field is read again inside the lock so that two racing callers do not both build a
      // gate. The caller that loses the race finds the stored value and returns it.
      synchronized (instance) {
        Object current = this.deviceFeatureGate;
        if (current instanceof LazyUnset) {
          // The flag is read only once. Later changes to it are not seen, because the gate is
          // cached from then on.
          boolean enabled =
              getFlagStoreProvider()
                  .get()
                  .getFlag("com.google.android.apps.cameralite.device 30")
                  .isEnabled();
          DeviceFeatureGate gate = new DeviceFeatureGate(enabled);
          LazyUtils.checkNotRecursive(this.deviceFeatureGate, gate);
          this.deviceFeatureGate = gate;
          current = gate;
        }
        instance = current;
      }
    }
    return (DeviceFeatureGate) instance;
  }

  public final FeatureConfig getFeatureConfig() {
    Object instance = this.featureConfig;
    if (instance instanceof LazyUnset) {
      synchronized (instance) {
        Object current = this.featureConfig;
        if (current instanceof LazyUnset) {
          // As with the device gate, the flag is read once and the built config is cached for the
          // life of this component.
          boolean enabled =
              getFlagModule()
                  .flagStoreProvider
                  .get()
                  .getFlag("com.google.android.apps.cameralite.device 6")
                  .isEnabled();
          FeatureConfigBuilder builder = FeatureConfig.builder();
          builder.setEnabled(enabled);
          current = builder.build();
          LazyUtils.checkNotRecursive(this.featureConfig, current);
          this.featureConfig = current;
        }
        instance = current;
      }
    }
    return (FeatureConfig) instance;
  }

  public final Provider3<FeatureConfig> getFeatureConfigProvider() {
    Provider3<FeatureConfig> provider = this.featureConfigProvider;
    if (provider == null) {
      // The provider is created on first request and cached in the field. Each provider field is
      // paired with its own fixed number.
      provider = new SwitchingProvider<>(this, 87);
      this.featureConfigProvider = provider;
    }
    return provider;
  }

  public final EventDispatcher createEventDispatcher() {
    Provider3<EventObserver> observerProvider = this.eventObserverProvider;
    if (observerProvider == null) {
      observerProvider = new SwitchingProvider<>(this, 198);
      this.eventObserverProvider = observerProvider;
    }
    Provider3<ListeningExecutor> executorProvider = getExecutorProvider();
    // Each call returns a new dispatcher. Only the observer provider is cached.
    return new EventDispatcher(observerProvider, executorProvider);
  }

  public final Object getSupportClient() {
    Object instance = this.supportClient;
    if (instance instanceof LazyUnset) {
      synchronized (instance) {
        Object current = this.supportClient;
        if (current instanceof LazyUnset) {
          SupportLogger logger = getSupportLogger();
          Context context = contextHolder.appContext;
          AccountProvider accountProvider = getAccountProvider();
          Executor executor = getExecutor();
          // The support client reads its config through a lazy handle over its own provider. It
          // does not use the eagerly built result of getFeatureConfig.
          Provider3 lazyConfigSource = this.lazyFeatureConfigProvider;
          if (lazyConfigSource == null) {
            lazyConfigSource = new SwitchingProvider<>(this, 90);
            this.lazyFeatureConfigProvider = lazyConfigSource;
          }
          LazyHandle lazyConfig = LazyUtils.lazy(lazyConfigSource);
          Context preferencesContext = contextHolder.appContext;
          getBackgroundAppHost();
          Provider3<SharedPreferences> preferencesProvider = getSharedPreferencesProvider();
          // The preferences object is built fresh each time the client is built. It is not a
          // cached field.
          SupportPreferences preferences =
              new SupportPreferences(preferencesContext, preferencesProvider);
          Provider3<SupportChannel> channelProvider = this.supportChannelProvider;
          Provider3 channel =
              channelProvider == null
                  ? (this.supportChannelProvider = new SwitchingProvider<>(this, 91))
                  : channelProvider;
          current =
              new SupportClient(
                  logger, context, accountProvider, executor, lazyConfig, preferences, channel);
          LazyUtils.checkNotRecursive(this.supportClient, current);
          this.supportClient = current;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final Provider3 getDeferredProvider() {
    Provider3 provider = this.deferredProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 89);
      this.deferredProvider = provider;
    }
    return provider;
  }

  public final EnhancementController createEnhancementController() {
    Object instance = this.enhancementModel;
    if (instance instanceof LazyUnset) {
      synchronized (instance) {
        Object current = this.enhancementModel;
        if (current instanceof LazyUnset) {
          ListeningExecutor executor = getLightweightExecutor();
          DeviceSettings settings = getDeviceSettings();
          ImageDataStore dataStore = getImageDataStore();
          EnhancementModel model = new EnhancementModel(executor, settings, dataStore);
          LazyUtils.checkNotRecursive(this.enhancementModel, model);
          this.enhancementModel = model;
          current = model;
        }
        instance = current;
      }
    }
    // The model is built once and shared. The controller and the executors it receives are fetched
    // again on every call.
    EnhancementModel model = (EnhancementModel) instance;
    EnhancementOptions options = getEnhancementOptions();
    DeviceProfile profile = getDeviceProfile();
    ListeningExecutor backgroundExecutor = getBackgroundExecutor();
    ListeningExecutor lightweightExecutor = getLightweightExecutor();
    return new EnhancementController(
        model, options, profile, backgroundExecutor, lightweightExecutor);
  }

  public final Map<String, ValueSource<byte[]>> getPackageParams() {
    Object instance = this.packageParams;
    if (instance instanceof LazyUnset) {
      synchronized (instance) {
        Object current = this.packageParams;
        if (current instanceof LazyUnset) {
          FrozenMap<Object, Object> bindings = RegularFrozenMap.EMPTY;
          PackageKey deviceKey =
              PackageKeys.forName("com.google.android.libraries.lens.nbu.device");
          Provider3 deviceParams = this.deviceLensParamsProvider;
          if (deviceParams == null) {
            deviceParams = new SwitchingProvider<>(this, 34);
            this.deviceLensParamsProvider = deviceParams;
          }
          PackageKey userKey = PackageKeys.forName("com.google.android.libraries.lens.nbu.user");
          Provider3 userParams = this.userLensParamsProvider;
          if (userParams == null) {
            userParams = new SwitchingProvider<>(this, 35);
            this.userLensParamsProvider = userParams;
          }
          FrozenMap lensBindings = FrozenMap.ofTwo(deviceKey, deviceParams, userKey, userParams);
          Map<String, String> suffixes = getPackageSuffixes();
          Map<String, MendelPackage> knownPackages = getKnownPackages();
          FrozenMapBuilder builder = FrozenMap.builder();
          for (Map.Entry<Object, Object> entry : bindings.entrySet()) {
            String name = ((PackageKey) entry.getKey()).name();
            // '#' separates a base package from its subpackage. Keys passed in must be base names
            // only, because the suffix is added below.
            Checks.checkWithArg(
                !name.contains("#"),
                "Subpackages should be provided without their base package: %s",
                name);
            String suffix = suffixes.get(name);
            if (suffix != null) {
              // For example, name "a.b" with suffix "x" becomes "a.b#x", and the capacity is 3 + 1
              // + 1 = 5.
              int capacity = name.length() + 1 + suffix.length();
              name = new StringBuilder(capacity).append(name).append("#").append(suffix).toString();
            }
            Provider3 value = (Provider3) entry.getValue();
            builder.put(name, new PackageParams(value, null));
          }
          for (Map.Entry entry : (FrozenSet<Map.Entry>) lensBindings.entrySet()) {
            String name = ((PackageKey) entry.getKey()).name();
            Checks.checkWithArg(
                !name.contains("#"),
                "Subpackages should be provided without their base package: %s",
                name);
            String suffix = suffixes.get(name);
            if (suffix != null) {
              int capacity = name.length() + 1 + suffix.length();
              name = new StringBuilder(capacity).append(name).append("#").append(suffix).toString();
            }
            Provider3 value = (Provider3) entry.getValue();
            // The lens entries are stored under the same suffixed names as the entries above.
            builder.put(name, new PackageParams(value));
          }
          FrozenMap params = builder.build();
          current = params;
          // This check runs after the suffixes are appended. Known packages must therefore be
          // keyed by the full "name#suffix" form wherever a suffix exists.
          if (!knownPackages.keySet().containsAll(params.keys())) {
            String known = String.valueOf(knownPackages.keySet());
            String provided = String.valueOf(params.keys());
            // 86 is the combined length of the two fixed text pieces in the message. It only
            // presizes the builder.
            int capacity = String.valueOf(known).length() + 86 + String.valueOf(provided).length();
            String message =
                new StringBuilder(capacity)
                    .append("Parameters provided for mendel package not in use. Known packages: ")
                    .append(known)
                    .append(", params provided: ")
                    .append(provided)
                    .toString();
            // Throwing here leaves the field unset, so every later call rebuilds the map and
            // throws again.
            throw new IllegalStateException(message);
          }
          LazyUtils.checkNotRecursive(this.packageParams, current);
          this.packageParams = current;
        }
        instance = current;
      }
    }
    return (Map) instance;
  }

  public final Set<String> getFreshnessOverAnalysisPackages() {
    Object instance = this.freshnessPackages;
    if (instance instanceof LazyUnset) {
      synchronized (instance) {
        Object current = this.freshnessPackages;
        if (current instanceof LazyUnset) {
          RegularFrozenSet configured = RegularFrozenSet.EMPTY;
          PackageNameMapper mapper = getPackageNameMapper();
          Map<String, MendelPackage> knownPackages = getKnownPackages();
          // With no configured names the builder stays empty, and the containment check below
          // passes trivially.
          FrozenSetBuilder builder = FrozenSet.builderOfSize(configured.size);
          Iterator iterator = configured.iterator();
          while (iterator.hasNext()) {
            // Names are passed through the mapper before being checked against the known packages.
            // The check therefore applies to the mapped names.
            builder.add(mapper.resolve((String) iterator.next()));
          }
          FrozenSet packages = builder.build();
          current = packages;
          // On failure, the message lists both the resolved set and the known packages.
          Checks.checkWithArgs(
              knownPackages.keySet().containsAll(packages),
              "A package was specified for FreshnessOverAnalysis that does not exist: %s, %s",
              current,
              knownPackages);
          CheckUtils.checkNotNullFromProvides(current);
          LazyUtils.checkNotRecursive(this.freshnessPackages, current);
          this.freshnessPackages = current;
        }
        instance = current;
      }
    }
    return (Set) instance;
  }

  public final Object createAuxCameraSelector() {
    Object instance = this.auxCameraConfig;
    if (instance instanceof LazyUnset) {
      synchronized (instance) {
        Object current = this.auxCameraConfig;
        if (current instanceof LazyUnset) {
          CameraRegistry cameraRegistry = getCameraRegistry();
          FrozenListBuilder options = FrozenList.builder();
          // Which auxiliary back cameras are offered depends on the device model.
          if (DeviceModels.isTripleLensDevice()) {
            CameraOption[] tripleLensOptions = new CameraOption[3];
            CameraOptionBuilder bokeh = CameraOption.builder();
            bokeh.setFacing(LensFacing.BACK);
            bokeh.setCameraType(CameraType.CAMERA_BOKEH);
            bokeh.setSpec(CameraSpec.BOKEH_A);
            tripleLensOptions[0] = bokeh.build();
            CameraOptionBuilder ultraWide = CameraOption.builder();
            ultraWide.setFacing(LensFacing.BACK);
            ultraWide.setCameraType(CameraType.CAMERA_ULTRA_WIDE);
            ultraWide.setSpec(CameraSpec.ULTRA_WIDE_A);
            tripleLensOptions[1] = ultraWide.build();
            CameraOptionBuilder macro = CameraOption.builder();
            macro.setFacing(LensFacing.BACK);
            macro.setCameraType(CameraType.CAMERA_MACRO);
            macro.setSpec(CameraSpec.MACRO_A);
            tripleLensOptions[2] = macro.build();
            // A triple-lens device always offers three options, in the order bokeh, ultra-wide,
            // macro.
            options.addAll(tripleLensOptions);
          } else if (DeviceModels.isBokehDeviceA()) {
            CameraOptionBuilder bokeh = CameraOption.builder();
            bokeh.setFacing(LensFacing.BACK);
            bokeh.setCameraType(CameraType.CAMERA_BOKEH);
            bokeh.setSpec(CameraSpec.BOKEH_A);
            options.add(bokeh.build());
          } else if (DeviceModels.isMacroDeviceA()) {
            CameraOptionBuilder macro = CameraOption.builder();
            macro.setFacing(LensFacing.BACK);
            macro.setCameraType(CameraType.CAMERA_MACRO);
            macro.setSpec(CameraSpec.MACRO_B);
            options.add(macro.build());
          } else if (DeviceModels.isBokehDeviceB()) {
            CameraOptionBuilder bokeh = CameraOption.builder();
            bokeh.setFacing(LensFacing.BACK);
            bokeh.setCameraType(CameraType.CAMERA_BOKEH);
            bokeh.setSpec(CameraSpec.BOKEH_B);
            options.add(bokeh.build());
          } else if (DeviceModels.isMacroDeviceB()) {
            CameraOptionBuilder macro = CameraOption.builder();
            macro.setFacing(LensFacing.BACK);
            macro.setCameraType(CameraType.CAMERA_MACRO);
            macro.setSpec(CameraSpec.MACRO_C);
            options.add(macro.build());
          }
          // If no model matches, the list is empty rather than null, and the config is still built
          // and cached.
          FrozenList optionList = options.build();
          CheckUtils.checkNotNullFromProvides(optionList);
          AuxCameraConfig config = new AuxCameraConfig(cameraRegistry, optionList);
          LazyUtils.checkNotRecursive(this.auxCameraConfig, config);
          this.auxCameraConfig = config;
          current = config;
        }
        instance = current;
      }
    }
    AuxCameraConfig config = (AuxCameraConfig) instance;
    // The config is shared, but each call returns a new selector over it.
    return new AuxCameraSelector(config);
  }

  public final SyncManager getSyncManager() {
    Object instance = this.syncManager;
    if (instance instanceof LazyUnset) {
      // Building the manager takes further locks while this one is held: orphanCacheSynclet and
      // timeSource, then syncScheduler with workQueue nested inside it. Any other code that takes
      // these locks together has to keep the same order, or two threads can deadlock.
      synchronized (instance) {
        Object current = this.syncManager;
        if (current instanceof LazyUnset) {
          AppHost appHost = getAppHost();
          Context context = contextHolder.appContext;
          ListeningExecutor lightweightExecutor = getLightweightExecutor();
          ListeningExecutor secondLightweightExecutor = getLightweightExecutor();
          SyncDatabase syncDatabase = getSyncDatabase();
          Maybe maybeAccountRegistry = Maybe.of(getAccountRegistry());
          SyncStateStore syncStateStore = getSyncStateStore();
          // The orphan-cache synclet is cached in its own field, separate from the manager, so
          // later calls get the same instance.
          Object orphanCacheSynclet = this.orphanCacheSynclet;
          if (orphanCacheSynclet instanceof LazyUnset) {
            synchronized (orphanCacheSynclet) {
              Object currentSynclet = this.orphanCacheSynclet;
              if (currentSynclet instanceof LazyUnset) {
                Context cleanerContext = contextHolder.appContext;
                FrozenMap<Object, Object> emptyBindings = RegularFrozenMap.EMPTY;
                ListeningExecutor cleanerExecutor = getLightweightExecutor();
                SyncStore store = getSyncStore();
                OrphanCacheCleaner cleaner =
                    new OrphanCacheCleaner(cleanerContext, emptyBindings, cleanerExecutor, store);
                SyncletBuilder syncletBuilder = Synclet.builder();
                syncletBuilder.name = SyncletName.of("OrphanCacheSingletonSynclet");
                syncletBuilder.setHandler(cleaner);
                ScheduleBuilder scheduleBuilder = Schedule.builder();
                // The orphan-cache synclet runs every 14 days, with a charger constraint that has
                // a 7-day window.
                scheduleBuilder.setPeriod(14L, TimeUnit.DAYS);
                ConstraintBuilder constraintBuilder = Constraint.builder();
                constraintBuilder.type = ConstraintType.ON_CHARGER;
                constraintBuilder.setWindow(7L, TimeUnit.DAYS);
                scheduleBuilder.addConstraint(constraintBuilder.build());
                syncletBuilder.schedule = scheduleBuilder.build();
                currentSynclet = syncletBuilder.build();
                LazyUtils.checkNotRecursive(this.orphanCacheSynclet, currentSynclet);
                this.orphanCacheSynclet = currentSynclet;
              }
              orphanCacheSynclet = currentSynclet;
            }
          }
          Synclet orphanSynclet = (Synclet) orphanCacheSynclet;
          getAppHost();
          AccountRegistry accountRegistry = getAccountRegistry();
          AccountRepository accountRepository = getAccountRepository();
          AccountIndex accountIndex = getAccountIndex();
          ListeningExecutor wipeoutBackgroundExecutor = getBackgroundExecutor();
          ListeningExecutor wipeoutLightweightExecutor = getLightweightExecutor();
          AccountDataCleaner accountDataCleaner = getAccountDataCleaner();
          Object timeSource = this.timeSource;
          if (timeSource instanceof LazyUnset) {
            synchronized (timeSource) {
              Object currentTimeSource = this.timeSource;
              if (currentTimeSource instanceof LazyUnset) {
                currentTimeSource = TimeSource.create();
                LazyUtils.checkNotRecursive(this.timeSource, currentTimeSource);
                this.timeSource = currentTimeSource;
              }
              timeSource = currentTimeSource;
            }
          }
          TimeSource clock = (TimeSource) timeSource;
          FrozenMap wipeoutTasks =
              FrozenMap.ofOne(
                  "AccountWipeout",
                  new AccountWipeoutTask(
                      accountRegistry,
                      accountRepository,
                      accountIndex,
                      wipeoutBackgroundExecutor,
                      wipeoutLightweightExecutor,
                      accountDataCleaner,
                      clock));
          ListeningExecutor handlerExecutor = getBackgroundExecutor();
          WipeoutSyncHandler wipeoutHandler = new WipeoutSyncHandler(wipeoutTasks, handlerExecutor);
          SyncletBuilder wipeoutBuilder = Synclet.builder();
          wipeoutBuilder.name = SyncletName.of("WipeoutSynclet");
          wipeoutBuilder.setHandler(wipeoutHandler);
          ScheduleBuilder wipeoutSchedule = Schedule.builder();
          // The wipeout synclet runs every 3 days, with a 4-day charger window, so its window is
          // longer than its period.
          wipeoutSchedule.setPeriod(3L, TimeUnit.DAYS);
          ConstraintBuilder wipeoutConstraint = Constraint.builder();
          wipeoutConstraint.type = ConstraintType.ON_CHARGER;
          wipeoutConstraint.setWindow(4L, TimeUnit.DAYS);
          wipeoutSchedule.addConstraint(wipeoutConstraint.build());
          wipeoutBuilder.schedule = wipeoutSchedule.build();
          // The manager receives both synclets as one set. The strings passed to SyncletName.of
          // are what tell them apart.
          FrozenSet synclets = FrozenSet.ofTwo(orphanSynclet, wipeoutBuilder.build());
          RegularFrozenSet<Object> noSyncletNames = RegularFrozenSet.EMPTY;
          ConstraintType charger = ConstraintType.ON_CHARGER;
          Provider3<ConstraintHandler> chargerHandler = this.chargerConstraintHandlerProvider;
          Provider3 chargerProvider =
              chargerHandler == null
                  ? (this.chargerConstraintHandlerProvider = new SwitchingProvider<>(this, 13))
                  : chargerHandler;
          ConstraintType networkConnected = ConstraintType.ON_NETWORK_CONNECTED;
          Provider3<ConstraintHandler> networkHandler = this.networkConstraintHandlerProvider;
          Provider3 networkProvider =
              networkHandler == null
                  ? (this.networkConstraintHandlerProvider = new SwitchingProvider<>(this, 14))
                  : networkHandler;
          ConstraintType networkUnmetered = ConstraintType.ON_NETWORK_UNMETERED;
          Provider3<ConstraintHandler> unmeteredHandler = this.unmeteredConstraintHandlerProvider;
          // There is one handler provider for each constraint type used here: charger, network
          // connected and unmetered network. A constraint type missing from this map has no
          // handler in this manager.
          FrozenMap constraintHandlers =
              FrozenMap.ofThree(
                  charger,
                  chargerProvider,
                  networkConnected,
                  networkProvider,
                  networkUnmetered,
                  unmeteredHandler == null
                      ? (this.unmeteredConstraintHandlerProvider = new SwitchingProvider<>(this, 15))
                      : unmeteredHandler);
          Object syncScheduler = this.syncScheduler;
          if (syncScheduler instanceof LazyUnset) {
            synchronized (syncScheduler) {
              Object currentScheduler = this.syncScheduler;
              if (currentScheduler instanceof LazyUnset) {
                Object workQueue = this.workQueue;
                if (workQueue instanceof LazyUnset) {
                  synchronized (workQueue) {
                    Object currentQueue = this.workQueue;
                    if (currentQueue instanceof LazyUnset) {
                      currentQueue = WorkQueues.getInstance(contextHolder.appContext);
                      LazyUtils.checkNotRecursive(this.workQueue, currentQueue);
                      this.workQueue = currentQueue;
                    }
                    workQueue = currentQueue;
                  }
                }
                WorkQueue queue = (WorkQueue) workQueue;
                // The worker class is named by a string. Renaming that class will not update this
                // value.
                FrozenMap workerClasses =
                    FrozenMap.ofOne(
                        SyncWork.class, "com.google.apps.tiktok.sync.impl.workmanager.SyncWorker");
                getBackgroundExecutor();
                WorkManagerSyncScheduler workScheduler =
                    new WorkManagerSyncScheduler(queue, workerClasses);
                LazyUtils.checkNotRecursive(this.syncScheduler, workScheduler);
                this.syncScheduler = workScheduler;
                currentScheduler = workScheduler;
              }
              syncScheduler = currentScheduler;
            }
          }
          SyncScheduler scheduler = (SyncScheduler) syncScheduler;
          getAppHost();
          SyncStateStore stateStore = getSyncStateStore();
          Provider3<SecureRandom> secureRandom = this.secureRandomProvider;
          if (secureRandom == null) {
            secureRandom = new SwitchingProvider<>(this, 16);
            this.secureRandomProvider = secureRandom;
          }
          if (randomProvider == null) {
            randomProvider = new SwitchingProvider<>(this, 17);
          }
          // Jitter draws from the SecureRandom provider, not from randomProvider.
          JitterSource jitter = new JitterSource(secureRandom);
          ListeningExecutor trackerExecutor = getLightweightExecutor();
          SyncStateTracker tracker = new SyncStateTracker(stateStore, jitter, trackerExecutor);
          getAppHost();
          ListeningExecutor triggerExecutor = getBackgroundExecutor();
          SyncTrigger trigger = new SyncTrigger(scheduler, tracker, triggerExecutor);
          current =
              new SyncManager(
                  appHost,
                  context,
                  lightweightExecutor,
                  secondLightweightExecutor,
                  syncDatabase,
                  maybeAccountRegistry,
                  syncStateStore,
                  synclets,
                  noSyncletNames,
                  constraintHandlers,
                  trigger,
                  null,
                  null);
          LazyUtils.checkNotRecursive(this.syncManager, current);
          this.syncManager = current;
        }
        instance = current;
      }
    }
    return (SyncManager) instance;
  }

  public final MediaExporter getMediaExporter() {
    Object instance = this.mediaExporter;
    if (instance instanceof LazyUnset) {
      synchronized (instance) {
        Object current = this.mediaExporter;
        if (current instanceof LazyUnset) {
          // The file store is cast to GalleryFileStore before it is used.
          GalleryFileStore fileStore = (GalleryFileStore) getGalleryFileStore();
          Context context = contextHolder.appContext;
          DeviceStorage storage = getDeviceStorage();
          ExportPaths exportPaths = new ExportPaths(context, storage);
          KeyValueStore keyValueStore = getKeyValueStore();
          DeviceSettings settings = getDeviceSettings();
          ListeningExecutor executor = getBackgroundExecutor();
          // Export paths are built from the app context and device storage each time the exporter
          // is built. Only the exporter itself is cached.
          current =
              new MediaExporter(
                  fileStore, exportPaths, keyValueStore, settings, executor, null, null);
          LazyUtils.checkNotRecursive(this.mediaExporter, current);
          this.mediaExporter = current;
        }
        instance = current;
      }
    }
    return (MediaExporter) instance;
  }

  public final Provider3<MediaExporter> getMediaExporterProvider() {
    Provider3<MediaExporter> provider = this.mediaExporterProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(this, 223);
      this.mediaExporterProvider = provider;
    }
    return provider;
  }

  public final StorageStats createStorageStats() {
    // A new StorageStats is built on every call, over the application context.
    return new StorageStats(StorageHelpers.from(contextHolder.appContext));
  }

  public final Object getClientFactory() {
    Object instance = this.clientFactory;
    if (instance instanceof LazyUnset) {
      synchronized (instance) {
        Object current = this.clientFactory;
        if (current instanceof LazyUnset) {
          Context context = contextHolder.appContext;
          int versionCode = getVersionCode();
          String versionName = getVersionName();
          // The account loader and the startup tasks are passed as handles, not values, so neither
          // is produced while the factory is being built.
          LazyHandle accountLoader = LazyUtils.lazy(getAccountLoaderProvider());
          Provider3 startupTasks = this.startupTaskProvider;
          if (startupTasks == null) {
            startupTasks = new SwitchingProvider<>(this, 127);
            this.startupTaskProvider = startupTasks;
          }
          LazyHandle lazyStartupTasks = LazyUtils.lazy(startupTasks);
          FileCache fileCache = getFileCache();
          JobOptions jobOptions = getJobOptions();
          ListeningExecutor executor = getLightweightExecutor();
          current =
              new ClientFactory(
                  context,
                  versionCode,
                  versionName,
                  accountLoader,
                  lazyStartupTasks,
                  fileCache,
                  jobOptions,
                  executor,
                  null);
          LazyUtils.checkNotRecursive(this.clientFactory, current);
          this.clientFactory = current;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final PackageInfo getOwnPackageInfo() {
    Object instance = ownPackageInfo;
    if (instance instanceof LazyUnset) {
      synchronized (instance) {
        Object current = ownPackageInfo;
        if (current instanceof LazyUnset) {
          Context context = contextHolder.appContext;
          PackageManager packageManager = getPackageManager();
          try {
            // Flags 0 asks only for the basic package fields. Any extra detail needs the matching
            // PackageManager flags.
            current = packageManager.getPackageInfo(context.getPackageName(), 0);
          } catch (PackageManager.NameNotFoundException ex) {
            // The app is querying its own package, so this lookup is not expected to fail. If it
            // does, the field stays unset and the next call tries again.
            throw new IllegalStateException("Can't find our own package", ex);
          }
          // The result is stored only after this check passes.
          CheckUtils.checkNotNullFromProvides(current);
          LazyUtils.checkNotRecursive(ownPackageInfo, current);
          ownPackageInfo = current;
        }
        instance = current;
      }
    }
    return (PackageInfo) instance;
  }
}
