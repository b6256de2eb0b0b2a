package unnamed;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/**
 * Dependency component. Scoped instances are created lazily: each lock field holds a
 * {@link LazyUnset} marker until the first call builds the instance under double-checked locking.
 */
public final class CameraAppComponent extends ComponentBase {
  /**
   * These provider fields start null and are filled on first request without a lock. If two
   * threads arrive together, each may create its own SwitchingProvider, and the field keeps
   * whichever write lands last. Callers still receive a provider built with the same id.
   */
  private volatile Provider3<Executor2> executor2Provider;

  private volatile DataStoreFactory diskCache;

  private volatile Provider3<Set<AccountResetListener>> captureSetProvider;

  private volatile Provider3<Set<AccountInvalidationListener>> captureSetProviderB;

  private volatile Provider3<Set<AccountRequestHandler>> captureSetProviderC;

  private volatile Provider3<Set<AccountTask>> captureSetProviderD;

  private volatile Provider3<Executor> executorProvider;

  private volatile Provider3<Set<AccountResetListener>> captureSetProviderE;

  private volatile Provider3<CameraThreads> cameraThreadsProvider;

  private volatile Provider3<Task2> cameraStateProvider;

  private volatile Provider3<Boolean> booleanFlagProvider;

  private volatile Provider3 backgroundExecutor;

  private volatile Provider3 cameraStateProviderB;

  private volatile Provider3 secondaryProvider;

  private volatile Provider3<MetricsHolder> metricsHolderProvider;

  private volatile Provider3<CronetEngine> cronetEngineProvider;

  private volatile Provider3<NetworkClient> networkProvider;

  private volatile Provider3<NetworkClient> networkProviderB;

  private volatile Provider3<ItemList<UpdateListener>> listenerProvider;

  private volatile ConfigRouter settingsProvider2;

  private volatile Provider3<EventConverter<ProtoType, ?>> requestHandlerProvider;

  private volatile Provider3<EventConverter<ProtoType, ?>> requestHandlerProviderB;

  private volatile Provider3<EventConverter<ProtoType, ?>> requestHandlerProviderC;

  private volatile Provider3<EventConverter<ProtoType, ?>> eventConverterProvider;

  private volatile Tree<ProtoType> handlerRegistry;

  private volatile Tree<ProtoType> handlerRegistryB;

  private volatile Provider3<Set<TraceObserver>> traceObserversProvider;

  private volatile Provider3<TooltipDataStore> tooltipDataStoreProvider;

  private volatile Provider3<CaptureCommandUtils> captureCommandUtilsProvider;

  private volatile Provider3<JpegCaptureCommandDependencies> cameraOptionsProvider;

  private volatile Provider3<Set<DependencyProvider>> dependencyProvidersProvider;

  private volatile Provider3 lazyServiceProvider;

  private volatile Provider3<Executor2> executor2ProviderB;

  public volatile Provider3<MainProcessService> mainProcessServiceProvider;

  private volatile Provider3<CamcorderHelper> camcorderHelperProvider;

  private volatile Provider3<AudioManager> audioManagerProvider;

  private volatile Provider3<NoOpColorFilterController> colorFilterControllerProvider;

  private volatile Provider3<UiShimLayer> backgroundTaskProvider;

  public volatile Provider3<ModeSwitchLatencyTracker> modeSwitchLatencyTrackerProvider;

  /**
   * Each lock field here is both the monitor and the cache slot. It starts as its own LazyUnset
   * instance, and the first build replaces it with the built object; nothing in this class writes
   * a marker back. Because every field has a separate marker, threads building different instances
   * never wait on each other. Threads racing on the same field all lock the same marker, because
   * they all read it before it was replaced.
   */
  private volatile Object hardwareManagerLock = new LazyUnset();

  private volatile Object settingsSourceLock = new LazyUnset();

  private volatile Object scheduledExecutorLock = new LazyUnset();

  private volatile Object displayInfoLock = new LazyUnset();

  private volatile Object executorSchedulerLock = new LazyUnset();

  public volatile Object componentLock = new LazyUnset();

