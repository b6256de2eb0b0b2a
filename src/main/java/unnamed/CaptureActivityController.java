/*
 * Drives the capture activity's lifecycle for its host activity. On create it checks the three
 * required permissions and either installs the root fragment or requests the missing ones, and the
 * permission and activity-result callbacks repeat that check to show either the camera layout or a
 * denial screen. Launch intents become a CaptureSettingsProto through buildCaptureParams, both
 * when the root fragment is first shown and when a new intent reconfigures the existing capture
 * fragment. Resume and pause share lastResumeTimeMs to log how long the app stayed in the
 * foreground. saveState and handleCreate pass the last shutter time across recreation under one
 * bundle key.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.Manifest;
import android.app.KeyguardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.Optional;

/**
 * Camera controller API for extenral events calling into the CaptureActivity.
 */
public final class CaptureActivityController {

  /**
   * Filters requiredPermissions down to those not yet granted; an empty result is the condition
   * for showing the camera layout everywhere in this class.
   */
  public final PermissionChecker permissionsHelper;

  private static final Logger2 logger =
      Logger2.getLogger("com/google/android/apps/cameralite/capture/CaptureActivityController");
  /**
   * Read only for isDeviceLocked, which decides the secure-capture flag whenever
   * buildCaptureParams runs.
   */
  private final KeyguardManager keyguardManager;
  // The permissions that the capture activity must hold.
  public static final kez<String> requiredPermissions =
      FrameStoreHandle.of(
          Manifest.permission.CAMERA,
          Manifest.permission.RECORD_AUDIO,
          Manifest.permission.WRITE_EXTERNAL_STORAGE);
  public final FragmentActivity activity;
  private final TraceWrapper interactionWrapper;
  private final CameraEventListener appEventLogger;
  /**
   * Its executor runs a ViewfinderStartupTask from handleCreate when permissions are missing and
   * from handlePause.
   */
  private final ViewfinderLatencyTracker backgroundTasks;
  /**
   * Holds the last shutter click, which is saved to and restored from the instance-state bundle,
   * and the timing fields refreshed on resume.
   */
  private final ShutterTimer shotTimeTracker;

  /**
   * Set from SystemClock.elapsedRealtime on each resume and read on pause; it stays 0 until the
   * first resume.
   */
  private long lastResumeTimeMs;

  public CaptureActivityController(
      FragmentActivity activity,
      KeyguardManager keyguardManager,
      PermissionChecker permissionsHelper,
      TraceWrapper interactionWrapper,
      CameraEventListener appEventLogger,
      ViewfinderLatencyTracker backgroundTasks,
      ShutterTimer shotTimeTracker) {
    this.activity = activity;
    this.keyguardManager = keyguardManager;

    this.permissionsHelper = permissionsHelper;
    this.interactionWrapper = interactionWrapper;
    this.appEventLogger = appEventLogger;
    this.backgroundTasks = backgroundTasks;
    this.shotTimeTracker = shotTimeTracker;
  }

  /**
   * Builds a {@link CaptureSettingsProto} from the given {@link Intent}.
   *
   * @param intent {@link Intent} containing all of the launch parameters.
   * @param isSecureLocked a boolean as to whether launched from locked keyguard.
   * @return DTO that contains all of the launch parameters.
   */
  static CaptureSettingsProto buildCaptureParams(Intent intent, boolean isSecureLocked) {

    // Without an intent, return the default instance.
    if (intent == null) {
      return CaptureSettingsProto.DEFAULT_INSTANCE;
    }

    // Every field below is written through builder.instance. The isBuilt check before each write
    // calls copyOnWrite, so a message already returned by build is never changed. Each write also
    // sets a presence bit in field a.
    MessageBuilder builder = CaptureSettingsProto.DEFAULT_INSTANCE.createBuilder();
    CaptureSettingsProto message;

    // Handle all of the booleans first.
    boolean photoIntent = IntentDataDeriver.isPhotoIntent(intent);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (CaptureSettingsProto) builder.instance;
    // Bits used here: 1 photo, 2 image capture, 4 video capture, 8 secure capture, 0x10 output
    // path, 0x20 low quality, 0x40 duration, 0x80 size, 0x100 launch source, 0x200 camera
    // selection, 0x400 trusted, 0x800 timer. For any non-null intent, bits 1, 2, 4, 8, 0x100 and
    // 0x200 are always set, so a is at least 0x30F.
    message.a |= 1;
    message.b = photoIntent;

    boolean imageCapture =
        MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())
            || MediaStore.ACTION_IMAGE_CAPTURE_SECURE.equals(intent.getAction())
            || MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA.equals(intent.getAction())
            || MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE.equals(intent.getAction());
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (CaptureSettingsProto) builder.instance;
    message.a |= 2;
    message.c = imageCapture;

