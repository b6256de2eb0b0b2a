/*
 * Drives the camera's top bar. It keeps the capture mode, the paused and animated flags, and the
 * flash, retouch, night and HDR modes, then turns them into an immutable TopLayoutViewData that is
 * rebound to the presenter after every change. refreshQuickSettings rebuilds the whole state and
 * the iconMaps table from scratch. Each setter then patches a single icon through
 * updateQuickSetting, which relies on both already holding that setting. The callback fields and
 * VideoStateDataCallback write this object's public fields directly. presenter must be assigned
 * before onStart, setStatusText, collapse or any refresh, because each of these dereferences it.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.View;

import com.google.android.apps.cameralite.toplayout.TopLayoutView;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/** Controls the top layout view and its quick settings. */
public final class TopLayoutFragmentPeer {

  public static final Logger2 LOGGER =
      Logger2.create("com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer");

  // Inputs
  public final StorageIndicatorFragment2 fragment;
  public final SubscriptionMixin executor;
  public final EventPublisher tooltipController;
  private final FadeAnimations snackbarService;
  private final CameraEventListener interactionLogger;
  public final CameraSettingsStore modeController;
  public final VideoStateController deviceState;
  public final UserSettingsEditor flashModeLogger;
  private final HdrFeatureFlag hdrFeature;
  private final NightModeFeatureConfig nightFeature;
  public final OnboardingDataSource onboardingService;
  private final FlagHolder retouchFeature;
  private final QuickSettingIconStore iconFactory;
  public final RotationKeyProvider tooltipManager;
  private final MirrorFlag cameraFeature;
  private final BooleanValue otherFeature;
  public final boolean isCompactMode;
  private final FlagHolder3 settingsFeature;

  // Internal state variables.
  public TopLayoutViewPeer presenter;
  /**
   * Callback objects are built with this instance so their updates land in the fields below.
   */
  public final SdCardAvailabilityCallback sdCardCallback = new SdCardAvailabilityCallback(this);
  public TopLayoutViewData topLayoutState;
  public final SettingsCallback settingsCallback = new SettingsCallback(this);
  public final OnboardingDataServiceCallback onboardingCallback =
      new OnboardingDataServiceCallback(this);
  /**
   * Maps each quick setting shown in the current mode to its icons by mode value. The setters
   * patch only settings that have an entry here, so a setting the current mode does not show still
   * gets its field updated but no icon change.
   */
  private final Map<QuickSettingType, kfe<?, QuickSettingIcon>> iconMaps =
      new EnumMap<>(QuickSettingType.class);
  public final DeviceOrientationCallback deviceOrientationCallback =
      new DeviceOrientationCallback(this);
  public final TooltipToShowCallback tooltipCallback = new TooltipToShowCallback(this);
  /**
   * Subtracted from SystemClock.elapsedRealtime() in logQuickSettingsInteraction, so it must be
   * taken from the same clock for the logged duration to make sense.
   */
  public long interactionStartTime;
  public CameraMode captureMode = CameraMode.PHOTO;
  public CamcorderStatus videoState = CamcorderStatus.IDLE;
  FlashMode flashMode = FlashModeDefaults.defaultFlash;
  /**
   * Each logged* value is paired, as the first value, with its live counterpart when an
   * interaction is logged; this class never reassigns them.
   */
  public FlashMode loggedFlashMode = FlashModeDefaults.defaultFlash;
  public RetouchMode retouchMode = FlashModeDefaults.defaultRetouch;
  public RetouchMode loggedRetouchMode = FlashModeDefaults.defaultRetouch;
  public NightMode nightMode = FlashModeDefaults.defaultNightMode;
  public NightMode loggedNightMode = FlashModeDefaults.defaultNightMode;
  public HdrMode hdrMode = FlashModeDefaults.defaultHdr;
  public HdrMode loggedHdrMode = FlashModeDefaults.defaultHdr;
  /**
   * Selects the branch in refreshQuickSettings, and while false shouldShowRetouchIndicator always
   * returns false.
   */
  private boolean isVideoPaused = false;
  private boolean isAnimated = true;
  public DeviceOrientation deviceOrientation = DeviceOrientation.CLOCKWISE_0;
  /**
   * Copied into every rebuilt state by refreshQuickSettings when present.
   */
  public Optional<TopLayoutAdjustment> extraState = Optional.empty();
  public boolean sdCardAvailable = false;
  public Optional<OnboardingState> onboardingData = Optional.empty();
  /**
   * While true, showPreviewHint does nothing.
   */
  public boolean isDisabled = false;