  public volatile Object serviceLock = new LazyUnset();

  private volatile Object dataStoreCreatorLock = new LazyUnset();

  private volatile Object sessionLock = new LazyUnset();

  private volatile Object holderLock = new LazyUnset();

  private volatile Object flagSourceLock = new LazyUnset();

  private volatile Object localStoreLock = new LazyUnset();

  private volatile Object traceSamplerLock = new LazyUnset();

  private volatile Object traceManagerLock = new LazyUnset();

  private volatile Object packageInfoLock = new LazyUnset();

  private volatile Object fileStorageLock = new LazyUnset();

  private volatile Object configLock = new LazyUnset();

  private volatile Object settingsLock = new LazyUnset();

  private volatile Object readerLock = new LazyUnset();

  private volatile Object writerLock = new LazyUnset();

  private volatile Object cacheLock = new LazyUnset();

  private volatile Object registryLock = new LazyUnset();

  private volatile Object monitorLock = new LazyUnset();

  private volatile Object trackerLock = new LazyUnset();

  private volatile Object loaderLock = new LazyUnset();

  private volatile Object schedulerLock = new LazyUnset();

  private volatile Object uploaderLock = new LazyUnset();

  private volatile Object listenerLock = new LazyUnset();

  private volatile Object observerLock = new LazyUnset();

  private volatile Object controllerLock = new LazyUnset();

  private volatile Object handlerConfigLock = new LazyUnset();

  private volatile Object handlerIndexLock = new LazyUnset();

  private volatile Object actionHandlerLock = new LazyUnset();

  private volatile Object accountContextLock = new LazyUnset();

  private volatile Object accountProtoLock = new LazyUnset();

  private volatile Object flagProviderLock = new LazyUnset();

  private volatile Object captureFlagsLock = new LazyUnset();

  private volatile Object userSettingsStoreLock = new LazyUnset();

  private volatile Object flashSettingsStoreLock = new LazyUnset();

  private volatile Object deviceFeatureFlagALock = new LazyUnset();

  private volatile Object deviceFeatureFlagBLock = new LazyUnset();

  private volatile Object mirrorFlagLock = new LazyUnset();

  private volatile Object nightModeFeatureConfigLock = new LazyUnset();

  private volatile Object aeConfigLock = new LazyUnset();

  private volatile Object userSettingsManagerLock = new LazyUnset();

  private volatile Object storageTrackerLock = new LazyUnset();

  private volatile Object protoStoreLock = new LazyUnset();

  private volatile Object videoStateControllerLock = new LazyUnset();

  private volatile Object stateMachineLock = new LazyUnset();

  private volatile Object uiShimLock = new LazyUnset();

  private volatile Object threeFlagsLock = new LazyUnset();

  private volatile Object metricLoggerLock = new LazyUnset();

  public final ContextHolder contextHolder;

  private final Provider3<OptionalValue<StorageLocation>> storageProvider;

  /**
   * Double-checked build, used by every cached getter below. The volatile read outside the lock
   * lets every call after the first return without synchronizing. The re-read inside the lock
   * stops a thread that waited on the marker from building a second instance. The field is written
   * only after checkNotRecursive returns, while the field still holds the marker.
   */
  public final StorageTracker getSessionManager() {
    Object object = storageTrackerLock;
    if (object instanceof LazyUnset) {
      synchronized (object) {
        object = storageTrackerLock;
        if (object instanceof LazyUnset) {
          CameraThreadPool threads = getCameraThreads2();
          object = new StorageTracker(threads, getCameraBundle(), getSharedExecutor(), getExecutorDecorator(), null, null);
          LazyUtils.checkNotRecursive(storageTrackerLock, object);
          storageTrackerLock = object;
        }
      }
    }
    return (StorageTracker) object;
  }

