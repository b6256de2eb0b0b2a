/*
 * Drives a full-screen camera settings panel that has a separate layout for each of the three
 * orientations keyed in orientationToButtonId. bindSettings stamps the open time, stores the
 * incoming FlashSettings, binds every orientation's layout and shows only the current one.
 * Per-orientation maps from ImageButton to mode value let updateButtonStates mark the selected
 * option. Each setting keeps a previous and a current value that start from the same default.
 * logSettingsInteraction hides the panel, logs each previous/current pair with the elapsed time,
 * then sets settingsState to null, so methods that read settingsState need a new bindSettings
 * first.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.apps.cameralite.settings.FullScreenHdrDetailsView;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FullScreenSettingsFragmentPeer {
    public static final Logger2 logger;
    /**
     * Only three orientations have entries, so each forEach over this map touches exactly those
     * three layouts, and the id lookups in getOrientationView and showOrientationView use the
     * entry for the current orientation.
     */
    static final kfe<DeviceOrientation, Integer> orientationToButtonId;
    /**
     * The same ten row ids that updateVisibilities toggles. The SD card callback treats the panel
     * as empty when none of them is visible in the current layout.
     */
    public static final FrameStoreHandle<Integer> settingButtonIds;
    public final SubscriptionMixin executor;
    private final CameraEventListener eventDispatcher;
    public final HdrSettingsFragment fragment;
    public final RotationKeyProvider viewFactory;
    public final SdCardAvailabilityCallback sdCardCallback;
    public final SettingsCallback settingsCallback;
    public final DeviceOrientationCallback orientationCallback;
    public final CameraSettingsStore orientationProvider;
    public final UserSettingsEditor dataSource;
    public final FeedbackSender eventLogger;
    public final TraceWrapper clickWrapper;
    /**
     * Selects which layout and which HDR details view the lookups use. It starts at CLOCKWISE_0.
     */
    public DeviceOrientation orientation;
    /**
     * Set by bindSettings from SystemClock.elapsedRealtime. logSettingsInteraction subtracts it to
     * get how long the panel was open.
     */
    public long startTimeMillis;
    public NightMode previousNightMode;
    public NightMode nightMode;
    /**
     * One map per setting, keyed by orientation, because each orientation layout has its own
     * buttons. The inner map tells which value a button selects. setupFlashButtons replaces the
     * flash entry for an orientation with a fresh map each time it runs.
     */
    public final Map<DeviceOrientation, Map<ImageButton, NightMode>> nightModeButtons;
    public final Map<DeviceOrientation, Map<ImageButton, FlashMode>> flashModeButtons;
    public final Map<DeviceOrientation, Map<ImageButton, TimerMode>> timerModeButtons;
    public final Map<DeviceOrientation, Map<ImageButton, RetouchMode>> retouchModeButtons;
    public final Map<DeviceOrientation, Map<ImageButton, StorageMode>> mediaStorageButtons;
    public final Map<DeviceOrientation, Map<ImageButton, AspectRatio>> aspectRatioButtons;
    public final Map<DeviceOrientation, Map<ImageButton, GridLineMode>> gridLineButtons;
    public final Map<DeviceOrientation, Map<ImageButton, MirrorFrontCaptureMode>> mirrorButtons;
    public final Map<DeviceOrientation, Map<ImageButton, SaveLocationMode>> saveLocationButtons;
    public FlashMode flashMode;
    public FlashMode previousFlashMode;
    public TimerMode timerMode;
    public TimerMode previousTimerMode;
    public RetouchMode retouchMode;
    public RetouchMode previousRetouchMode;
    public AspectRatio aspectRatio;
    public AspectRatio previousAspectRatio;
    public GridLineMode gridLine;
    public GridLineMode previousGridLine;
    public HdrMode hdrMode;
    public HdrMode previousHdrMode;
    public SaveLocationMode saveLocation;
    public SaveLocationMode previousSaveLocation;
    /**
     * Has no previous partner. logSettingsInteraction takes the old value from settingsState.burst
     * instead.
     */
    public StorageMode mediaStorage;
    public final MediaStorageState mediaStorageState = new MediaStorageState();
    public boolean isInitializing;
    /**
     * Holds the settings last passed to bindSettings. It starts as FlashSettings.DEFAULT_INSTANCE
     * and becomes null after logSettingsInteraction.
     */
    public FlashSettings settingsState;
    public final wi layoutListener;
    private final NightModeFeatureConfig featureFlags;
    private final FlagHolder videoSupport;
    private final BooleanValue captureFlags;
    private final FlagHolder3 gridFlags;
    /**
     * Unlike the other settings, both mirror fields start from cameraCapabilities.captureMode()
     * rather than from FlashModeDefaults.
     */
    public MirrorFrontCaptureMode previousMirror;
    public MirrorFrontCaptureMode mirror;
    private final MirrorCaptureMode cameraCapabilities;

    static {
        logger = Logger2.forClassName("com/google/android/apps/cameralite/settings/FullScreenSettingsFragmentPeer");
        orientationToButtonId = kfe.p(DeviceOrientation.CLOCKWISE_0, 2131362159,
                DeviceOrientation.CLOCKWISE_90, 2131362158, DeviceOrientation.CLOCKWISE_270, 2131362160);
        settingButtonIds = FrameStoreHandle.of(2131362429, 2131362121, 2131362084, 2131362047, 2131362691,
                2131361891, 2131362111, 2131362387, 2131362524, 2131362619);
    }

    public FullScreenSettingsFragmentPeer(SubscriptionMixin executor, HdrSettingsFragment fragment,
            FeedbackSender eventLogger, TraceWrapper clickWrapper,
            CameraEventListener eventDispatcher, CameraSettingsStore orientationProvider,
            UserSettingsEditor dataSource, NightModeFeatureConfig featureFlags,
            FlagHolder videoSupport, BooleanValue captureFlags, FlagHolder3 gridFlags,
            RotationKeyProvider viewFactory, MirrorCaptureMode cameraCapabilities) {
        // Each callback holds this peer and reads or changes its fields when its events arrive.
        this.sdCardCallback = new SdCardAvailabilityCallback(this);
        this.settingsCallback = new SettingsCallback(this);
        this.orientationCallback = new DeviceOrientationCallback(this);
        this.nightModeButtons = new EnumMap<>(DeviceOrientation.class);
        this.flashModeButtons = new EnumMap<>(DeviceOrientation.class);
        this.timerModeButtons = new EnumMap<>(DeviceOrientation.class);
        this.retouchModeButtons = new EnumMap<>(DeviceOrientation.class);
        this.mediaStorageButtons = new EnumMap<>(DeviceOrientation.class);
        this.aspectRatioButtons = new EnumMap<>(DeviceOrientation.class);
        this.gridLineButtons = new EnumMap<>(DeviceOrientation.class);
        this.mirrorButtons = new EnumMap<>(DeviceOrientation.class);
        this.saveLocationButtons = new EnumMap<>(DeviceOrientation.class);
        this.layoutListener = new BackPressCallback(this);
        this.settingsState = FlashSettings.DEFAULT_INSTANCE;
        // Both fields of each pair get the same default, so a setting left untouched logs equal
        // before and after values.
        NightMode nightMode2 = FlashModeDefaults.defaultNightMode;
        this.previousNightMode = nightMode2;
        this.nightMode = nightMode2;
        FlashMode flashMode2 = FlashModeDefaults.defaultFlash;
        this.previousFlashMode = flashMode2;
        this.flashMode = flashMode2;
        TimerMode timerMode2 = FlashModeDefaults.defaultTimer;
        this.previousTimerMode = timerMode2;
        this.timerMode = timerMode2;
        RetouchMode retouchMode2 = FlashModeDefaults.defaultRetouch;
        this.previousRetouchMode = retouchMode2;
        this.retouchMode = retouchMode2;
        AspectRatio aspectRatio2 = FlashModeDefaults.defaultAspectRatio;
        this.previousAspectRatio = aspectRatio2;
        this.aspectRatio = aspectRatio2;
        GridLineMode gridLine2 = FlashModeDefaults.defaultGridLine;
        this.previousGridLine = gridLine2;
        this.gridLine = gridLine2;
        HdrMode hdrMode2 = FlashModeDefaults.defaultHdr;
        this.previousHdrMode = hdrMode2;
        this.hdrMode = hdrMode2;
        SaveLocationMode saveLocationMode = FlashModeDefaults.defaultSaveLocation;
        this.previousSaveLocation = saveLocationMode;
        this.saveLocation = saveLocationMode;
        this.mediaStorage = FlashModeDefaults.defaultMediaStorage;
        this.isInitializing = false;
        this.orientation = DeviceOrientation.CLOCKWISE_0;
        this.executor = executor;
        this.fragment = fragment;
        this.eventLogger = eventLogger;
        this.clickWrapper = clickWrapper;
        this.eventDispatcher = eventDispatcher;
        this.orientationProvider = orientationProvider;
        this.dataSource = dataSource;
        this.featureFlags = featureFlags;
        this.videoSupport = videoSupport;
        this.captureFlags = captureFlags;
        this.gridFlags = gridFlags;
        this.viewFactory = viewFactory;
        this.cameraCapabilities = cameraCapabilities;
        this.previousMirror = cameraCapabilities.captureMode();
        this.mirror = cameraCapabilities.captureMode();
    }

    /**
     * Builds a new HdrSettingsFragment and passes it through
     * FragmentComponentProvider.ensureArguments before returning it.
     */
    public static HdrSettingsFragment createFragment() {
        HdrSettingsFragment hdrSettingsFragment = new HdrSettingsFragment();
        FragmentComponentProvider.ensureArguments(hdrSettingsFragment);
        return hdrSettingsFragment;
    }

    /**
     * Finds the HDR details view inside the given orientation layout and returns its peer. Only
     * ordinals 0, 1 and 3 have a view id. Any other ordinal throws UnsupportedOperationException.
     */
    public static FullScreenHdrDetailsViewPeer getHdrDetailsView(View orientationView, DeviceOrientation orientation) {
        FullScreenHdrDetailsView fullScreenHdrDetailsView;
        DeviceOrientation deviceOrientation = DeviceOrientation.CLOCKWISE_0;
        FlashMode flashMode = FlashMode.FLASH_MODE_UNSPECIFIED;
        switch (orientation.ordinal()) {
            case 0:
                fullScreenHdrDetailsView = (FullScreenHdrDetailsView) orientationView.findViewById(2131362394);
                break;
            case 1:
                fullScreenHdrDetailsView = (FullScreenHdrDetailsView) orientationView.findViewById(2131362395);
                break;
            case 3:
                fullScreenHdrDetailsView = (FullScreenHdrDetailsView) orientationView.findViewById(2131362396);
                break;
            default:
                throw new UnsupportedOperationException("This orientation is not supported.");
        }
        return fullScreenHdrDetailsView.peer();
    }

    /**
     * Changes the existing LayoutParams object in place and does not call setLayoutParams or
     * request a layout itself. The cast throws ClassCastException when the params are not
     * MarginLayoutParams.
     */
    public static void setVerticalMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.topMargin = margin;
        marginLayoutParams.bottomMargin = margin;
    }

    /**
     * Asks FlashOptions which flash modes fit the capture mode, shutterSound and whether the
     * timeoutMs number maps to resolution 4. For example, a ResolutionMode result of 4 passes
     * true, and 0 or any other value passes false. It reads settingsState, so bindSettings must
     * have supplied it.
     */
    private final FrameStoreHandle<FlashMode> getFlashModes() {
        // zoomSteps holds a CameraMode number. A number with no constant falls back to
        // UNSPECIFIED rather than null.
        CameraMode mode = CameraMode.forNumber(this.settingsState.zoomSteps);
        CameraMode captureMode = mode == null ? CameraMode.UNSPECIFIED : mode;
        FlashSettings flashSettings = this.settingsState;
        boolean shutterSound = flashSettings.shutterSound;
        int resolution = ResolutionMode.fromNumber(flashSettings.timeoutMs);
        return FlashOptions.getFlashOptions(captureMode, shutterSound, resolution != 0 && resolution == 4);
    }

    /**
     * This helper and setDetailsVisibility both run a VisibilityBinder over all three orientation
     * entries. They differ only in which VisibilityBinder constructor they use.
     */
    private final void setButtonsVisibility(int visibility) {
        orientationToButtonId.forEach(new VisibilityBinder(this, visibility, null));
    }

    private final void setDetailsVisibility(int visibility) {
        orientationToButtonId.forEach(new VisibilityBinder(this, visibility));
    }

    /**
     * Passes GONE (8) to setButtonsVisibility and VISIBLE (0) to setDetailsVisibility, the exact
     * reverse of showSettingsView.
     */
    public final void resetSettingsVisibility() {
        setButtonsVisibility(8);
        setDetailsVisibility(0);
    }

    /**
     * Closes the panel and reports the session. It hides fragment.N, sends an EmptyMarker event
     * from the fragment, then builds one UpdatedSettingsInfo per setting from its previous and
     * current value, together with the milliseconds since bindSettings.
     */
    final void logSettingsInteraction() {
        this.fragment.N.setVisibility(8);
        Objects2.sendEvent(new EmptyMarker(), this.fragment);
        // elapsedRealtime is monotonic, so wall-clock changes don't distort the duration. For
        // example, a panel opened at 10000 and closed at 13500 gives 3500 ms.
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTimeMillis;
        int storageNumber = this.settingsState.burst;
        StorageMode unspecifiedStorage = StorageMode.MEDIA_STORAGE_UNSPECIFIED;
        CameraEventListener eventDispatcher = this.eventDispatcher;
        UpdatedSettingsInfo of = UpdatedSettingsInfo.of(this.previousFlashMode, this.flashMode);
        UpdatedSettingsInfo of2 = UpdatedSettingsInfo.of(this.previousRetouchMode, this.retouchMode);
        UpdatedSettingsInfo of3 = UpdatedSettingsInfo.of(this.previousHdrMode, this.hdrMode);
        UpdatedSettingsInfo of4 = UpdatedSettingsInfo.of(this.previousTimerMode, this.timerMode);
        // Storage has no previous field, so the old value is re-derived from settingsState.burst,
        // the same number bindSettings turned into mediaStorage. An unknown number logs as
        // MEDIA_STORAGE_UNSPECIFIED.
        StorageMode storageMode = StorageMode.forNumber(this.settingsState.burst);
        UpdatedSettingsInfo of5 = UpdatedSettingsInfo.of(
                storageMode == null ? StorageMode.MEDIA_STORAGE_UNSPECIFIED : storageMode, this.mediaStorage);
        UpdatedSettingsInfo of6 = UpdatedSettingsInfo.of(this.previousNightMode, this.nightMode);
        UpdatedSettingsInfo of7 = UpdatedSettingsInfo.of(this.previousAspectRatio, this.aspectRatio);
        UpdatedSettingsInfo of8 = UpdatedSettingsInfo.of(this.previousGridLine, this.gridLine);
        UpdatedSettingsInfo of9 = UpdatedSettingsInfo.of(this.previousMirror, this.mirror);
        InteractionLoggerImpl loggerImpl = (InteractionLoggerImpl) eventDispatcher;
        // Logging runs asynchronously on the listener's executor once loggerFuture completes. A
        // failure is only logged and never reaches the caller.
        FailureLogger2.logOnFailure(CloseableFactory.transform(loggerImpl.loggerFuture,
                new SetCaptureOptionsFunction(of, of2, of3, of4, of5, of6, of7, of8, of9, elapsedRealtime),
                loggerImpl.executor),
                "Wrapped method call logSettingsInteractionEvent failed.");
        // Cleared only after the function is built. SetCaptureOptionsFunction received the pairs
        // and elapsed time as arguments, so it does not read this field.
        this.settingsState = null;
    }

    /**
     * Uses the id from orientationToButtonId for the current orientation to find that layout
     * inside fragment.N.
     */
    public final View getOrientationView() {
        return this.fragment.N.findViewById(orientationToButtonId.get(this.orientation));
    }

    /**
     * Starts LicenseMenuActivity with an explicit Intent built from fragment.y().
     */
    public final void openLicenses() {
        HdrSettingsFragment hdrSettingsFragment = this.fragment;
        hdrSettingsFragment.startActivity(new Intent(hdrSettingsFragment.y(), LicenseMenuActivity.class));
    }

    /**
     * Opens the URL held in a string resource with ACTION_VIEW. startActivity throws
     * ActivityNotFoundException when no installed app can handle it.
     */
    public final void openHelpPage() {
        Uri uri = Uri.parse(this.fragment.getString(2131952149));
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        this.fragment.startActivity(intent);
    }

    /**
     * Works like openHelpPage, but reads a different string resource.
     */
    public final void openPrivacyPage() {
        Uri uri = Uri.parse(this.fragment.getString(2131952214));
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        this.fragment.startActivity(intent);
    }

    /**
     * isShown is true only when fragment.N and every ancestor are VISIBLE and the view is attached
     * to a window.
     */
    public final boolean isSettingsShown() {
        return this.fragment.N.isShown();
    }

    public final void showSettingsView() {
        setDetailsVisibility(8);
        setButtonsVisibility(0);
    }

    /**
     * Rebuilds this orientation's flash buttons. All four are hidden first, then only those whose
     * mode appears in getFlashModes are shown and recorded with the mode they select. For example,
     * a list whose modes have ordinals 1 and 3 shows just the FLASH_AUTO and FLASH_OFF buttons,
     * and the other two stay GONE.
     */
    public final void setupFlashButtons(View settingsView, DeviceOrientation orientation) {
        settingsView.findViewById(2131362082).setVisibility(8);
        settingsView.findViewById(2131362081).setVisibility(8);
        settingsView.findViewById(2131362080).setVisibility(8);
        settingsView.findViewById(2131362083).setVisibility(8);
        // The fresh map replaces the old one, so buttons from an earlier call do not linger in it.
        this.flashModeButtons.put(orientation, new HashMap<>());
        List<FlashMode> flashModes = getFlashModes();
        int size = ((kig) flashModes).c;
        for (int i = 0; i < size; i++) {
            FlashMode flashMode = flashModes.get(i);
            DeviceOrientation deviceOrientation = DeviceOrientation.CLOCKWISE_0;
            FlashMode flashMode2 = FlashMode.FLASH_MODE_UNSPECIFIED;
            switch (flashMode.ordinal()) {
                case 0:
                // Ordinals 0 and 5 get no button and are only logged as a warning.
                case 5:
                    LogHelper.logWithArg(logger.atWarning(), "%s flash mode should never be in quick settings.",
                            flashMode.name(), "com/google/android/apps/cameralite/settings/FullScreenSettingsFragmentPeer",
                            "setFlashSettingsMapAndRegisterButtonCallbacks", '\u025f',
                            "FullScreenSettingsFragmentPeer.java");
                    break;
                case 1:
                    this.flashModeButtons.get(orientation).put((ImageButton) settingsView.findViewById(2131362080), FlashMode.FLASH_AUTO);
                    settingsView.findViewById(2131362080).setVisibility(0);
                    break;
                case 2:
                    this.flashModeButtons.get(orientation).put((ImageButton) settingsView.findViewById(2131362082), FlashMode.FLASH_ON);
                    settingsView.findViewById(2131362082).setVisibility(0);
                    break;
                case 3:
                    this.flashModeButtons.get(orientation).put((ImageButton) settingsView.findViewById(2131362081), FlashMode.FLASH_OFF);
                    settingsView.findViewById(2131362081).setVisibility(0);
                    break;
                case 4:
                    this.flashModeButtons.get(orientation).put((ImageButton) settingsView.findViewById(2131362083), FlashMode.FLASH_TORCH);
                    settingsView.findViewById(2131362083).setVisibility(0);
                    break;
                default:
                    break;
            }
        }
        // Listeners go only on buttons that made it into the map. clickWrapper wraps each listener
        // under the name flashModeChange.
        for (ImageButton imageButton : this.flashModeButtons.get(orientation).keySet()) {
            imageButton.setOnClickListener(this.clickWrapper.wrapOnClickListener(
                    new ModeClickListener(this, orientation, (int[]) null), "flashModeChange"));
        }
    }

    /**
     * Opens the panel for new settings. It records the start time, derives mediaStorage from the
     * burst number, stores the settings and runs ButtonVisibilityBinder over every orientation. It
     * then shows the current orientation's layout and finally makes fragment.N visible.
     */
    public final void bindSettings(FlashSettings flashSettings) {
        this.startTimeMillis = SystemClock.elapsedRealtime();
        StorageMode storageMode = StorageMode.forNumber(flashSettings.burst);
        // A burst number with no StorageMode constant becomes MEDIA_STORAGE_UNSPECIFIED.
        this.mediaStorage = storageMode == null ? StorageMode.MEDIA_STORAGE_UNSPECIFIED : storageMode;
        this.settingsState = flashSettings;
        orientationToButtonId.forEach(new ButtonVisibilityBinder(this));
        View settingsView = this.fragment.N;
        // The HDR details view's own visibility is read before showOrientationView hides the
        // layouts, and it decides whether hdrMode is pushed into that view.
        showOrientationView(settingsView, getHdrDetailsView(settingsView, this.orientation).isVisible());
        this.fragment.N.setVisibility(0);
    }

    /**
     * Hides every orientation layout, then shows only the current one, so exactly one layout is
     * visible afterwards. When visible is true, the current layout's HDR details view gets the
     * current hdrMode before the layout is shown.
     */
    public final void showOrientationView(View settingsView, boolean visible) {
        Iterator iterator = ((FrameStoreHandle) orientationToButtonId.d_3()).unmodifiableIterator();
        while (iterator.hasNext()) {
            settingsView.findViewById((Integer) iterator.next()).setVisibility(8);
        }
        View viewById = settingsView.findViewById(orientationToButtonId.get(this.orientation));
        if (visible) {
            getHdrDetailsView(viewById, this.orientation).setHdrMode(this.hdrMode);
        }
        viewById.setVisibility(0);
    }

    /**
     * Styles every button in map against the selected value. The matching button gets the selected
     * background and tint, becomes non-clickable, and sets textView's text and content description
     * from that value's Dimensions. All other buttons get the unselected style and become
     * clickable again. Map values must be non-null because equals is called on them, and labels
     * must hold an entry for the selected value.
     */
    public final <T> void updateButtonStates(T object, Map<ImageButton, T> map, Map<T, Dimensions> labels,
            TextView textView) {
        for (Map.Entry<ImageButton, T> entry : map.entrySet()) {
            ImageButton imageButton = entry.getKey();
            boolean equals = entry.getValue().equals(object);
            Dimensions dimensions = labels.get(entry.getValue());
            if (equals) {
                imageButton.setBackgroundResource(2131231137);
                imageButton.setColorFilter(NavViewUtils.colorOf(this.fragment.y(), 2131100147));
                // The content description changes only when bit 4 of a is set. Bit 8 plays the
                // same role for unselected buttons.
                if ((dimensions.a & 4) != 0) {
                    imageButton.setContentDescription(this.fragment.getString(dimensions.d));
                }
                // Making the selected button non-clickable keeps a tap from re-selecting the value
                // already chosen.
                imageButton.setClickable(false);
                textView.setText(dimensions.b);
                textView.setContentDescription(this.fragment.getString(dimensions.c));
            } else {
                imageButton.setBackgroundResource(2131231129);
                imageButton.setColorFilter(NavViewUtils.colorOf(this.fragment.y(), 2131100229));
                if (dimensions != null && (dimensions.a & 8) != 0) {
                    imageButton.setContentDescription(this.fragment.getString(dimensions.e));
                }
                imageButton.setClickable(true);
            }
        }
    }

    /**
     * Shows or hides each of the ten setting rows in one layout from settingsState and feature
     * flags, using VISIBLE (0) and GONE (8). For example, in VIDEO mode the rows for view7 and
     * view9 are hidden whatever the flags say, and view9 is also hidden in LENS mode.
     */
    public final void updateVisibilities(View settingsView) {
        View view = settingsView.findViewById(2131362429);
        View view2 = settingsView.findViewById(2131362619);
        View view3 = settingsView.findViewById(2131362084);
        View view4 = settingsView.findViewById(2131362691);
        View view5 = settingsView.findViewById(2131362047);
        View view6 = settingsView.findViewById(2131362121);
        View view7 = settingsView.findViewById(2131361891);
        View view8 = settingsView.findViewById(2131362111);
        View view9 = settingsView.findViewById(2131362387);
        View view10 = settingsView.findViewById(2131362524);
        CameraMode mode = CameraMode.forNumber(this.settingsState.zoomSteps);
        boolean nightModeSupported = CaptureModeUtil.supportsNightMode(mode == null ? CameraMode.UNSPECIFIED : mode);
        // The night row needs both a capture mode that supports night and the feature flag.
        view.setVisibility(nightModeSupported && this.featureFlags.nightModeEnabled ? 0 : 8);
        // A single available flash mode leaves nothing to choose from.
        view3.setVisibility(((kig) getFlashModes()).c <= 1 ? 8 : 0);
        // The form true != flag ? 8 : 0 gives GONE when the flag is false and VISIBLE when it is
        // true.
        view5.setVisibility(true != this.settingsState.torch ? 8 : 0);
        view6.setVisibility(true != this.settingsState.redEye ? 8 : 0);
        view4.setVisibility(true != this.settingsState.flash ? 8 : 0);
        // This row needs settingsState.raw and Android Q or later. The SD card callback applies
        // the same platform check to this view.
        view2.setVisibility(this.settingsState.raw && FutureUtils.isAndroidQOrLater() ? 0 : 8);
        CameraMode mode2 = CameraMode.forNumber(this.settingsState.zoomSteps);
        // An unknown zoomSteps number counts as UNSPECIFIED, which is not VIDEO, so the row then
        // depends on videoSupport alone.
        view7.setVisibility(!(mode2 == null ? CameraMode.UNSPECIFIED : mode2).equals(CameraMode.VIDEO)
                && this.videoSupport.enabled ? 0 : 8);
        view8.setVisibility(true != this.captureFlags.value ? 8 : 0);
        CameraMode captureMode = CameraMode.forNumber(this.settingsState.zoomSteps);
        if (captureMode == null) {
            captureMode = CameraMode.UNSPECIFIED;
        }
        // The mirror row is hidden in VIDEO and LENS modes and whenever cameraCapabilities reports
        // mirroring off.
        view9.setVisibility(!captureMode.equals(CameraMode.VIDEO) && !captureMode.equals(CameraMode.LENS)
                && this.cameraCapabilities.isMirrorEnabled() ? 0 : 8);
        view10.setVisibility(true != this.gridFlags.enabled ? 8 : 0);
    }
}