  public TopLayoutFragmentPeer(
      QuickSettingsOptions quickSettingsOptions,
      StorageIndicatorFragment2 fragment,
      SubscriptionMixin executor,
      EventPublisher tooltipController,
      FadeAnimations snackbarService,
      CameraEventListener interactionLogger,
      CameraSettingsStore modeController,
      VideoStateController deviceState,
      UserSettingsEditor flashModeLogger,
      HdrFeatureFlag hdrFeature,
      NightModeFeatureConfig nightFeature,
      OnboardingDataSource onboardingService,
      FlagHolder retouchFeature,
      QuickSettingIconStore iconFactory,
      RotationKeyProvider tooltipManager,
      MirrorFlag cameraFeature,
      BooleanValue otherFeature,
      FlagHolder3 settingsFeature) {
    // Compact mode drops the night and HDR icons, and in the paused branch it offers flash instead
    // of retouch.
    this.isCompactMode = quickSettingsOptions.enabled;
    this.fragment = fragment;
    this.executor = executor;
    this.tooltipController = tooltipController;
    this.snackbarService = snackbarService;
    this.interactionLogger = interactionLogger;
    this.modeController = modeController;
    this.deviceState = deviceState;
    this.flashModeLogger = flashModeLogger;
    this.hdrFeature = hdrFeature;
    this.nightFeature = nightFeature;
    this.onboardingService = onboardingService;
    this.retouchFeature = retouchFeature;
    this.iconFactory = iconFactory;
    this.tooltipManager = tooltipManager;
    this.cameraFeature = cameraFeature;
    this.otherFeature = otherFeature;
    this.settingsFeature = settingsFeature;
  }

  public static int getTopLayoutHeight(Resources resources) {
    return resources.getDimensionPixelSize(R.dimen.top_layout_size);
  }

  // Height of the top layout plus its vertical padding above and below.
  public static int getTopLayoutPaddedHeight(Resources resources) {
    // For example, a 56 px layout with 8 px vertical padding gives 56 + 2 * 8 = 72 px.
    return getTopLayoutHeight(resources)
        + 2 * resources.getDimensionPixelSize(R.dimen.top_layout_padding_vertical);
  }

  /**
   * Returns false unless the paused flag is set. In portrait mode it also needs onboarding data
   * that is loaded, has portrait retouch enabled and does not yet mark the indicator as seen, so
   * empty onboarding data gives false. Other modes defer to CaptureModes.isPhotoLike.
   */
  private boolean shouldShowRetouchIndicator(CameraMode captureMode, boolean isVideoPaused) {
    if (!isVideoPaused) {
      return false;
    }
    if (captureMode.equals(CameraMode.PORTRAIT)) {
      return onboardingData.isPresent()
          && onboardingData.get().portraitRetouchEnabled
          && !onboardingData.get().retouchIndicatorSeen;
    }
    return CaptureModes.isPhotoLike(captureMode);
  }

  /**
   * True if any single condition holds; the retouch flag counts only outside video mode. The
   * result is passed on to topLayoutModelFor.
   */
  private boolean shouldHideQuickSettings() {
    return sdCardAvailable
        || (retouchFeature.enabled && !captureMode.equals(CameraMode.VIDEO))
        || otherFeature.value
        || settingsFeature.enabled
        || cameraFeature.value;
  }

  public void onStart() {
    // Disables the whole top layout view tree and the storage indicator.
    TopLayoutViewPeer.disableRecursively(presenter.topLayoutView);
    setStorageIndicatorEnabled(false);
  }