  /**
   * Not cached: every call builds a new AccountModule and AccountDataStore. The five task and
   * listener providers it receives (ids 10, 11, 18, 19, 20) are created once and reused across
   * calls.
   */
  public final AccountDataStore createCaptureScheduler() {
    Object accountProtoUtil = createAccountProtoUtil();
    createAccountProtoUtil();
    ProtoStore protoStore = getProtoStore();
    Executor2 executor = getSharedExecutor();
    Provider3<Set<AccountTask>> accountTasks = captureSetProviderD;
    Provider3 accountTasksProvider = accountTasks == null ? (captureSetProviderD = new SwitchingProvider<>(this, 10)) : accountTasks;
    Provider3<Set<AccountResetListener>> resetListeners = captureSetProvider;
    Provider3 resetListenersProvider = resetListeners == null ? (captureSetProvider = new SwitchingProvider<>(this, 11)) : resetListeners;
    Provider3<Set<AccountInvalidationListener>> invalidationListeners = captureSetProviderB;
    Provider3 invalidationListenersProvider = invalidationListeners == null ? (captureSetProviderB = new SwitchingProvider<>(this, 18)) : invalidationListeners;
    Provider3<Set<AccountRequestHandler>> requestHandlers = captureSetProviderC;
    Provider3 requestHandlersProvider = requestHandlers == null ? (captureSetProviderC = new SwitchingProvider<>(this, 19)) : requestHandlers;
    Provider3<Set<AccountResetListener>> moreResetListeners = captureSetProviderE;
    Provider3 moreResetListenersProvider = moreResetListeners == null ? (captureSetProviderE = new SwitchingProvider<>(this, 20)) : moreResetListeners;
    AccountModule accountModule = new AccountModule(protoStore, executor, accountTasksProvider, resetListenersProvider, invalidationListenersProvider, requestHandlersProvider, moreResetListenersProvider);
    return new AccountDataStore((AccountProtoUtil) accountProtoUtil, accountModule);
  }

  /**
   * The locks nest here. The trace-manager marker is held while the local-store marker is taken,
   * and that one is held while the flag-source marker is taken. Any other path that builds these
   * must take them in the same outer-to-inner order, or two threads could each hold one marker and
   * wait forever on the other.
   */
  public final Object getPreviewController() {
    Object object = traceManagerLock;
    if (object instanceof LazyUnset) {
      synchronized (object) {
        object = traceManagerLock;
        if (object instanceof LazyUnset) {
          // The local store and its executor are built inline and cached in their own fields. A
          // later caller that reaches them finds them already built and skips their locks.
          Object eventStore = localStoreLock;
          if (eventStore instanceof LazyUnset) {
            synchronized (eventStore) {
              eventStore = localStoreLock;
              if (eventStore instanceof LazyUnset) {
                Object blockingExecutor = flagSourceLock;
                if (blockingExecutor instanceof LazyUnset) {
                  synchronized (blockingExecutor) {
                    blockingExecutor = flagSourceLock;
                    if (blockingExecutor instanceof LazyUnset) {
                      Executor2 scheduler = getExecutorScheduler2();
                      if (Boolean.valueOf(false)) {
                        blockingExecutor = ExecutorDecorator.decorate(scheduler);
                      } else {
                        blockingExecutor = ExecutorAdapters.adapt(scheduler);
                      }
                      LazyUtils.checkNotRecursive(flagSourceLock, blockingExecutor);
                      flagSourceLock = blockingExecutor;
                    }
                  }
                }
                eventStore = new ExecutorWrapper((BlockingExecutor) blockingExecutor);
                LazyUtils.checkNotRecursive(localStoreLock, eventStore);
                localStoreLock = eventStore;
              }
            }
          }
          ExecutorDecorator decorator = getExecutorDecorator();
          Executor2 executor = getSharedExecutor();
          Provider3<Set<TraceObserver>> traceObservers = traceObserversProvider;
          Provider3 observersProvider = traceObservers == null ? (traceObserversProvider = new SwitchingProvider<>(this, 129)) : traceObservers;
          Object sampler = traceSamplerLock;
          if (sampler instanceof LazyUnset) {
            synchronized (sampler) {
              sampler = traceSamplerLock;
              if (sampler instanceof LazyUnset) {
                sampler = new TraceSampler();
                LazyUtils.checkNotRecursive(traceSamplerLock, sampler);
                traceSamplerLock = sampler;
              }
            }
          }
          UuidGenerator uuidGenerator = UuidGenerator.INSTANCE;
          ProvidesChecks.checkNotNullFromProvides(uuidGenerator);
          object = new TraceManagerImpl((ExecutorWrapper) eventStore, decorator, executor, observersProvider, (TraceSampler) sampler, uuidGenerator, null, null);
          LazyUtils.checkNotRecursive(traceManagerLock, object);
          traceManagerLock = object;
        }
      }
    }
    return object;
  }