    boolean videoCapture =
        MediaStore.ACTION_VIDEO_CAPTURE.equals(intent.getAction())
            || MediaStore.INTENT_ACTION_VIDEO_CAMERA.equals(intent.getAction());
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (CaptureSettingsProto) builder.instance;
    message.a |= 4;
    message.d = videoCapture;

    // True only for the two secure actions and only while the device is locked. A secure image
    // action on an unlocked device still sets c but leaves e false.
    boolean secureCapture =
        (MediaStore.ACTION_IMAGE_CAPTURE_SECURE.equals(intent.getAction())
                || MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE.equals(intent.getAction()))
            && isSecureLocked;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (CaptureSettingsProto) builder.instance;
    message.a |= 8;
    message.e = secureCapture;

    int launchSource = ArgumentUtil.getLaunchSource(intent);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (CaptureSettingsProto) builder.instance;
    // Stored one below the value getLaunchSource returns, so a source of 1 is stored as 0.
    message.j = launchSource - 1;
    message.a |= 0x100;

    // Handle the optional Strings, Uris.
    if (IntentDataDeriver.isPhotoIntent(intent)) {
      Optional<Uri> outputfile;
      if (!intent.hasExtra(MediaStore.EXTRA_OUTPUT)) {
        outputfile = Optional.empty();
      } else {
        outputfile = Optional.ofNullable((Uri) intent.getExtras().get(MediaStore.EXTRA_OUTPUT));
      }
      if (outputfile.isPresent()) {
        String outputPath = outputfile.get().toString();
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        message = (CaptureSettingsProto) builder.instance;
        // getClass acts as a null check on outputPath before the assignment.
        outputPath.getClass();
        message.a |= 0x10;
        message.f = outputPath;
      }
    }
    if (IntentDataDeriver.isVideoIntent(intent)) {
      // The limit may arrive as an int or a long extra. Intent getters return the default -1 when
      // the stored type does not match, so the max picks whichever form holds the value. For a
      // long extra of 30, getIntExtra gives -1 and getLongExtra gives 30, so the limit is 30.
      int durationExtra = intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, -1);
      int durationLimit =
          Math.max(durationExtra, (int) intent.getLongExtra(MediaStore.EXTRA_DURATION_LIMIT, -1L));
      // A present but non-positive limit is only logged. The logged value prefers the int form and
      // falls back to the long form.
      if (intent.hasExtra(MediaStore.EXTRA_DURATION_LIMIT) && durationLimit <= 0) {
        IntentDataDeriver.logger
            .atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/cameralite/intent/IntentDataDeriver",
                "getVideoDurationLimitInSeconds",
                102,
                "IntentDataDeriver.java")
            .log(
                "Invalid extra video duration limit %d, value is <= 0.",
                durationExtra != -1
                    ? durationExtra
                    : (int) intent.getLongExtra(MediaStore.EXTRA_DURATION_LIMIT, -1L));
      }
      Optional<Integer> videoDurationLimitInSeconds;
      // An absent or non-positive limit becomes empty, which leaves h and bit 0x40 unset.
      if (durationLimit <= 0) {
        videoDurationLimitInSeconds = Optional.empty();
      } else {
        videoDurationLimitInSeconds = Optional.of(durationLimit);
      }
      // Uses the same int-or-long max as the duration, but keeps the result as a long.
      long sizeLimit =
          Math.max(
              intent.getIntExtra(MediaStore.EXTRA_SIZE_LIMIT, -1),
              intent.getLongExtra(MediaStore.EXTRA_SIZE_LIMIT, -1L));
      if (intent.hasExtra(MediaStore.EXTRA_SIZE_LIMIT) && sizeLimit <= 0L) {
        LogArgument sizeLimitArg = new LogArgument(sizeLimit);
        LogHelper.logWarning(
            IntentDataDeriver.logger.atWarning(),
            "Invalid extra video size limit %s, value is <= 0L.",
            sizeLimitArg,
            "com/google/android/apps/cameralite/intent/IntentDataDeriver",
            "getVideoSizeLimitInBytes",
            'x',
            "IntentDataDeriver.java");
      }
      Optional<Long> videoSizeLimitBytes;
      if (sizeLimit <= 0L) {
        videoSizeLimitBytes = Optional.empty();
      } else {
        videoSizeLimitBytes = Optional.of(sizeLimit);
      }
      // Quality counts as low only when the extra is present and equals 0. The default of 1 makes
      // an absent or non-int extra not low.
      boolean lowQuality = intent.hasExtra(MediaStore.EXTRA_VIDEO_QUALITY)
          && intent.getIntExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1) == 0;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      message = (CaptureSettingsProto) builder.instance;
      message.a |= 0x20;
      message.g = lowQuality;
      if (videoDurationLimitInSeconds.isPresent()) {
        int durationLimitSeconds = videoDurationLimitInSeconds.get();
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        message = (CaptureSettingsProto) builder.instance;
        message.a |= 0x40;
        message.h = durationLimitSeconds;
      }
      if (videoSizeLimitBytes.isPresent()) {
        long sizeLimitBytes = videoSizeLimitBytes.get();
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        message = (CaptureSettingsProto) builder.instance;
        message.a |= 0x80;
        message.i = sizeLimitBytes;
      }
    }

    // Handle CameraSelection: 2 by default, 3 for the back camera, 4 for the front camera.
    int selection = 2;
    // Either extra being present replaces the default 2 with an explicit choice: 4 if either extra
    // is true, otherwise 3. If the first extra is present as false and the second is true, the
    // first branch fails, the second matches, and selection is 4.
    if (intent.hasExtra("android.intent.extra.USE_FRONT_CAMERA")
        || intent.hasExtra("com.google.assistant.extra.USE_FRONT_CAMERA")) {
      if (intent.hasExtra("android.intent.extra.USE_FRONT_CAMERA")
          && intent.getBooleanExtra("android.intent.extra.USE_FRONT_CAMERA", false)) {
        selection = 4;
      } else if (intent.hasExtra("com.google.assistant.extra.USE_FRONT_CAMERA")
          && intent.getBooleanExtra("com.google.assistant.extra.USE_FRONT_CAMERA", false)) {
        selection = 4;
      } else {
        selection = 3;
      }
    }
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (CaptureSettingsProto) builder.instance;
    // Stored as a ResolutionMode; applyNewIntent reads it back through ResolutionMode.fromNumber
    // to choose the camera facing.
    message.k = ResolutionMode.forNumber(selection);
    message.a |= 0x200;

    // Check for trusted assisant params.
    if (!(intent.getComponent() != null
        && (intent.getComponent().getClassName()
                .equals("com.google.android.apps.cameralite.capture.TrustedCaptureActivityAlias")
            || intent.getComponent().getClassName()
                .equals("com.google.android.apps.cameralite.capture.TrustedSecureCaptureActivityAlias")))) {
      return (CaptureSettingsProto) builder.build();
    }

    // A trusted intent that asks only to open the camera also stops here, so l and m stay unset.
    if (intent.getBooleanExtra("com.google.assistant.extra.CAMERA_OPEN_ONLY", false)) {
      return (CaptureSettingsProto) builder.build();
    }

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (CaptureSettingsProto) builder.instance;
    message.a |= 0x400;
    message.l = true;

    Optional<Integer> timerSeconds;
    // The timer is copied only when its extra is present. The default of 3 applies only when that
    // extra is present but not stored as an int.
    if (!intent.hasExtra("com.google.assistant.extra.TIMER_DURATION_SECONDS")) {
      timerSeconds = Optional.empty();
    } else {
      timerSeconds =
          Optional.of(intent.getIntExtra("com.google.assistant.extra.TIMER_DURATION_SECONDS", 3));
    }
    if (timerSeconds.isPresent()) {
      int timerValue = timerSeconds.get();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      message = (CaptureSettingsProto) builder.instance;
      message.a |= 0x800;
      message.m = timerValue;
    }

    return (CaptureSettingsProto) builder.build();
  }

  /**
   * Builds a 'clean' RootFragment.
   *
   * <p>Used to allow clients to pass in Intents with new data.
   */
  private void showRootFragment(Intent intent) {

    // Setup Root Fragment using CaptureParams from intent.
    FragmentTransaction fragmentTransaction2 = activity.getSupportFragmentManager().beginTransaction();

    // The lock state is read when the fragment is built, so secure capture reflects the lock state
    // at that moment.
    CaptureSettingsProto captureParams = buildCaptureParams(intent, keyguardManager.isDeviceLocked());
    RootFragment root = new RootFragment();
    FragmentComponentProvider.ensureArguments(root);
    ComponentManagerFactory.c(root, captureParams);
    // replace drops any fragment already in the container. The tag is the one findRootFragment
    // looks up, so the two strings must stay equal.
    fragmentTransaction2.replace(R.id.container, root, "ROOT_FRAGMENT_TAG");

    // commit is asynchronous, so the root fragment cannot be found by tag until the fragment
    // manager executes the transaction.
    fragmentTransaction2.commit();
  }

  /*
   * onCreate workflow begin.
   */

  /** Hides the permissions progress view. */
  public void hideProgress() {
    // findViewById returns null when the current layout lacks the progress view; in that case
    // nothing is done.
    if (activity.findViewById(R.id.permissions_progress_view) != null) {
      activity.findViewById(R.id.permissions_progress_view).setVisibility(View.GONE);
    }
  }

  /** Toggles the translucence of the navigation bar as requested by the event. */
  final void onToggleNavTranslucent(final StateCheck event) {
    LogHelper.logWarning(
        logger.atInfo(),
        "Toggle navigation bar translucence to %b",
        event.isReady(),
        "com/google/android/apps/cameralite/capture/CaptureActivityController",
        "handleOnToggleNavigationBarTranslucentEvent",
        '\u00b3',
        "CaptureActivityController.java");
    // Turning translucence on adds both flags together. On API level 30 it also installs a
    // decor-view listener that consumes system insets.
    if (event.isReady()) {
      activity
          .getWindow()
          .addFlags(
              WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      if (Build.VERSION.SDK_INT == 30) {
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(InsetsListeners.CONSUME_SYSTEM_INSETS);
      }
    } else {
      int currentFlags = activity.getWindow().getAttributes().flags;
      // The no-op listener replaces the consuming one only on API level 30, and only if
      // FLAG_LAYOUT_NO_LIMITS is still set, as it is after the translucent branch has run. The
      // flags are read here before they are cleared below.
      if (Build.VERSION.SDK_INT == 30 && (currentFlags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(InsetsListeners.NO_OP);
      }
      activity
          .getWindow()
          .clearFlags(
              WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
  }

  /** Sets the main layout and shows the root fragment. */
  public void showCameraLayout(Intent intent) {
    // Replaces the whole content view, including the permission layout if it was showing, before
    // the root fragment is placed into it.
    activity.setContentView(R.layout.capture_activity_root_view);

    showRootFragment(intent);
  }

  /**
   * Shows the camera layout when all permissions are granted; otherwise removes the existing fragment and requests
   * the missing permissions.
   */
  public void handleCreate(Bundle savedInstanceState) {
    // A recreated activity restores the shutter time that saveState wrote. If the key is absent,
    // the bundle returns null and the Optional is empty.
    if (savedInstanceState != null) {
      shotTimeTracker.lastShutterClick =
          Optional.ofNullable((Long) savedInstanceState.get("LAST_SHOT_TIMESTAMP_KEY"));
    }
    kfx<String> missingPermissions = permissionsHelper.filterDenied(requiredPermissions);
    // With every permission granted, the root fragment is added only when the fragment manager
    // holds no fragment for that id. After recreation, the manager restores the earlier fragment
    // itself.
    if (missingPermissions.isEmpty()) {
      Intent intent = activity.getIntent();
      activity.setContentView(R.layout.capture_activity_root_view);
      if (activity.getSupportFragmentManager().findFragmentById(2131362519) == null) {
        showRootFragment(intent);
      }
      return;
    }
    // Without all permissions, a tracker task is queued, any fragment held for that id is removed,
    // and only then are the missing permissions requested.
    ViewfinderLatencyTracker tracker = this.backgroundTasks;
    tracker.executor.execute(
        TracePropagation.propagateRunnable(new ViewfinderStartupTask(tracker, (int[]) null)));
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    Fragment existingFragment = fragmentManager.findFragmentById(2131362519);
    if (existingFragment != null) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.remove(existingFragment);
      transaction.commit();
    }
    // handlePermissionResult and handleActivityResult treat request code 1 as this request.
    activity.requestPermissions((String[]) missingPermissions.toArray(new String[0]), 1);
  }

  /*
   * onCreate workflow end.
   */

  /*
   * onNewIntent workflow begin.
   */

  /** Applies a new launch intent to the existing capture fragment. */
  public void applyNewIntent(Intent intent) {

    // The intent is stored first, so later getIntent calls, such as in handleResume and the
    // permission callbacks, see the new parameters even when no capture fragment exists yet.
    activity.setIntent(intent);

    // If we don't have the CaptureFragment available, there is little we can do.
    if (findCfpFragment() == null) {
      return;
    }

    // Order matters from here on. The options and mode are set first. Then the facing, flash and
    // request settings are derived from the updated captureMode. Only after that does the state
    // machine start the transition and the capture request get passed on.
    CaptureFragmentPeer cfp = findCfpFragment().getPeer();
    CaptureSettingsProto captureParams = buildCaptureParams(intent, keyguardManager.isDeviceLocked());

    // Update CaptureFragmentPeer with new params.
    cfp.captureOptions = captureParams;
    cfp.onCaptureOptionsChanged();
    cfp.setCaptureMode(cfp.getCaptureModeFor(captureParams));

    // Find the camera facing that is needed.
    int cameraSelectorInt = ResolutionMode.fromNumber(captureParams.k);
    // Only selection 4 picks the front camera; 0, 2, 3 and any other value map to the back camera.
    CameraFacing cameraFacing =
        cameraSelectorInt == 0 || cameraSelectorInt != 4 ? CameraFacing.BACK : CameraFacing.FRONT;

    // Clear the shutter panel's cached media id.
    Optional<ShutterControlsPanelFragmentPeer> shutterControlsFragment =
        cfp.viewManager.findShutterControlsFragment();

    if (shutterControlsFragment.isPresent()) {
      // Clears the cached media ids so the shutter panel starts the new intent without ids from
      // the previous one.
      shutterControlsFragment.get().mediaStoreIdCache.clearIds();
    }

    // Setup viewfinder.
    cfp.setActiveCamera(cfp.captureMode, cameraFacing);
    cfp.notifyFlashSettings(cfp.captureMode);
    CameraConfig2 settings = cfp.buildRequestSettings(cfp.captureMode);
    cfp.updateSelectedTab(settings.cameraMode);
    cfp.setupStateMachine.beginCameraConfigTransition(settings);
    cfp.onCaptureRequested(captureParams);
  }

  /*
   * onNewIntent workflow end.
   */

  /*
   * onPause workflow begin.
   */

  public void handlePause() {
    // Log the time since resume, then run the latency tracker task.
    long currentTimeMs = SystemClock.elapsedRealtime();
    // The foreground time is the difference between two elapsedRealtime readings, so wall-clock
    // changes do not affect it. For a resume at 10,000 ms and a pause at 13,500 ms, the logged
    // value is 3,500.
    long captureTimeMs = lastResumeTimeMs;
    InteractionLoggerImpl eventLogger = (InteractionLoggerImpl) appEventLogger;
    // Logging runs on the logger's executor once the logger future completes. A failure is only
    // logged and never reaches the caller.
    FutureLogging.logOnFailure(
        CloseableFactory.transform(
            eventLogger.loggerFuture,
            new TimingAction(currentTimeMs - captureTimeMs),
            eventLogger.executor),
        "Wrapped method call logAppPauseEvent failed.");

    ViewfinderLatencyTracker tracker = backgroundTasks;
    // Uses the char[] marker overload of ViewfinderStartupTask, while handleCreate uses the int[]
    // overload.
    tracker.executor.execute(
        TracePropagation.propagateRunnable(new ViewfinderStartupTask(tracker, (char[]) null)));
  }

  /*
   * onPause workflow end.
   */

  /*
   * onResume workflow begin.
   */

  public void handleResume() {
    // Log the resume event with the launch source.
    lastResumeTimeMs = SystemClock.elapsedRealtime();
    // The launch source comes from the current intent, which applyNewIntent may have replaced
    // since creation.
    int launchSource = ArgumentUtil.getLaunchSource(activity.getIntent());
    InteractionLoggerImpl eventLogger = (InteractionLoggerImpl) appEventLogger;
    FutureLogging.logOnFailure(
        CloseableFactory.transform(
            eventLogger.loggerFuture,
            new CaptureSettingFunction(launchSource, (boolean[]) null),
            eventLogger.executor),
        "Wrapped method call logAppResumeEvent failed.");

    // Refresh shot timer.
    ShutterTimer timer = shotTimeTracker;
    CameraFacingPolicy timeSource = timer.cameraFacingPolicy;
    timer.lastElapsed = SystemClock.elapsedRealtime();
    timer.transitionedFlag = true;
  }

  /*
   * onResume workflow end.
   */

  /*
   * onSaveInstanceState workflow begin.
   */

  public void saveState(Bundle outState) {
    ShutterTimer timer = shotTimeTracker;
    // Nothing is written when no shutter click has been recorded; handleCreate then restores an
    // empty value.
    if (timer.lastShutterClick.isPresent()) {
      outState.putLong("LAST_SHOT_TIMESTAMP_KEY", timer.lastShutterClick.get().longValue());
    }
  }

  /*
   * onSaveInstanceState workflow end.
   */

  /*
   * onPermissionsResult workflow begin.
   */

  public void showPermissionDenied(kfx<String> missingPermissions) {
    // The permission layout replaces the camera layout. Its progress view stays visible until
    // hideProgress runs after a later successful check.
    activity.setContentView(R.layout.capture_activity_permission_view);
    activity.findViewById(R.id.permissions_progress_view).setVisibility(View.VISIBLE);
    Button permissionButton = (Button) activity.findViewById(R.id.request_camera_permission_button);
    // The click listener is wrapped by interactionWrapper together with a label describing the
    // click.
    permissionButton.setOnClickListener(interactionWrapper.wrapOnClickListener(
            new PermissionClickListener(this), "request permission button clicked"));

    // If any permission may no longer be requested, send the user to the settings page.
    for (String missingPermission : missingPermissions) {
      // The first permission that should show no rationale switches the screen to the settings
      // text and ends the method. The continue text appears only when every missing permission may
      // still show a rationale.
      if (!activity.shouldShowRequestPermissionRationale(missingPermission)) {
        permissionButton.setText(R.string.permission_go_to_setting);
        ((TextView) activity.findViewById(R.id.camera_permission_text))
            .setText(R.string.settings_camera_permission_explanation);
        return;
      }
    }

    // Otherwise prompt the user to allow the permissions.
    permissionButton.setText(R.string.permission_continue);
    ((TextView) activity.findViewById(R.id.camera_permission_text))
        .setText(R.string.camera_permission_explanation);
  }

  /** Callback for onActivityResult of the activity. */
  public void handleActivityResult(int requestCode, int resultCode) {
    // Request code 1 filters the permissions again instead of reading resultCode, so the outcome
    // depends only on what is granted at this moment.
    switch (requestCode) {
      case 1: {
        kfx<String> missingPermissions = permissionsHelper.filterDenied(requiredPermissions);
        if (missingPermissions.isEmpty()) {
          hideProgress();
          showCameraLayout(activity.getIntent());
        } else {
          showPermissionDenied(missingPermissions);
        }
        return;
      }

      default:
        // Any other request code is only logged with both codes; nothing else changes.
        logger
            .atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/cameralite/capture/CaptureActivityController",
                "onActivityResult",
                164,
                "CaptureActivityController.java")
            .log("Unhandled onActivityResult. Request code=%d, Result code=%d", requestCode, resultCode);
        return;
    }
  }

  /**
   * Callback for onRequestPermissionsResult.
   */
  public void handlePermissionResult(int requestCode) {
    // Handled the same way as handleActivityResult: the grant results are ignored and the required
    // permissions are filtered again.
    switch (requestCode) {
      case 1: {
        kfx<String> missingPermissions = permissionsHelper.filterDenied(requiredPermissions);
        if (missingPermissions.isEmpty()) {
          hideProgress();
          showCameraLayout(activity.getIntent());
        } else {
          showPermissionDenied(missingPermissions);
        }
        return;
      }

      default:
        LogArgument requestCodeArg = new LogArgument(requestCode);
        LogHelper.logWarning(
            logger.atWarning(),
            "Unhandled onRequestPermissionsResult. Request code=%s",
            requestCodeArg,
            "com/google/android/apps/cameralite/capture/CaptureActivityController",
            "onRequestPermissionsResult",
            '\u0090',
            "CaptureActivityController.java");
        return;
    }
  }

  /*
   * onPermissionsResult workflow end.
   */

  public CaptureFragment findCfpFragment() {
    // Each step yields null when its fragment is absent: no root fragment, no child under
    // VIEWFINDER_FRAGMENT_TAG, or no child under CFP_TAG. Callers must check for null, as
    // applyNewIntent and CaptureActivityPeer.dispatchKeyEvent do.
    RootFragment rootFragment = findRootFragment();
    ViewfinderFragment viewfinderFragment =
        rootFragment == null
            ? null
            : (ViewfinderFragment) rootFragment
                .getPeer()
                .fragment
                .getChildFragmentManager()
                .findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
    return viewfinderFragment == null
        ? null
        : (CaptureFragment)
            viewfinderFragment.getChildFragmentManager().findFragmentByTag("CFP_TAG");
  }

  /**
   * Finds the fragment only after showRootFragment's transaction has executed.
   */
  public RootFragment findRootFragment() {
    return (RootFragment) activity.getSupportFragmentManager().findFragmentByTag("ROOT_FRAGMENT_TAG");
  }
}