  public void setStorageIndicatorEnabled(boolean isEnabled) {
    // The storage indicator is looked up by tag among the child fragments; when it is absent the
    // call does nothing.
    StorageIndicatorFragment storageIndicator =
        (StorageIndicatorFragment) fragment.childFragmentManager().findFragmentByTag("StorageIndicatorFragment");
    if (storageIndicator != null) {
      storageIndicator.view.setEnabled(isEnabled);
    }
  }

  public TopLayoutViewModel buildState() {
    // Recomputed on each call, so it reflects the current mode, the SD card flag and the feature
    // flags.
    return TopLayoutViewData.topLayoutModelFor(captureMode, isCompactMode, shouldHideQuickSettings());
  }

  public TopLayoutView getTopLayoutView() {
    return (TopLayoutView) fragment.view;
  }

  /**
   * Closes an expanded quick setting: its interaction is logged and the view data is rebound with a
   * fresh model and nothing expanded. Does nothing while no quick setting is expanded.
   */
  public void collapse() {
    if (isQuickSettingsBound()) {
      logQuickSettingsInteraction();
      // Starts from the current state, so icons and orientation are kept and only the model and
      // the expansion change.
      TopLayoutViewDataBuilder stateBuilder = topLayoutState.toBuilder();
      stateBuilder.setTopLayoutModel(buildState());
      stateBuilder.setExpandedQuickSettingType(Optional.empty());
      topLayoutState = stateBuilder.build();
      presenter.bindState(topLayoutState);
    }
  }

  public boolean isQuickSettingsBound() {
    // False before the first refreshQuickSettings call and whenever no setting is expanded.
    return topLayoutState != null && topLayoutState.expandedQuickSettingType.isPresent();
  }

  public void logQuickSettingsInteraction() {
    // The cast throws unless interactionLogger is an InteractionLoggerImpl.
    InteractionLoggerImpl interactor = (InteractionLoggerImpl) interactionLogger;
    long interactionEndTime = SystemClock.elapsedRealtime();
    UpdatedSettingsInfo flashSettings = UpdatedSettingsInfo.of(loggedFlashMode, flashMode);
    UpdatedSettingsInfo retouchSettings = UpdatedSettingsInfo.of(loggedRetouchMode, retouchMode);
    UpdatedSettingsInfo nightSettings = UpdatedSettingsInfo.of(loggedNightMode, nightMode);
    UpdatedSettingsInfo hdrSettings = UpdatedSettingsInfo.of(loggedHdrMode, hdrMode);
    // Each of the four settings is logged as a pair of its logged value and its current value,
    // together with the elapsed time; for example, start 1000 ms and end 4500 ms give 3500 ms. The
    // work runs on the interactor's executor once loggerFuture completes, and a failure is only
    // logged, not thrown to the caller.
    FailureLogger2.logOnFailure(
        CloseableFactory.transform(
            interactor.loggerFuture,
            new SetCaptureParamsFunction(flashSettings, retouchSettings, nightSettings, hdrSettings, interactionEndTime - interactionStartTime),
            interactor.executor),
        "Wrapped method call logQuickSettingsInteractionEvent failed.");
  }

  public void setFlashMode(FlashMode flashMode) {
    Objects.requireNonNull(flashMode);
    // Rejects the unspecified and unrecognized values before any state changes.
    Checks.checkArgument(
        !FlashMode.FLASH_MODE_UNSPECIFIED.equals(flashMode)
            && !FlashMode.UNRECOGNIZED.equals(flashMode),
        "An unsupported flash mode was provided.");
    // The field is set even when no icon can be bound, so the next refreshQuickSettings picks it
    // up.
    this.flashMode = flashMode;
    // Patches only when a state exists and the current mode shows a flash setting.
    if (topLayoutState != null && iconMaps.containsKey(QuickSettingType.FLASH)) {
      try {
        updateQuickSetting(
            QuickSettingType.FLASH,
            iconMaps.get(QuickSettingType.FLASH).get(this.flashMode));
      } catch (NullPointerException e) {
        LogHelper.logWithCause(LOGGER.atError(), "Quick settings bind failed. Is the icon map in an invalid state?", 
            "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer", "setFlashMode", (char) 567, 
            "TopLayoutFragmentPeer.java", e);
      }
    }
  }