  /**
   * Returns the same provider on every call once the field is set. It is created unlocked, under
   * the same rule as the other provider fields.
   */
  public final Provider3 getCameraStateProvider2() {
    Provider3 provider3 = cameraStateProviderB;
    if (provider3 == null) {
      provider3 = new SwitchingProvider(this, 94);
      cameraStateProviderB = provider3;
    }
    return provider3;
  }

  /**
   * While the UiShimLayer marker is held, the state-machine marker is taken inside it. The same
   * outer-to-inner order applies to any other path that builds both.
   */
  public final UiShimLayer getBackgroundTaskRunner() {
    Object object = uiShimLock;
    if (object instanceof LazyUnset) {
      synchronized (object) {
        object = uiShimLock;
        if (object instanceof LazyUnset) {
          Object eventStore = stateMachineLock;
          if (eventStore instanceof LazyUnset) {
            synchronized (eventStore) {
              eventStore = stateMachineLock;
              if (eventStore instanceof LazyUnset) {
                eventStore = new CameraStateMachine2(createDisconnectedStateFactory(), getBackgroundExecutor());
                LazyUtils.checkNotRecursive(stateMachineLock, eventStore);
                stateMachineLock = eventStore;
              }
            }
          }
          object = new UiShimLayer((CameraStateMachine2) eventStore, getSharedExecutor(), getWipeoutSetup(), getCameraNotifier());
          LazyUtils.checkNotRecursive(uiShimLock, object);
          uiShimLock = object;
        }
      }
    }
    return (UiShimLayer) object;
  }

  /**
   * The provider id differs from the ones used elsewhere in this class. Reusing an id would make
   * two fields hand out the same kind of provider.
   */
  public final Provider3<UiShimLayer> getBackgroundTaskRunnerProvider() {
    Provider3<UiShimLayer> provider3 = backgroundTaskProvider;
    if (provider3 == null) {
      provider3 = new SwitchingProvider(this, 251);
      backgroundTaskProvider = provider3;
    }
    return provider3;
  }

  public final Object getLocalDataStore() {
    Object object = scheduledExecutorLock;
    if (object instanceof LazyUnset) {
      synchronized (object) {
        object = scheduledExecutorLock;
        if (object instanceof LazyUnset) {
          getExecutorDecorator();
          object = new HandlerScheduledExecutor();
          LazyUtils.checkNotRecursive(scheduledExecutorLock, object);
          scheduledExecutorLock = object;
        }
      }
    }
    return object;
  }

  public final Provider3 getLazyServiceProvider() {
    Provider3 provider3 = lazyServiceProvider;
    if (provider3 == null) {
      provider3 = new SwitchingProvider(this, 151);
      lazyServiceProvider = provider3;
    }
    return provider3;
  }

  /**
   * The tooltip store provider is passed wrapped rather than called. Building FileStorage
   * therefore requests no tooltip store here.
   */
  public final FileStorage getFileStorage2() {
    Object object = fileStorageLock;
    if (object instanceof LazyUnset) {
      synchronized (object) {
        object = fileStorageLock;
        if (object instanceof LazyUnset) {
          Context appContext = contextHolder.appContext;
          Provider3 tooltipStores = tooltipDataStoreProvider;
          if (tooltipStores == null) {
            tooltipStores = new SwitchingProvider<>(this, 134);
            tooltipDataStoreProvider = tooltipStores;
          }
          LazyValue lazyTooltipStore = LazyUtils.lazyOf(tooltipStores);
          Provider3<OptionalValue<StorageLocation>> storageLocations = storageProvider;
          object = new FileStorage(appContext, lazyTooltipStore, storageLocations);
          LazyUtils.checkNotRecursive(fileStorageLock, object);
          fileStorageLock = object;
        }
      }
    }
    return (FileStorage) object;
  }

