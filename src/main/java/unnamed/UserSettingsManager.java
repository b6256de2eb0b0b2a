/*
 * Holds an in-memory CameraStateProto and reaches the persisted CameraSettings3 through a
 * ProtoStore. Store reads are submitted to persistExecutor, while work on their result and every
 * setter go to sequentialExecutor; both are the wrapped executors built in the constructor. Each
 * setter or update wraps its change in a task object given this manager, and passes the resulting
 * future to FailureLogger2 with a message instead of returning it. The capture-intent flag in
 * defaultValues, plus the HDR feature flag, decides which setters do anything.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserSettingsManager implements UserSettingsEditor {
  /**
   * This starts as CameraStateProto.DEFAULT_INSTANCE; the task objects handed this manager can
   * reach it and the other public mutable fields such as dirty, updatePending and defaultValues.
   */
  public CameraStateProto settings = CameraStateProto.DEFAULT_INSTANCE;
  private final ExecutorHelper settingsStore;
  public final ProtoStore<CameraSettings3> scheduler;
  public boolean dirty = false;
  public final ListeningExecutor persistExecutor;
  public final ListeningExecutor sequentialExecutor;
  public final MainThreadExecutor dataSource;
  private final NightModeFeatureConfig nightStore;
  public final FlashSettingsStore updateListener;
  private final FlagHolder3 saveLocationStore;
  private final BooleanValue gridLineStore;
  public final HdrFeatureFlag hdrFeatureFlag;
  private final FlagHolder aspectRatioStore;
  private final MirrorCaptureMode mirrorStore;
  public boolean updatePending = false;
  /**
   * Until it is replaced, this is a config built with no values set; the HDR, night and retouch
   * setters read its isCaptureIntent before submitting anything.
   */
  public UserSettingsConfig defaultValues = UserSettingsConfig.builder().build();
  public final AtomicBoolean fetchInProgress = new AtomicBoolean(false);

  public UserSettingsManager(ProtoStore<CameraSettings3> scheduler,
      ExecutorHelper settingsStore,
      ListeningExecutor persistExecutor,
      ListeningExecutor sequentialExecutor,
      MainThreadExecutor dataSource,
      FlashSettingsStore updateListener,
      FlagHolder aspectRatioStore,
      BooleanValue gridLineStore,
      MirrorCaptureMode mirrorStore,
      NightModeFeatureConfig nightStore,
      HdrFeatureFlag hdrFeatureFlag,
      FlagHolder3 saveLocationStore,
      byte[] unusedBytes,
      byte[] unusedExtraBytes) {
    this.scheduler = scheduler;
    this.settingsStore = settingsStore;
    this.dataSource = dataSource;
    // Both executors are stored wrapped by ExecutorHelper.newSequentialExecutor rather than as passed in.
    this.persistExecutor = ExecutorHelper.newSequentialExecutor(persistExecutor);
    this.sequentialExecutor = ExecutorHelper.newSequentialExecutor(sequentialExecutor);
    this.updateListener = updateListener;
    this.aspectRatioStore = aspectRatioStore;
    this.gridLineStore = gridLineStore;
    this.mirrorStore = mirrorStore;
    this.nightStore = nightStore;
    this.hdrFeatureFlag = hdrFeatureFlag;
    this.saveLocationStore = saveLocationStore;
  }

  @Override
  public final ListenableFuture2<CameraStateProto> observeSettings() {
    // While a fetch is in progress, the store is skipped and CurrentSettingsCallable is submitted
    // to sequentialExecutor instead. Otherwise the store read is submitted to persistExecutor, and
    // SettingsMerger is attached to run on sequentialExecutor.
    if (fetchInProgress.get()) {
      return CloseableFactory.submit(new CurrentSettingsCallable(this), sequentialExecutor);
    }
    ProtoStore<CameraSettings3> scheduler = this.scheduler;
    return jxt.f(CloseableFactory.submitAsync(new DataSourceSupplier(scheduler::getData), persistExecutor))
      .g(new SettingsMerger(this), sequentialExecutor);
  }

  /**
   * Applies the config of the screen's mode, camera and intent: SettingsRefresher runs on
   * sequentialExecutor with the stored settings that persistExecutor reads.
   */
  public final void applyConfig(UserSettingsConfig config) {
    FailureLogger2.log(
        jxt.f(CloseableFactory.submitAsync(new DataSourceSupplier(scheduler::getData), persistExecutor))
            .g(new SettingsRefresher(this, config), sequentialExecutor),
        "Failed to apply the settings config");
  }

  @Override
  public final jfr<CameraStateProto, String> getSettingsKey() {
    return ExecutorHelper.create(new SettingsProviderFlash(this), "UserSettingsDataServiceImpl");
  }

  @Override
  public final void setFlashMode(FlashMode flashMode) {
    // All setters submit to the same sequentialExecutor. The returned future goes to
    // FailureLogger2 with a message rather than back to the caller, so a failed update is not
    // reported through this method.
    FailureLogger2.log(
        CloseableFactory.submitSync(
            new FlashModeUpdater(this, flashMode), sequentialExecutor),
        "Failed to update flash mode");
  }

  @Override
  public final void setHdrMode(HdrMode hdrMode) {
    // HDR changes are ignored both for a capture intent and when the HDR feature flag is off.
    // Night and retouch check only the capture intent, and flash and storage are not gated here.
    if (defaultValues.isCaptureIntent || !hdrFeatureFlag.enabled) {
      return;
    }
    FailureLogger2.log(
        CloseableFactory.submitSync(
            new HdrSetter(this, hdrMode), sequentialExecutor),
        "Failed to update hdr mode");
  }

  @Override
  public final void setMediaStorage(StorageMode storageMode) {
    FailureLogger2.log(
        CloseableFactory.submitSync(
            new MediaStorageSetter(this, storageMode), sequentialExecutor),
        "Failed to update media location");
  }

  @Override
  public final void setNightMode(NightMode nightMode) {
    if (defaultValues.isCaptureIntent) {
      return;
    }
    FailureLogger2.log(
        CloseableFactory.submitSync(
            new NightModeUpdater(this, nightMode), sequentialExecutor),
        "Failed to update night mode");
  }

  @Override
  public final void setRetouchMode(RetouchMode retouchMode) {
    if (defaultValues.isCaptureIntent) {
      return;
    }
    FailureLogger2.log(
        CloseableFactory.submitSync(
            new RetouchModeUpdater(this, retouchMode), sequentialExecutor),
        "Failed to update retouch mode");
  }

  /** Resets set fields whose feature is unavailable to their defaults. */
  public final CameraStateProto withDefaultFields(CameraStateProto settings, boolean hdrSupported) {
    // Only fields whose set bit is already present are examined, so an absent field stays absent,
    // and a present one whose feature is off is overwritten with its default. For example, bit 32
    // set with night mode disabled yields defaultNightMode, still marked as set.
    MessageBuilder2 builder =
        (MessageBuilder2) settings.dynamicMethod(5);
    builder.mergeFrom(settings);
    if ((settings.bitField0 & 32) != 0) {
      if (!this.nightStore.nightModeEnabled) {
        NightMode nightMode = FlashModeDefaults.defaultNightMode;
        // The isMutable guard runs copyOnWrite at most once per builder, before the first
        // overwrite; later blocks write into the same instance.
        if (builder.isMutable) {
          builder.copyOnWrite();
          builder.isMutable = false;
        }
        CameraStateProto instance = (CameraStateProto) builder.instance;
        instance.nightMode = nightMode.getNumber();
        instance.bitField0 |= 32;
      }
    }
    if ((settings.bitField0 & 64) != 0) {
      if (!this.aspectRatioStore.enabled) {
        AspectRatio aspectRatio = FlashModeDefaults.defaultAspectRatio;
        if (builder.isMutable) {
          builder.copyOnWrite();
          builder.isMutable = false;
        }
        CameraStateProto instance = (CameraStateProto) builder.instance;
        instance.aspectRatioMode = aspectRatio.getNumber();
        instance.bitField0 |= 64;
      }
    }
    if ((settings.bitField0 & 4) != 0) {
      // HDR alone depends on the hdrSupported argument rather than on a stored flag, so the caller
      // decides it.
      if (!hdrSupported) {
        HdrMode hdrMode = FlashModeDefaults.defaultHdr;
        if (builder.isMutable) {
          builder.copyOnWrite();
          builder.isMutable = false;
        }
        CameraStateProto instance = (CameraStateProto) builder.instance;
        instance.hdrMode = hdrMode.getNumber();
        instance.bitField0 |= 4;
      }
    }
    if ((settings.bitField0 & 256) !=0) {
      if (!this.gridLineStore.value) {
        GridLineMode gridLine = FlashModeDefaults.defaultGridLine;
        if (builder.isMutable) {
          builder.copyOnWrite();
          builder.isMutable = false;
        }
        CameraStateProto instance = (CameraStateProto) builder.instance;
        instance.gridLine = gridLine.getNumber();
        instance.bitField0 |= 256;
      }
    }
    if ((settings.bitField0 & 128) != 0) {
      if (!this.mirrorStore.isMirrorEnabled()) {
        // The mirror default comes from mirrorStore.captureMode() at call time, not from
        // FlashModeDefaults like the other fields.
        MirrorFrontCaptureMode captureMode = this.mirrorStore.captureMode();
        if (builder.isMutable) {
          builder.copyOnWrite();
          builder.isMutable = false;
        }
        CameraStateProto instance = (CameraStateProto) builder.instance;
        instance.mirrorFrontCaptureMode = captureMode.getNumber();
        instance.bitField0 |= 128;
      }
    }
    if ((settings.bitField0 & 512) != 0) {
      if (!this.saveLocationStore.enabled) {
        SaveLocationMode saveLocation = FlashModeDefaults.defaultSaveLocation;
        if (builder.isMutable) {
          builder.copyOnWrite();
          builder.isMutable = false;
        }
        CameraStateProto instance = (CameraStateProto) builder.instance;
        instance.saveLocationMode = saveLocation.getNumber();
        instance.bitField0 |= 512;
      }
    }
    return (CameraStateProto) builder.build();
  }

  public final void updateSettings() {
    // StartupRunnable gets a null second argument and runs on sequentialExecutor alongside the
    // setter tasks.
    FailureLogger2.log(
        CloseableFactory.submitSync(
            new StartupRunnable(this, null), sequentialExecutor),
        "Settings Update failed.");
  }

  /**
   * Persistence goes through the store onto persistExecutor, and a failure is only logged.
   */
  public final void persistSettings(CameraStateProto settings, ProtoSettingsA flashSettings) {
    // ProtoSettingsApplier receives both the flash settings and the camera settings, and the store
    // applies it using persistExecutor, the same executor the store reads use.
    FailureLogger2.log(
        scheduler.updateData(new ProtoSettingsApplier(this, flashSettings, settings),
            persistExecutor),
        "Persisting settings failed");
  }
}