  /**
   * Follows the same order as setFlashMode: validate, store the field, then patch the HDR icon
   * only if the current state shows one.
   */
  final void setHdrMode(HdrMode hdrMode) {
    Objects.requireNonNull(hdrMode);
    Checks.checkArgument(
        !HdrMode.HDR_MODE_UNSPECIFIED.equals(hdrMode) && !HdrMode.UNRECOGNIZED.equals(hdrMode),
        "An unsupported hdr mode was provided.");
    this.hdrMode = hdrMode;
    if (topLayoutState != null && iconMaps.containsKey(QuickSettingType.HDR)) {
      try {
        // Update the quick setting with the icon for the new hdr mode.
        updateQuickSetting(
            QuickSettingType.HDR,
            iconMaps.get(QuickSettingType.HDR).get(this.hdrMode));
      } catch (NullPointerException e) {
        LogHelper.logWithCause(LOGGER.atError(), "Quick settings bind failed. Is the icon map in an invalid state?", 
            "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer", "setHdrMode", (char) 504, 
            "TopLayoutFragmentPeer.java", e);
      }
    }
  }

  /**
   * Follows the same order as setFlashMode for night mode; the icon exists only when night mode is
   * enabled, compact mode is off and the capture mode supports it.
   */
  final void setNightMode(NightMode nightMode) {
    Objects.requireNonNull(nightMode);
    Checks.checkArgument(
        !NightMode.NIGHT_MODE_UNSPECIFIED.equals(nightMode)
            && !NightMode.UNRECOGNIZED.equals(nightMode),
        "An unsupported night mode was provided.");
    this.nightMode = nightMode;
    if (topLayoutState != null && iconMaps.containsKey(QuickSettingType.NIGHT)) {
      try {
        // Update the quick setting with the icon for the new night mode.
        updateQuickSetting(
            QuickSettingType.NIGHT,
            iconMaps.get(QuickSettingType.NIGHT).get(this.nightMode));
      } catch (NullPointerException e) {
        LogHelper.logWithCause(LOGGER.atError(), "Quick settings bind failed. Is the icon map in an invalid state?", 
            "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer", "setNightMode", (char) 525, 
            "TopLayoutFragmentPeer.java", e);
      }
    }
  }

  /**
   * Follows the same order as setFlashMode for retouch; the icon exists only when
   * refreshQuickSettings put retouch into the first slot.
   */
  final void setRetouchMode(RetouchMode retouchMode) {
    Objects.requireNonNull(retouchMode);
    Checks.checkArgument(
        !RetouchMode.RETOUCH_MODE_UNSPECIFIED.equals(retouchMode)
            && !RetouchMode.UNRECOGNIZED.equals(retouchMode),
        "An unsupported retouch mode was provided.");
    this.retouchMode = retouchMode;
    if (topLayoutState != null && iconMaps.containsKey(QuickSettingType.RETOUCH)) {
      try {
        // Update the quick setting with the icon for the new retouch mode.
        updateQuickSetting(
            QuickSettingType.RETOUCH,
            iconMaps.get(QuickSettingType.RETOUCH).get(this.retouchMode));
      } catch (NullPointerException e) {
        LogHelper.logWithCause(LOGGER.atError(), "Quick settings bind failed. Is the icon map in an invalid state?", 
            "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer", "setRetouchMode", 
            (char) 546, "TopLayoutFragmentPeer.java", e);
      }
    }
  }