  /**
   * The settings store and the flash store are built under their own markers while this method
   * holds the settings-manager marker. Any other builder of these must keep that nesting order.
   */
  public final UserSettingsManager getCameraSettingsRepository() {
    Object object = userSettingsManagerLock;
    if (object instanceof LazyUnset) {
      synchronized (object) {
        object = userSettingsManagerLock;
        if (object instanceof LazyUnset) {
          Object eventStore = userSettingsStoreLock;
          if (eventStore instanceof LazyUnset) {
            synchronized (eventStore) {
              eventStore = userSettingsStoreLock;
              if (eventStore instanceof LazyUnset) {
                UserSettingsMigration migration = new UserSettingsMigration();
                DataStoreOptionsBuilder builder = DataStoreOptions.newBuilder();
                // The file name selects the persisted file. Changing it points the store at a
                // different file, so settings saved under the old name are no longer read.
                builder.fileName = "UserSettingsDataFile";
                builder.of(CameraSettings3.DEFAULT_INSTANCE);
                builder.setSerializer(migration);
                DataStoreOptions options = builder.build();
                eventStore = getDataStoreCreator().create(options, getStorageExecutor());
                LazyUtils.checkNotRecursive(userSettingsStoreLock, eventStore);
                userSettingsStoreLock = eventStore;
              }
            }
          }
          ProtoStore settingsStore = (ProtoStore) eventStore;
          AccountContext accountContext = getAccountContext();
          Executor2 scheduler = getExecutorScheduler();
          Executor2 sharedExecutor = getSharedExecutor();
          // The cast throws ClassCastException if getAccountProvider returns any other type, and
          // the same holds in getFlagsProvider.
          MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getAccountProvider();
          Object localStore = flashSettingsStoreLock;
          if (localStore instanceof LazyUnset) {
            synchronized (localStore) {
              localStore = flashSettingsStoreLock;
              if (localStore instanceof LazyUnset) {
                localStore = new FlashSettingsStore(cameraHardwareManager(), getDisplayInfo());
                LazyUtils.checkNotRecursive(flashSettingsStoreLock, localStore);
                flashSettingsStoreLock = localStore;
              }
            }
          }
          object = new UserSettingsManager(settingsStore, accountContext, scheduler, sharedExecutor, mainThreadExecutor, (FlashSettingsStore) localStore, getDeviceFeatureFlagA(), getDeviceFeatureFlagB(), createDeviceConfig(), getNightModeFeatureConfig(), getDeviceFeatureFlagC(), getDeviceFlag(), null, null);
          LazyUtils.checkNotRecursive(userSettingsManagerLock, object);
          userSettingsManagerLock = object;
        }
      }
    }
    return (UserSettingsManager) object;
  }

  public final int getVersionCode() {
    return getOwnPackageInfo().versionCode;
  }

  public final String getVersionName() {
    String versionName = getOwnPackageInfo().versionName;
    // getClass() on a null versionName throws NullPointerException. A package without a version
    // name fails here, so this method never returns null.
    versionName.getClass();
    return versionName;
  }

  public final VideoStateController getFlagsProvider() {
    Object controller = videoStateControllerLock;
    if (controller instanceof LazyUnset) {
      synchronized (controller) {
        controller = videoStateControllerLock;
        if (controller instanceof LazyUnset) {
          StateController<VideoState> stateController = CameraComponentFactory.createThreadSafeController(getAccountContext(), (MainThreadExecutor) getAccountProvider(), getExecutorScheduler(), getProcessInfo());
          controller = new VideoStateController(stateController);
          LazyUtils.checkNotRecursive(videoStateControllerLock, controller);
          videoStateControllerLock = controller;
        }
      }
    }
    return (VideoStateController) controller;
  }

