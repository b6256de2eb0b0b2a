package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.media.CamcorderProfile;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.apps.cameralite.capture.SecureCaptureActivity;
import java.io.File;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A photo asked for by another app (IMAGE_CAPTURE): the shutter's photo goes back to the caller,
 * written to the file that it names, or else as a bitmap in the result's "data". The other actions
 * and extras open the screen in their mode and camera, at launch and by a new intent; a video's size
 * and duration limits (VIDEO_CAPTURE) end its recording, the saved video goes back to the caller, and its low quality
 * picks the profile. The
 * assistant's trusted alias opens its camera and counts down to a photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class,
    CaptureFragmentTest.MuxerShadow.class})
public final class CaptureIntentTest {

  @Test
  public void thePhotoIsWrittenToTheCallersFileAndTheActivityFinishesWithOk() throws InterruptedException {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "asked.jpg");
    Activity activity = shoot(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file)));

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(null, shadowOf(activity).getResultIntent().getAction());
    assertTrue(file.length() > 0);
  }

  /** Without a file the photo goes back as a bitmap: here one of a scene, whose JPEG is far larger than a plain frame's 5 KB. */
  @Test
  public void withoutAFileThePhotoReturnsAsABitmap() throws InterruptedException {
    int[] scene = new Random(1).ints(640 * 480).toArray();
    Activity activity = shoot(CaptureFragmentTest.startCameraScreen(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)),
        CaptureFragmentTest.jpeg(Bitmap.createBitmap(scene, 640, 480, Bitmap.Config.ARGB_8888)));

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Bitmap data = shadowOf(activity).getResultIntent().getParcelableExtra("data");
    assertTrue(data.getWidth() > 0);
  }

  /** Face retouching chosen on the camera screen leaves the next photo asked for by another app going back as a bitmap. */
  @Test
  public void withRetouchingChosenInTheCameraThePhotoStillReturns() throws InterruptedException {
    CaptureFragment camera = CaptureFragmentTest.startCameraScreen();
    FullScreenSettingsJobsTest.openSettings(camera).findViewById(R.id.retouch_mode_soft).performClick();
    CaptureFragmentTest.await(() -> camera.getPeer().retouchMode == RetouchMode.RETOUCH_SOFT, null);
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(camera.requireActivity());
    CaptureFragmentTest.handFrames(20, null);
    InstrumentationRegistry.getInstrumentation().callActivityOnStop(camera.requireActivity());

    CaptureFragment asked = CaptureFragmentTest.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    assertEquals(RetouchMode.RETOUCH_SOFT, asked.getPeer().retouchMode);
    Bitmap data = shadowOf(shoot(asked)).getResultIntent().getParcelableExtra("data");
    assertTrue(data.getWidth() > 0);
  }

  /** A photo asked for from the lock screen (IMAGE_CAPTURE_SECURE) goes back to the caller as a bitmap too. */
  @Test
  public void theLockScreensRequestGetsThePhotoBack() throws Exception {
    SecureCaptureActivity secure =
        SecureCaptureReviewTest.start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE_SECURE)).get();

    Activity activity = shoot(secure.getPeer().controller.findCfpFragment());

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Bitmap data = shadowOf(activity).getResultIntent().getParcelableExtra("data");
    assertTrue(data.getWidth() > 0);
  }

  /** A photo for another app is one shot: its screen offers no other mode and no gallery. */
  @Test
  public void aPhotoForAnotherAppOffersNoModesAndNoGallery() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    CaptureFragmentTest.handFrames(20, null);
    ShutterControlsPanelViewPeer panel = capture.getPeer().viewManager.getShutterControlsFragment().getViewPeer();

    assertEquals(null, capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment"));
    assertEquals(View.GONE, panel.thumbnailButton.getVisibility());
  }

  /**
   * A recreation (a configuration change) right after the shutter: Android tears the screen down in one message, before
   * the photo is ready; the photo still goes back to the caller through the activity that took it.
   */
  @Test
  public void aPhotoReadyAfterItsScreenIsTornDownStillGoesBack() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    CaptureStateController ui = capture.getPeer().captureStateController;
    Activity activity = capture.requireActivity();
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    // Frames until the photo's own request has had one (up to 30 s: the camera's threads may be slow to ask for it), its
    // capture has started and the app has the photo (its take-picture call is done: one still in the camera is dropped
    // with the camera): then the screen goes.
    boolean shot = false;
    for (int i = 0; !shot && i < 3000; i++) {
      for (CameraServiceModule.Session session : CameraServiceModule.open) {
        synchronized (session) {
          shot |= session.pending.stream().anyMatch(frame -> frame.request != null
              && frame.request.parameters.containsKey(CaptureRequest.JPEG_ORIENTATION));
          session.deliver(ShadowTotalCaptureResult.newTotalCaptureResult(), CaptureFragmentTest.jpeg());
        }
      }
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    CallTracker photos = ((ReadyPhotoState<?>) ((CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine
        .cameraController).stateMachine).stateMachine).photoRequestTracker;
    CaptureFragmentTest.await(() -> {
      synchronized (photos.lock) {
        return capture.getPeer().captureStateMachine.pendingPicture == null && photos.openFutures.isEmpty();
      }
    }, null);
    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    instrumentation.callActivityOnPause(activity);
    instrumentation.callActivityOnStop(activity);
    instrumentation.callActivityOnDestroy(activity);

    CaptureFragmentTest.await(activity::isFinishing, CaptureFragmentTest.jpeg());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }

  @Test
  public void theVideoCameraActionOpensInVideoMode() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen(new Intent(MediaStore.INTENT_ACTION_VIDEO_CAMERA));

    assertEquals(CameraMode.VIDEO, capture.getPeer().captureMode);
    assertEquals(CameraMode.VIDEO, modeList(capture).selectedMode);
  }

  @Test
  public void theFrontCameraExtraOpensTheFrontCamera() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen(
        new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA).putExtra("android.intent.extra.USE_FRONT_CAMERA", true));

    assertEquals(CameraFacing.FRONT, capture.getPeer().activeCamera.facing);
  }

  /** A new intent to the running screen replaces its parameters: mode, tab and camera. */
  @Test
  public void aNewIntentSwitchesTheRunningScreen() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    Intent next = new Intent(MediaStore.INTENT_ACTION_VIDEO_CAMERA).putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    ReflectionHelpers.callInstanceMethod(capture.requireActivity(), "onNewIntent", ClassParameter.from(Intent.class, next));
    ShadowLooper.idleMainLooper();

    assertEquals(next, capture.requireActivity().getIntent());
    assertEquals(CameraMode.VIDEO, capture.getPeer().captureMode);
    assertEquals(CameraMode.VIDEO, modeList(capture).selectedMode);
    assertEquals(CameraFacing.FRONT, capture.getPeer().activeCamera.facing);
  }

  /**
   * The assistant (its trusted alias) asks the open screen for a selfie in 2 s: the front camera
   * opens, counts down 2 and takes the photo without a press.
   */
  @Test
  public void theAssistantsTimerTakesAPhotoWithTheFrontCamera() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    TextView count = assistantAsks(capture, assistant()
        .putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true)
        .putExtra("com.google.assistant.extra.TIMER_DURATION_SECONDS", 2));
    Application application = RuntimeEnvironment.getApplication();

    assertEquals(CameraFacing.FRONT, capture.getPeer().activeCamera.facing);
    assertEquals("2", count.getText().toString());
    assertEquals(0, shadowOf(application).getBroadcastIntents().size());
    ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
    CaptureFragmentTest.await(() -> shadowOf(application).getBroadcastIntents().size() == 1, CaptureFragmentTest.jpeg());
    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
  }

  /** The assistant's launch of the camera counts its timer down and takes the photo without a press. */
  @Test
  public void theAssistantsLaunchCountsDownToAPhoto() throws InterruptedException {
    CaptureFragmentTest.startCameraScreen(assistant().putExtra("com.google.assistant.extra.TIMER_DURATION_SECONDS", 2));
    assertTrue(countsDownToAPhoto());
  }

  /** The assistant's lock-screen alias opens the lock-screen camera, whose count ends in a photo too. */
  @Test
  public void theAssistantsLockScreenLaunchCountsDownToAPhoto() throws Exception {
    SecureCaptureReviewTest.start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE)
        .setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
            "com.google.android.apps.cameralite.capture.TrustedSecureCaptureActivityAlias"))
        .putExtra("com.google.assistant.extra.TIMER_DURATION_SECONDS", 2));
    assertTrue(countsDownToAPhoto());
  }

  /** Runs the screen's clock and the camera's frames until a photo is saved or 30 s of the clock pass; tells if one was. */
  private static boolean countsDownToAPhoto() throws InterruptedException {
    Application application = RuntimeEnvironment.getApplication();
    BooleanSupplier shot = () -> shadowOf(application).getBroadcastIntents().stream()
        .anyMatch(sent -> "android.hardware.action.NEW_PICTURE".equals(sent.getAction()));
    // The count runs on the screen's clock, the shot on the camera's frames: both go on until the photo is saved.
    CameraImage frame = CaptureFragmentTest.jpeg();
    for (int i = 0; i < 300 && !shot.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      CaptureFragmentTest.handFrames(1, frame);
    }
    return shot.getAsBoolean();
  }

  /** CAMERA_OPEN_ONLY only opens the asked camera; without a timer the assistant's count is 3 s. */
  @Test
  public void theAssistantsOpenOnlyCountsNothingAndItsDefaultCountIsThree() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    TextView count = assistantAsks(capture, assistant()
        .putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true)
        .putExtra("com.google.assistant.extra.CAMERA_OPEN_ONLY", true));
    assertEquals(CameraFacing.FRONT, capture.getPeer().activeCamera.facing);
    assertEquals(View.GONE, count.getVisibility());

    assistantAsks(capture, assistant());
    assertEquals(CameraFacing.BACK, capture.getPeer().activeCamera.facing);
    assertEquals("3", count.getText().toString());
  }

  /** The assistant asks the ready screen for a photo on the camera that it shows: the count starts at once. */
  @Test
  public void theAssistantsTimerOnTheShownCameraCountsDownAtOnce() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    Intent intent = assistant().putExtra("com.google.assistant.extra.TIMER_DURATION_SECONDS", 2);
    // As on a device, the shown activity is paused for its new intent and resumed after it.
    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    instrumentation.callActivityOnPause(capture.requireActivity());
    ReflectionHelpers.callInstanceMethod(capture.requireActivity(), "onNewIntent", ClassParameter.from(Intent.class, intent));
    instrumentation.callActivityOnResume(capture.requireActivity());
    ShadowLooper.idleMainLooper();

    TextView count = capture.requireView().findViewById(R.id.timer_text);
    assertEquals(View.VISIBLE, count.getVisibility());
    assertEquals("2", count.getText().toString());
  }

  /** An intent to the assistant's alias of the capture activity. */
  private static Intent assistant() {
    return new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
        "com.google.android.apps.cameralite.capture.TrustedCaptureActivityAlias"));
  }

  /** Hands the intent to the running screen; returns its count once the other camera is ready, counting or not. */
  private static TextView assistantAsks(CaptureFragment capture, Intent intent) throws InterruptedException {
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    ReflectionHelpers.callInstanceMethod(capture.requireActivity(), "onNewIntent", ClassParameter.from(Intent.class, intent));
    ShadowLooper.idleMainLooper();
    // The camera switch inflates a new viewfinder; Robolectric draws no window, so its surface is handed here.
    ((TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    return capture.requireView().findViewById(R.id.timer_text);
  }

  /** A video asked for with a size limit ends once a frame would pass it: the file is saved without a second press. */
  @Test
  public void theVideoSizeLimitEndsTheRecording() throws InterruptedException {
    assertTrue(recordsUntilSaved(startsRecording(new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_SIZE_LIMIT, 4L)), 0));
    CaptureFragmentTest.await(() -> ShadowToast.getTextOfLatestToast() != null, null); // its toast shows in this test, not the next
  }

  /**
   * The same with a duration limit (in seconds), by a frame two seconds after the start: the screen is ready again with
   * no timer, as after a stop, and the video goes back to the caller.
   */
  @Test
  public void theVideoDurationLimitEndsTheRecordingAndTheVideoGoesBack() throws InterruptedException {
    CaptureFragment capture = startsRecording(
        new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_DURATION_LIMIT, 1));
    assertTrue(recordsUntilSaved(capture, 2_000_000));

    assertTheVideoGoesBack(capture);
    CameraStateMachine2 glue = (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    TextView timer = capture.requireActivity().findViewById(R.id.top_layout_view_fifth);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState") && timer.getVisibility() == View.GONE
        && ShadowToast.getTextOfLatestToast() != null, null);
    assertEquals(CamcorderStatus.IDLE, capture.getPeer().videoState);
    assertEquals(View.GONE, timer.getVisibility());
  }

  /**
   * A video asked for with a ten-minute limit goes on while the camera's frames and the sound come in a second: nothing
   * is saved before the limit or a stop; the shutter's stop saves it and it goes back to the caller.
   */
  @Test
  public void aLongVideoDurationLimitLetsTheRecordingGoOn() throws InterruptedException {
    CaptureFragment capture = startsRecording(
        new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_DURATION_LIMIT, 600));
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    for (int frame = 0; frame < 10; frame++) {
      try {
        encoder.getInputBuffer(0).clear().put(new byte[8]);
        encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000, 0);
      } catch (IllegalStateException codecStopped) {
        break;
      }
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    assertEquals(CamcorderStatus.RECORDING, capture.getPeer().videoState);
    CaptureScreenVideoTest.stopAndAwaitTheSave(capture, (CameraStateMachine2) ((UiShimLayer) capture.getPeer()
        .setupStateMachine.cameraController).stateMachine); // no recording of this test runs on into the next
    assertTheVideoGoesBack(capture);
  }

  /**
   * A low-quality video (EXTRA_VIDEO_QUALITY 0) takes the camera's smallest camcorder profile, not its best (1280x720).
   * Robolectric keeps one list of media-store updates for all tests, and an earlier test's video, announced before its
   * row is written, can still write that row into it under the same number: this video's row is told by its size.
   */
  @Test
  public void theLowQualityExtraRecordsTheSmallestProfile() throws InterruptedException {
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
        30, CamcorderProfile.QUALITY_720P, 2, 2, 5_000_000, 30, 1280, 720, 3, 96_000, 48_000, 1));
    recordsUntilSaved(startsRecording(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0).putExtra(MediaStore.EXTRA_SIZE_LIMIT, 4L)), 0);
    Uri video = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getData();
    ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    BooleanSupplier written = () -> resolver.getUpdateStatements().stream().anyMatch(update -> update.getUri().equals(video)
        && "640x480".equals(update.getContentValues().getAsString("resolution")));
    CaptureFragmentTest.await(written, null);

    assertTrue(resolver.getUpdateStatements().stream().map(update -> update.getContentValues().getAsString("resolution"))
        .collect(Collectors.toList()).toString(), written.getAsBoolean());
  }

  /** Hands the screen's recording an 8-byte frame, this late, until it is saved; tells if the video was saved. */
  private static boolean recordsUntilSaved(CaptureFragment capture, long lateUs) throws InterruptedException {
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
    // A frame every half second while it records, as from a camera: the one that ends it may have to follow its stop.
    int[] polls = {0};
    CaptureFragmentTest.await(() -> {
      if (polls[0]++ % 50 == 0) {
        try {
          encoder.getInputBuffer(0).clear().put(new byte[8]);
          encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000 + lateUs, 0);
        } catch (IllegalStateException bufferNotHandedOrCodecStopped) {
          // the next poll's frame goes in
        }
      }
      return !application.getBroadcastIntents().isEmpty();
    }, null);
    return !application.getBroadcastIntents().isEmpty()
        && application.getBroadcastIntents().get(0).getAction().equals("android.hardware.action.NEW_VIDEO");
  }

  /** Waits for the screen's activity to finish; asserts that it hands the caller the saved video's uri. */
  private static void assertTheVideoGoesBack(CaptureFragment capture) throws InterruptedException {
    Activity activity = capture.requireActivity();
    CaptureFragmentTest.await(activity::isFinishing, null);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getData(),
        shadowOf(activity).getResultIntent().getData());
  }

  /** Starts the screen that the intent opens and a recording there; returns the screen once it records. */
  private static CaptureFragment startsRecording(Intent intent) throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen(intent);
    // The intent opens the screen in video mode, whose viewfinder has its surface from the launch: a second one would
    // start the camera again while it opens.
    CameraStateMachine2 glue = (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);
    return capture;
  }

  private static ModeListAdapter modeList(CaptureFragment capture) {
    return ((ModeListScrollerFragment) capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment"))
        .getPeer().getModeListView().peer();
  }

  /** Starts the capture screen with the intent, presses the shutter and waits for the activity to finish. */
  private static Activity shoot(Intent intent) throws InterruptedException {
    return shoot(CaptureFragmentTest.startCameraScreen(intent));
  }

  /** Presses the screen's shutter once it is ready and waits for its activity to finish. */
  private static Activity shoot(CaptureFragment capture) throws InterruptedException {
    return shoot(capture, CaptureFragmentTest.jpeg());
  }

  /** The same, with the camera's frames carrying the given picture. */
  private static Activity shoot(CaptureFragment capture, CameraImage picture) throws InterruptedException {
    CaptureStateController ui = capture.getPeer().captureStateController;
    Activity activity = capture.requireActivity();
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(activity::isFinishing, picture);
    assertTrue(activity.isFinishing());
    return activity;
  }
}