  /** Updates the capture mode and view state. */
  public void setCaptureMode(CameraMode mode, boolean isVideoPaused, boolean isAnimated) {
    boolean captureModeChanged = !captureMode.equals(mode);
    // The old indicator decision uses the previous paused flag, and the new one uses the incoming
    // flag.
    boolean showRetouchFindicatorOld =
        shouldShowRetouchIndicator(captureMode, this.isVideoPaused);
    boolean showRetouchIndicatorNew = shouldShowRetouchIndicator(mode, isVideoPaused);
    // Registers only on a false-to-true change: old false and new true registers, while true and
    // true does nothing, so repeated calls do not register the tooltip again.
    if (!showRetouchFindicatorOld && showRetouchIndicatorNew) {
      tooltipController.registerTooltip(TooltipType.TYPE_RETOUCH_INDICATOR);
    }
    // The fields must be updated before refreshQuickSettings, which reads all three.
    captureMode = mode;
    this.isVideoPaused = isVideoPaused;
    this.isAnimated = isAnimated;
    refreshQuickSettings(captureModeChanged);
    // Offers any pending tooltip again now that the layout has been rebuilt.
    tooltipCallback.tooltipToShow.ifPresent(new TooltipDismissConsumer(tooltipCallback));
  }

  /** Fades the top layout in if showTextHint is true, otherwise fades it out. */
  public void showPreviewHint(boolean showTextHint) {
    if (isDisabled) {
      return;
    }
    if (showTextHint) {
      snackbarService.fadeIn(getTopLayoutView());
    } else {
      // Fades to INVISIBLE rather than GONE, so the view keeps its space.
      snackbarService.fadeToVisibilityWithAction(getTopLayoutView(), View.INVISIBLE, Optional.empty(), true);
    }
  }

  /** Show status text to the status text view in the top layout */
  public void setStatusText(String statusText) {
    // Requires presenter to be set.
    this.presenter.snapchatButton.peer().statusText.setText(statusText);
  }

  void updateState(TopLayoutViewModel newViewModel) {
    // Keeps the icons and the expansion and replaces only the model, then rebinds.
    TopLayoutViewDataBuilder stateBuilder = topLayoutState.toBuilder();
    stateBuilder.setTopLayoutModel(newViewModel);
    topLayoutState = stateBuilder.build();
    presenter.bindState(topLayoutState);
  }