  public final ActionHandler getLoggingSink() {
    Object object = actionHandlerLock;
    if (object instanceof LazyUnset) {
      synchronized (object) {
        object = actionHandlerLock;
        if (object instanceof LazyUnset) {
          Object eventStore = handlerIndexLock;
          if (eventStore instanceof LazyUnset) {
            synchronized (eventStore) {
              eventStore = handlerIndexLock;
              if (eventStore instanceof LazyUnset) {
                KeySet<Object> emptyKeys = KeySet.EMPTY;
                Object eventDispatcher = handlerConfigLock;
                if (eventDispatcher instanceof LazyUnset) {
                  synchronized (eventDispatcher) {
                    eventDispatcher = handlerConfigLock;
                    if (eventDispatcher instanceof LazyUnset) {
                      EventDispatcher dispatcher = createEventDispatcher();
                      CameraThreadPool threads = getCameraThreads2();
                      OptionalValue handlerSpec = OptionalValue.of(new EventHandlerWrapper(threads));
                      getHandlerEnvironment();
                      getExecutorDecorator();
                      HandlerConfig config = new HandlerConfig(dispatcher, (HandlerSpec) handlerSpec.or(HandlerSpecs.DEFAULT_SPEC));
                      // Timeout only applies on release builds, not under Robolectric or on dev/test-signed devices.
                      if (!"robolectric".equals(Build.FINGERPRINT) && (!(Build.TAGS.contains("dev-keys"))) && (!(Build.TAGS.contains("test-keys")))) {
                        // When the build check fails, timeoutMs is left as HandlerConfig created
                        // it. When it passes, the timeout is 500 ms.
                        config.timeoutMs = Integer.valueOf(500);
                      }
                      LazyUtils.checkNotRecursive(handlerConfigLock, config);
                      handlerConfigLock = config;
                      eventDispatcher = config;
                    }
                  }
                }
                HandlerConfig handlerConfig = (HandlerConfig) eventDispatcher;
                KeyIndex keyIndex = HandlerKeys.INDEX;
                // The builder starts from the empty key set, so the resulting list holds exactly
                // the config's keys.
                KeyListBuilder keysBuilder = KeyList.builder();
                keysBuilder.addAll(emptyKeys);
                keysBuilder.addEach(handlerConfig.keys);
                KeyList keys = keysBuilder.build();
                eventStore = new HandlerIndex<>(keys);
                LazyUtils.checkNotRecursive(handlerIndexLock, eventStore);
                handlerIndexLock = eventStore;
              }
            }
          }
          object = new ActionHandler((HandlerIndex) eventStore);
          LazyUtils.checkNotRecursive(actionHandlerLock, object);
          actionHandlerLock = object;
        }
      }
    }
    return (ActionHandler) object;
  }

  /**
   * Not cached: every call wraps the metrics source in a new MetricsHolder.
   */
  public final MetricsHolder getRemoteConfigLoader() {
    MetricsSource metricsSource = getMetricsSource();
    return new MetricsHolder(metricsSource);
  }

  /**
   * The flag is read once. The first call takes the current snapshot, and later calls return the
   * cached holder, so flag changes after that are not seen by this component. The if/else only
   * copies the boolean.
   */
  public final FlagHolder getDeviceFeatureFlagA() {
    Object object = deviceFeatureFlagALock;
    if (object instanceof LazyUnset) {
      synchronized (object) {
        object = deviceFeatureFlagALock;
        if (object instanceof LazyUnset) {
          boolean res;
          if (((FlagSnapshot) getFlagProvider().get()).getFlag("com.google.android.apps.cameralite.device 17").asBoolean()) {
            res = true;
          } else {
            res = false;
          }
          object = new FlagHolder(res);
          LazyUtils.checkNotRecursive(deviceFeatureFlagALock, object);
          deviceFeatureFlagALock = object;
        }
      }
    }
    return (FlagHolder) object;
  }

  /**
   * Not cached: every call returns a new provider with the default options.
   */
  public final SelectAccountIntentProvider getCameraSwitchEvent() {
    return new SelectAccountIntentProvider(contextHolder.appContext, SelectAccountOptions.DEFAULT_INSTANCE);
  }

  public final StatefulMetricLogger getDiskCache() {
    Object image = metricLoggerLock;
    if (image instanceof LazyUnset) {
      synchronized (image) {
        image = metricLoggerLock;
        if (image instanceof LazyUnset) {
          // "%%" formats to a literal percent sign, so the name becomes
          // "CHANGE_TO_%s_CAMERA_CAMERA_READY", with one %s placeholder still in it.
          image = getFlagsProviderHolder().create(String.format("CHANGE_TO_%%s_CAMERA_%s", "CAMERA_READY"), 1);
          LazyUtils.checkNotRecursive(metricLoggerLock, image);
          metricLoggerLock = image;
        }
      }
    }
    return (StatefulMetricLogger) image;
  }

  /**
   * The singleton still goes through the lazy path, so the first call takes this marker's lock
   * once before the field holds the instance.
   */
  public final UtilityHolder getNoOpMarker() {
    Object object = holderLock;
    if (object instanceof LazyUnset) {
      synchronized (object) {
        object = holderLock;
        if (object instanceof LazyUnset) {
          object = UtilityHolder.INSTANCE;
          LazyUtils.checkNotRecursive(holderLock, object);
          holderLock = object;
        }
      }
    }
    return (UtilityHolder) object;
  }

  @Override
  public final TrustedApplications getTrustedApplications() {
    Context appContext = contextHolder.appContext;
    // The array is read from resources on every call, and a new TrustedApplications is returned
    // each time. The HashSet collapses duplicate package names in the array into one entry.
    HashSet hashSetMakeTrustedSetBundles = new HashSet<>(Arrays.asList(appContext.getResources().getStringArray(R.array.com_google_android_apps_cameralite_CameraLiteApplication_makeTrustedSetBundles_trustedGoogleCameraAppPackageNames)));
    return new TrustedApplications(appContext.getPackageManager(), hashSetMakeTrustedSetBundles);
  }

  /**
   * Same read-once rule as getDeviceFeatureFlagA. The value is fixed at the first call.
   */
  public final BooleanValue getDeviceFeatureFlagB() {
    Object object = deviceFeatureFlagBLock;
    if (object instanceof LazyUnset) {
      synchronized (object) {
        object = deviceFeatureFlagBLock;
        if (object instanceof LazyUnset) {
          boolean res;
          if (((FlagSnapshot) getFlagProvider().get()).getFlag("com.google.android.apps.cameralite.device 22").asBoolean()) {
            res = true;
          } else {
            res = false;
          }
          object = new BooleanValue(res);
          LazyUtils.checkNotRecursive(deviceFeatureFlagBLock, object);
          deviceFeatureFlagBLock = object;
        }
      }
    }
    return (BooleanValue) object;
  }