  /**
   * Determines what quick setting icons to show as controls based on the devices settings and the
   * current capture mode.
   */
  public void refreshQuickSettings(boolean captureModeChanged) {
    // Update storage indicator.
    StorageIndicatorFragment storageIndicator =
        (StorageIndicatorFragment) fragment.childFragmentManager().findFragmentByTag("StorageIndicatorFragment");
    if (storageIndicator != null) {
      StorageIndicatorFragmentPeer storageIndicatorFragmentPeer = storageIndicator.getPeer();
      // The storage indicator gets one value for video mode and another for every other mode, then
      // redraws.
      storageIndicatorFragmentPeer.cameraMode = !captureMode.equals(CameraMode.VIDEO) ? 3 : 4;
      storageIndicatorFragmentPeer.updateView();
    }
    Optional<QuickSettingIconsData> flashModeIcons;
    Optional<QuickSettingIconsData> nightModeIcon = Optional.empty();
    Optional<QuickSettingIconsData> hdrModeIcon = Optional.empty();
    // Cleared so the setters cannot patch an icon left over from the previous mode; the entries
    // are rebuilt below.
    iconMaps.clear();
    // Starts from a new builder rather than the old state, so only what is set below carries over.
    TopLayoutViewDataBuilder stateBuilder = new TopLayoutViewDataBuilder((byte[]) null);
    stateBuilder.setTopLayoutModel(
        TopLayoutViewData.topLayoutModelFor(captureMode, isCompactMode, shouldHideQuickSettings()));
    stateBuilder.setOrientation(deviceOrientation);
    if (extraState.isPresent()) {
      stateBuilder.setTopLayoutAdjustment(extraState.get());
    }
    if (isVideoPaused) {
      // Matched by ordinal, so reordering CameraMode changes which modes get no icon.
      switch (captureMode.ordinal()) {
        case 2:
        case 4:
        case 5:
        case 7:
          // Don't show quick setting icon.
          flashModeIcons = Optional.empty();
          break;
        default:
          // In compact mode flash takes the first slot. When the current flash mode has no icon,
          // the FLASH_OFF icon is shown, but flashMode itself is left unchanged.
          if (isCompactMode) {
            kfe<FlashMode, QuickSettingIcon> flashIcons =
                iconFactory.createFlashModeIcons(captureMode, isVideoPaused, isAnimated);
            iconMaps.put(QuickSettingType.FLASH, flashIcons);
            QuickSettingIcon flashIcon =
                flashIcons.containsKey(flashMode)
                    ? flashIcons.get(flashMode)
                    : flashIcons.get(FlashMode.FLASH_OFF);
            flashModeIcons =
                Optional.of(
                    QuickSettingIconsData.create(QuickSettingType.FLASH, flashIcon, (FrameStoreHandle) flashIcons.values()));
            break;
          }
          // Outside compact mode the first slot shows retouch, with the icon for the current
          // retouchMode.
          kfe<RetouchMode, QuickSettingIcon> retouchIcons =
              iconFactory.createRetouchIcons();
          iconMaps.put(QuickSettingType.RETOUCH, retouchIcons);
          flashModeIcons =
              Optional.of(
                  QuickSettingIconsData.create(
                      QuickSettingType.RETOUCH, retouchIcons.get(retouchMode), (FrameStoreHandle) retouchIcons.values()));
         break;
      }
    } else {
      kfe<FlashMode, QuickSettingIcon> flashIcons =
          iconFactory.createFlashModeIcons(captureMode, false, isAnimated);
      // Icons are built with the paused flag false on this branch.
      QuickSettingIcon flashIcon = flashIcons.get(flashMode);
      // When the current flash mode has no icon in this mode, both the icon and the field fall
      // back to the default. The fallback is saved through flashModeLogger only when the capture
      // mode did not change in this call.
      if (flashIcon == null) {
        flashIcon = flashIcons.get(FlashModeDefaults.defaultFlash);
        flashMode = FlashModeDefaults.defaultFlash;
        if (!captureModeChanged) {
          flashModeLogger.setFlashMode(flashMode);
        }
      }
      // A single flash icon offers no choice, so the slot goes to retouch in photo-like
      // non-compact modes and stays empty otherwise.
      if (flashIcons.size() > 1) {
        iconMaps.put(QuickSettingType.FLASH, flashIcons);
        flashModeIcons =
            Optional.of(
                QuickSettingIconsData.create(
                    QuickSettingType.FLASH, flashIcon, (FrameStoreHandle) flashIcons.values()));
      } else if (CaptureModes.isPhotoLike(captureMode) && !isCompactMode) {
        kfe<RetouchMode, QuickSettingIcon> retouchIcons =
            iconFactory.createRetouchIcons();
        iconMaps.put(QuickSettingType.RETOUCH, retouchIcons);
        flashModeIcons =
            Optional.of(
                QuickSettingIconsData.create(
                    QuickSettingType.RETOUCH, retouchIcons.get(retouchMode), (FrameStoreHandle) retouchIcons.values()));
      } else {
        flashModeIcons = Optional.empty();
      }
    }
    if (flashModeIcons.isPresent()) {
      stateBuilder.addQuickSettingIcon(flashModeIcons.get());
    }
    // Night mode appears only when the feature is on, compact mode is off and the capture mode
    // supports it. The active icon is picked by the current nightMode from the two icons, off and
    // on.
    if (nightFeature.nightModeEnabled && !isCompactMode) {
      if (CaptureModeUtil.supportsNightMode(captureMode) && !isCompactMode) {
        kfe<NightMode, QuickSettingIcon> icons =
            kfe.o(NightMode.NIGHT_MODE_OFF,
                iconFactory.createNightModeIcon(
                    NightMode.NIGHT_MODE_OFF,
                    R.drawable.ic_night_mode_off_icon_24,
                    R.string.quick_setting_description_mode_type,
                    R.string.quick_setting_description_night_mode_off,
                    false),
                NightMode.NIGHT_MODE_ON, iconFactory.createNightModeIcon(
                    NightMode.NIGHT_MODE_ON,
                    R.drawable.ic_night_mode_active_icon_24,
                    R.string.quick_setting_description_mode_type_active,
                    R.string.quick_setting_description_night_mode_on,
                    true));
        iconMaps.put(QuickSettingType.NIGHT, icons);
        QuickSettingIcon nightIcon = icons.get(nightMode);
        nightModeIcon =
            Optional.of(
                QuickSettingIconsData.create(
                    QuickSettingType.NIGHT, nightIcon, (FrameStoreHandle) icons.values()));
      }
      if (nightModeIcon.isPresent()) {
        stateBuilder.addQuickSettingIcon(nightModeIcon.get());
      }
    }

    // HDR follows the same rules as night mode, but its icon data is assembled through the
    // builder; the active icon is picked by hdrMode.
    if (hdrFeature.enabled && !isCompactMode) {
      if (CaptureModeUtil.supportsHdr(captureMode)) {
        kfe<HdrMode, QuickSettingIcon> icons =
            kfe.o(HdrMode.HDR_OFF,
                iconFactory.createHdrModeIcon(
                    HdrMode.HDR_OFF,
                    R.drawable.ic_hdr_off_icon_24,
                    R.string.quick_setting_description_mode_type, R.string.quick_setting_description_hdr_off),
                HdrMode.HDR_ON, iconFactory.createHdrModeIcon(
                    HdrMode.HDR_ON,
                    R.drawable.ic_hdr_icon_24,
                    R.string.quick_setting_description_mode_type_active, R.string.quick_setting_description_hdr_on));
        iconMaps.put(QuickSettingType.HDR, icons);
        QuickSettingIcon hdrIcon = icons.get(hdrMode);
        QuickSettingIconsDataBuilder hdrIconsBuilder = QuickSettingIconsData.builder();
        hdrIconsBuilder.setQuickSettingType(QuickSettingType.HDR);
        hdrIconsBuilder.setActiveSettingIcon(hdrIcon);
        hdrIconsBuilder.quickSettingsIcons = (FrameStoreHandle) icons.values();
        hdrModeIcon = Optional.of(hdrIconsBuilder.build());
      }
      if (hdrModeIcon.isPresent()) {
        stateBuilder.addQuickSettingIcon(hdrModeIcon.get());
      }
    }

    // The availability flags come from the feature settings alone, even when the current mode
    // shows no icon for them.
    stateBuilder.nightModeAvailability = nightFeature.nightModeEnabled;
    stateBuilder.hdrModeAvailability = hdrFeature.enabled;
    topLayoutState = stateBuilder.build();
    // Every refresh rebinds the full state once, after all icons have been added.
    presenter.bindState(topLayoutState);
  }