  public final AeConfig getDeviceFeatureFlagC() {
    Object aeConfig = aeConfigLock;
    if (aeConfig instanceof LazyUnset) {
      synchronized (aeConfig) {
        aeConfig = aeConfigLock;
        if (aeConfig instanceof LazyUnset) {
          // Each of the five flags comes from its own provider.get() call, not from one shared
          // snapshot. Like the other flag getters, the resulting config is cached after the first
          // build.
          aeConfig = new AeConfig(getAeFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 19").asBoolean(), getAeFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 23").asDouble(), getAeFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 29").asBoolean(), getAeFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 45350031").asBoolean(), getAeFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 45351155").asBoolean());
          LazyUtils.checkNotRecursive(aeConfigLock, aeConfig);
          aeConfigLock = aeConfig;
        }
      }
    }
    return (AeConfig) aeConfig;
  }

  public final ThreeFlags getDeviceFeatureFlagD() {
    Object object = threeFlagsLock;
    if (object instanceof LazyUnset) {
      synchronized (object) {
        object = threeFlagsLock;
        if (object instanceof LazyUnset) {
          // Three flags, each read through a separate provider.get() call. The values are fixed
          // once the ThreeFlags object is cached.
          object = new ThreeFlags(getCaptureFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 3").asBoolean(), getCaptureFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 10").asBoolean(), getCaptureFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 11").asBoolean());
          LazyUtils.checkNotRecursive(threeFlagsLock, object);
          threeFlagsLock = object;
        }
      }
    }
    return (ThreeFlags) object;
  }

  /**
   * Same read-once rule as the other device flags. A later change to the flag does not reach the
   * cached MirrorFlag.
   */
  public final MirrorFlag getDeviceFeatureFlagE() {
    Object mirrorFlag = mirrorFlagLock;
    if (mirrorFlag instanceof LazyUnset) {
      synchronized (mirrorFlag) {
        mirrorFlag = mirrorFlagLock;
        if (mirrorFlag instanceof LazyUnset) {
          boolean res;
          if (((FlagSnapshot) getFlagProvider().get()).getFlag("com.google.android.apps.cameralite.device 26").asBoolean()) {
            res = true;
          } else {
            res = false;
          }
          mirrorFlag = new MirrorFlag(res);
          LazyUtils.checkNotRecursive(mirrorFlagLock, mirrorFlag);
          mirrorFlagLock = mirrorFlag;
        }
      }
    }
    return (MirrorFlag) mirrorFlag;
  }

  /**
   * Not cached: every call returns a new SettingsHolder over the current settings source.
   */
  public final SettingsHolder getEventBus2() {
    return new SettingsHolder(getSettingsSource());
  }

  public final NightModeFeatureConfig getNightModeFeatureConfig() {
    Object nightModeFeatureConfig = nightModeFeatureConfigLock;
    if (nightModeFeatureConfig instanceof LazyUnset) {
      synchronized (nightModeFeatureConfig) {
        nightModeFeatureConfig = nightModeFeatureConfigLock;
        if (nightModeFeatureConfig instanceof LazyUnset) {
          boolean isNightModefeatureFlagEnabled = getNightModeFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 14").asBoolean();
          boolean isLtmFeatureFlagEnabled = getNightModeFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 20").asBoolean();
          double isForceEnabledMinGain = getNightModeFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 27").asDouble();
          double nightModeFeatureConfigFactory = getNightModeFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 28").asDouble();
          boolean isForceUseSensorSensitivity = getNightModeFlags().provider.get().getFlag("com.google.android.apps.cameralite.device 32").asBoolean();
          // LTM is only allowed together with night mode.
          boolean isLtmFeatureFlagEnabledV2;
          // Worked cases: LTM true and night true keeps LTM true. LTM true and night false yields
          // false, differs from the raw flag, and logs the warning below. LTM false stays false
          // with no log.
          if (isLtmFeatureFlagEnabled && isNightModefeatureFlagEnabled) {
            isLtmFeatureFlagEnabledV2 = true;
          } else {
            isLtmFeatureFlagEnabledV2 = false;
          }
          if (isLtmFeatureFlagEnabledV2 != isLtmFeatureFlagEnabled) {
            LogHelper.logAt(NightModeFeatureConfigFactoryLogger.logger.getLogger(), "LTM is enabled without NightMode being enabled, setting to false.", "com/google/android/apps/cameralite/nightmode/NightModeFeatureConfig$NightModeFeatureConfigFactory", "create", '7', "NightModeFeatureConfig.java");
            isLtmFeatureFlagEnabledV2 = false;
          }
          nightModeFeatureConfig = new NightModeFeatureConfig(isNightModefeatureFlagEnabled, isLtmFeatureFlagEnabledV2, isForceEnabledMinGain, nightModeFeatureConfigFactory, isForceUseSensorSensitivity);
          LazyUtils.checkNotRecursive(nightModeFeatureConfigLock, nightModeFeatureConfig);
          nightModeFeatureConfigLock = nightModeFeatureConfig;
        }
      }
    }
    return (NightModeFeatureConfig) nightModeFeatureConfig;
  }

  /**
   * The builder receives this component itself, not a copy of its state. Activity components built
   * from it can reach the instances cached here.
   */
  @Override
  public final ActivityComponentBuilder createActivityComponentBuilder() {
    return new ActivityComponentBuilder(this);
  }

}