  /**
   * Needs topLayoutState to be built and settingType to be present in it, or checkCondition fails.
   * It copies that setting's icon data with the new active icon, adds the copy back through
   * quickSettingIconsDataBuilder2, collapses any expanded setting and rebinds the view.
   */
  private void updateQuickSetting(
      QuickSettingType settingType, QuickSettingIcon activeSettingIcon) {
    Objects.requireNonNull(settingType);
    Objects.requireNonNull(activeSettingIcon);
    // Rebuild the top layout state with the new active icon for the setting.
    TopLayoutViewDataBuilder stateBuilder = topLayoutState.toBuilder();
    stateBuilder.setTopLayoutModel(buildState());
    Map<QuickSettingType, QuickSettingIconsData> currentQuickSettings =
        TopLayoutViewDataBuilder.mapByType(stateBuilder.quickSettingIconsDataBuilder2().build());
    Checks.checkCondition(
        currentQuickSettings.containsKey(settingType),
        "Quick settings type %s is not in top layout.",
        settingType.name());
    QuickSettingIconsDataBuilder iconsDataBuilder =
        new QuickSettingIconsDataBuilder(currentQuickSettings.get(settingType));
    iconsDataBuilder.setActiveSettingIcon(activeSettingIcon);
    stateBuilder
        .quickSettingIconsDataBuilder2()
        .add(iconsDataBuilder.build());
    stateBuilder.setExpandedQuickSettingType(Optional.empty());
    topLayoutState = stateBuilder.build();
    presenter.bindState(topLayoutState);
  }
}
