package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCaptureResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * The quick settings of the capture screen's top bar: tapping the flash setting opens its options,
 * and choosing one closes them with the chosen mode shown; night mode and HDR chosen there set the camera up for them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CaptureFragmentTest.RequestKeysShadow.class)
public final class TopLayoutQuickSettingsTest {
  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }

  /** A camera without a flash has face retouching in the flash's place: choosing soft shows it and the shots take it. */
  @Test
  public void choosingSoftRetouchingFromTheTopBarReachesTheCapture() throws InterruptedException {
    CaptureFragment capture = CaptureScreenJobsTest.startCameraScreen();
    View top = capture.getPeer().viewManager.getTopLayoutFragment().fragment.view;
    View icon = top.findViewById(R.id.quick_setting_icon);
    assertEquals("Face retouching off", icon.getContentDescription());
    icon.performClick();
    CaptureFragmentTest.handFrames(100, null);
    ((ViewGroup) top.findViewById(R.id.quick_setting_label_container)).getChildAt(1).performClick();
    CaptureScreenJobsTest.await(() -> capture.getPeer().retouchMode == RetouchMode.RETOUCH_SOFT);

    assertEquals("Face retouching soft", top.findViewById(R.id.quick_setting_icon).getContentDescription());
    assertEquals(RetouchMode.RETOUCH_SOFT, capture.getPeer().retouchMode);
  }

  /**
   * A selfie with soft retouching chosen on the top bar is saved, then retouched by the retouch graph (its frames go
   * through the camera engine), and the retouched picture is saved.
   */
  @Test
  public void aRetouchedSelfieIsProcessedByTheRetouchGraphAndSaved() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureFragmentTest.switchToTheFrontCamera(capture);
    View top = capture.getPeer().viewManager.getTopLayoutFragment().fragment.view;
    top.findViewById(R.id.quick_setting_icon).performClick();
    CaptureFragmentTest.handFrames(100, null);
    ((ViewGroup) top.findViewById(R.id.quick_setting_label_container)).getChildAt(1).performClick();
    CaptureScreenJobsTest.await(() -> capture.getPeer().retouchMode == RetouchMode.RETOUCH_SOFT);
    Application application = RuntimeEnvironment.getApplication();

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> shadowOf(application).getBroadcastIntents().size() == 2, CaptureFragmentTest.jpeg());

    assertEquals(CameraFacing.FRONT, capture.getPeer().activeCamera.facing);
    assertEquals(2, shadowOf(application).getBroadcastIntents().size());
  }

  /**
   * Once another app's capture screen, which takes no face retouching, has come and gone, soft retouching chosen on the
   * camera's top bar reaches its shots again.
   */
  @Test
  public void retouchingChosenAfterAnotherAppsCaptureScreenClosedReachesTheCapture() throws InterruptedException {
    CaptureFragment capture = CaptureScreenJobsTest.startCameraScreen();
    CaptureScreenJobs3Test.openAndCloseAnotherAppsCaptureScreen(capture);
    View top = capture.getPeer().viewManager.getTopLayoutFragment().fragment.view;
    top.findViewById(R.id.quick_setting_icon).performClick();
    CaptureFragmentTest.handFrames(100, null);
    ((ViewGroup) top.findViewById(R.id.quick_setting_label_container)).getChildAt(1).performClick();
    CaptureScreenJobsTest.await(() -> capture.getPeer().retouchMode == RetouchMode.RETOUCH_SOFT);

    assertEquals(RetouchMode.RETOUCH_SOFT, capture.getPeer().retouchMode);
  }

  /** A tap on the viewfinder while a quick setting's options are open closes them. */
  @Test
  public void aTapOnTheViewfinderClosesTheOpenOptions() throws InterruptedException {
    CaptureFragment capture = CaptureScreenJobsTest.startCameraScreen();
    View top = capture.getPeer().viewManager.getTopLayoutFragment().fragment.view;
    top.findViewById(R.id.quick_setting_icon).performClick();
    CaptureFragmentTest.handFrames(100, null);
    assertEquals(View.VISIBLE, top.findViewById(R.id.quick_setting_label_container).getVisibility());

    long now = SystemClock.uptimeMillis();
    capture.getPeer().getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 230, 0));
    capture.getPeer().getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 230, 0));
    CaptureFragmentTest.handFrames(100, null);
    assertEquals(View.GONE, top.findViewById(R.id.quick_setting_label_container).getVisibility());
  }

  @Test
  public void choosingAFlashOptionClosesTheOptionsAndShowsIt() {
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    ShadowCameraCharacteristics shadow = shadowOf(characteristics);
    shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
    shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
    shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {0});
    // HAL formats: 33 JPEG blobs, 35 YUV, 34 the preview's.
    shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
        .addOutputSize(33, new Size(640, 480)).addOutputSize(35, new Size(640, 480)).addOutputSize(34, new Size(640, 480)).build());
    shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
    shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(15, 30)});
    shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
    shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
    shadowOf((CameraManager) application.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
    CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup().get();
    // The viewfinder's surface, which a device's window would make: the capture screen comes up on it.
    TextureView preview = (TextureView) ((ViewGroup) activity.findViewById(R.id.viewfinder)).getChildAt(0);
    preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    ShadowLooper.idleMainLooper();

    View flash = activity.findViewById(R.id.quick_setting_icon);
    assertEquals("Flash off", flash.getContentDescription());
    flash.performClick();
    ShadowLooper.idleMainLooper();
    ViewGroup options = activity.findViewById(R.id.quick_setting_label_container);
    assertEquals(View.VISIBLE, options.getVisibility());
    assertEquals(3, options.getChildCount());

    options.getChildAt(2).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(View.GONE, options.getVisibility());
    assertEquals("Flash on", activity.findViewById(R.id.quick_setting_icon).getContentDescription());
  }

  /** A new start whose flags file (README) turns them on offers LENS in the mode list, HDR and night mode in the quick settings. */
  @Test
  public void theFlagsFileTurnsOnLensHdrAndNightModeAtANewStart() throws Exception {
    assertEquals(List.of(true, true, true), offers(FullScreenSettingsJobsTest.startWithFlags("11", "14", "19")));
  }

  /** Without the flags file, LENS, HDR and night mode keep their defaults: none of them is offered. */
  @Test
  public void withoutTheFlagsFileLensHdrAndNightModeStayOff() throws Exception {
    assertEquals(List.of(false, false, false), offers(FullScreenSettingsJobsTest.startOnAFullCamera()));
  }

  /** A flags-file value that can't be read in its default's kind is not taken: the start goes on, the other lines count. */
  @Test
  public void aFlagsValueThatCantBeReadKeepsItsDefault() throws Exception {
    CaptureFragmentTest.startAnewWithFlags("com.google.android.apps.cameralite.device 11=true",
        "com.google.android.apps.cameralite.device 23=lots", "com.google.android.apps.cameralite.device 19=ten");
    assertEquals(List.of(true, false, false), offers(FullScreenSettingsJobsTest.startOnAFullCamera()));
  }

  /** Whether the capture screen offers LENS in its mode list, and HDR and night mode among its quick settings. */
  private static List<Boolean> offers(CaptureFragment capture) {
    ModeListScrollerFragment modes =
        (ModeListScrollerFragment) capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment");
    List<String> settings = capture.getPeer().viewManager.getTopLayoutFragment().fragment.view
        .getFocusables(View.FOCUS_FORWARD).stream().map(icon -> String.valueOf(icon.getContentDescription()))
        .collect(Collectors.toList());
    return List.of(modes.getPeer().getModeListView().peer().modeButtons.containsKey(CameraMode.LENS),
        settings.contains("HDR off"), settings.contains("Night mode off"));
  }

  /** The night mode quick setting, tapped on the top bar, offers its two options under the words Off and On. */
  @Test
  public void theNightModeOptionsReadOffAndOn() throws Exception {
    CaptureFragment capture = startWithNightModeAndHdr();
    View top = capture.getPeer().viewManager.getTopLayoutFragment().fragment.view;
    ViewGroup item = null;
    for (View icon : top.getFocusables(View.FOCUS_FORWARD)) {
      if (String.valueOf(icon.getContentDescription()).equals("Night mode off")) {
        icon.performClick();
        for (item = (ViewGroup) icon.getParent(); item.findViewById(R.id.quick_setting_label_container) == null; ) {
          item = (ViewGroup) item.getParent();
        }
      }
    }
    CaptureFragmentTest.handFrames(50, null);
    ViewGroup options = item.findViewById(R.id.quick_setting_label_container);

    assertEquals("Off", ((TextView) options.getChildAt(0).findViewById(R.id.quick_setting_label)).getText().toString());
    assertEquals("On", ((TextView) options.getChildAt(1).findViewById(R.id.quick_setting_label)).getText().toString());
  }

  /** HDR chosen on the top bar sets the camera up for HDR shots, with the capture stream that they take. */
  @Test
  public void hdrChosenOnTheTopBarSetsUpTheHdrCamera() throws Exception {
    CaptureFragment capture = startWithNightModeAndHdr();
    choose(capture, "hdr", HdrMode.HDR_ON);

    assertEquals(CameraFeature.HDR, readyCameraFeature(capture));
  }

  /**
   * An HDR photo is taken as a burst of YUV frames: the HDR engine computes its exposures from the first frame and merges
   * the burst into the photo that is saved (the engine's stand-in gives the reference frame as a JPEG of its colour).
   */
  @Test
  public void anHdrPhotoIsMergedByTheHdrEngineAndSaved() throws Exception {
    CaptureFragment capture = startWithNightModeAndHdr();
    choose(capture, "hdr", HdrMode.HDR_ON);
    readyCameraFeature(capture);

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();

    assertSavedFromTheGreenFrame();
  }

  /**
   * With face retouching chosen too (a camera without a flash has it on the top bar), the HDR engine merges the burst into
   * an RGB image, which the retouch graph (its frames through the camera engine) turns into the photo that is saved.
   */
  @Test
  public void anHdrPhotoWithRetouchingIsMergedAndRetouchedAndSaved() throws Exception {
    CaptureFragment capture = startWithNightModeAndHdr();
    choose(capture, "face retouching", RetouchMode.RETOUCH_SOFT);
    choose(capture, "hdr", HdrMode.HDR_ON);
    readyCameraFeature(capture);

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();

    assertSavedFromTheGreenFrame();
  }

  /**
   * An HDR photo whose frame carries no exposure fails before the HDR engine merges it; the failed shot leaves the HDR
   * camera open and the screen ready for the next.
   */
  @Test
  public void anHdrPhotoThatFailsLeavesTheCameraReady() throws Exception {
    CaptureFragment capture = startWithNightModeAndHdr();
    choose(capture, "hdr", HdrMode.HDR_ON);
    readyCameraFeature(capture);

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    Supplier<Optional<String>> failure = () -> ShadowLog.getLogsForTag("ReadyPhotoState").stream()
        .map(log -> log.msg).filter(msg -> msg.startsWith("takePicture() failed")).findFirst();
    CaptureFragmentTest.await(() -> failure.get().isPresent(), green());
    assertTrue(failure.get().isPresent());

    CameraStateMachine2 camera = (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, green());
    assertTrue(camera.stateMachine instanceof ReadyPhotoState);
    assertSame(ui.readyUiState, ui.stateHolder.currentState);
  }

  /**
   * A night shot takes its exposure from the night engine's AE and a burst of YUV frames that the night engine merges
   * into the photo that is saved (the engine's stand-in gives the reference frame as a JPEG of its colour). While the
   * camera captures it, its overlay covers the screen with its title and the animated countdown of the capture's
   * estimated time (ten frames of 1/5 s and 500 ms: 2.7 s); once it is saved the overlay is gone and the screen is
   * ready for the next shot.
   */
  @Test
  public void aNightShotIsMergedByTheNightEngineAndSaved() throws Exception {
    CaptureFragment capture = startWithNightModeAndHdr();
    choose(capture, "night mode", NightMode.NIGHT_MODE_ON);
    readyCameraFeature(capture);
    NightModeOverlayFragmentPeer overlay = capture.getPeer().viewManager.getNightModeFragment();
    View overlayView = capture.getChildFragmentManager().findFragmentByTag("NightModeFragment").requireView();

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    // Once the capture has started no frame is handed: its burst waits for the next one.
    handGreenFrames(200_000_000L, () -> overlay.progress > 0);
    assertEquals(View.VISIBLE, overlayView.getVisibility());
    assertEquals(View.VISIBLE, overlayView.findViewById(R.id.night_mode_animation).getVisibility());
    assertEquals(2700, overlay.progress);
    assertEquals("Hold still", ((TextView) overlayView.findViewById(R.id.night_mode_title)).getText().toString());
    assertTrue(((LottieAnimationView) overlayView.findViewById(R.id.night_mode_animation)).getComposition() != null);

    assertSavedFromTheGreenFrame(200_000_000L);
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    assertEquals(View.GONE, overlayView.getVisibility());
  }

  /**
   * Hands the camera 640x480 YUV frames of zeros (a green) with the exposure that a camera reports (1/30 s at ISO 400,
   * f/2) until a photo is saved; the saved photo is that green, at that size.
   */
  private static void assertSavedFromTheGreenFrame() throws Exception {
    assertSavedFromTheGreenFrame(33_333_333L);
  }

  /** The same with frames exposed this long. */
  private static void assertSavedFromTheGreenFrame(long exposureNanos) throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    handGreenFrames(exposureNanos, () -> !shadowOf(application).getBroadcastIntents().isEmpty());
    assertEquals(1, shadowOf(application).getBroadcastIntents().size());
    BufferedImage photo;
    try (InputStream file = application.getContentResolver().openInputStream(
        shadowOf(application).getBroadcastIntents().get(0).getData())) {
      photo = ImageIO.read(file);
    }
    assertEquals(List.of(640, 480), List.of(photo.getWidth(), photo.getHeight()));
    Color pixel = new Color(photo.getRGB(320, 240));
    assertTrue(pixel.toString(), pixel.getGreen() > 120 && pixel.getRed() < 20 && pixel.getBlue() < 20);
  }

  /** Hands the camera those green frames, exposed this long at ISO 400 and f/2, until done (30 s at most). */
  private static void handGreenFrames(long exposureNanos, BooleanSupplier done) throws InterruptedException {
    for (long end = System.nanoTime() + 30_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) {
      TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
      ShadowCaptureResult exposure = Shadow.extract(result);
      exposure.set(CaptureResult.SENSOR_EXPOSURE_TIME, exposureNanos);
      exposure.set(CaptureResult.SENSOR_SENSITIVITY, 400);
      exposure.set(CaptureResult.LENS_APERTURE, 2f);
      CameraServiceModule.expose(result, green());
      Thread.sleep(10);
      // Task by task, so that what is done is seen before a later task (a night shot's processing) moves on.
      ShadowLooper main = shadowOf(Looper.getMainLooper());
      while (!done.getAsBoolean() && !main.isIdle()) {
        main.runOneTask();
      }
    }
  }

  /** A 640x480 frame of the camera's YUV stream, all zeros: a green. */
  private static CameraImage green() {
    ByteBuffer zeros = ByteBuffer.allocateDirect(640 * 480);
    Image.Plane plane = new Image.Plane() {
      @Override public int getRowStride() { return 640; }
      @Override public int getPixelStride() { return 1; }
      @Override public ByteBuffer getBuffer() { return zeros.duplicate(); }
    };
    return new CameraImage() {
      @Override public int getFormat() { return ImageFormat.YUV_420_888; }
      @Override public int getWidth() { return 640; }
      @Override public int getHeight() { return 480; }
      @Override public long getTimestamp() { return 0; }
      @Override public List<PlaneData> planes() { return List.of(new PlaneData(plane), new PlaneData(plane), new PlaneData(plane)); }
      @Override public void close() {}
    };
  }

  /** Night mode chosen on the top bar sets the camera up for night shots; a night shot locks the exposure before its burst. */
  @Test
  public void theNightShotLocksTheExposure() throws Exception {
    CaptureFragment capture = startWithNightModeAndHdr();
    choose(capture, "night mode", NightMode.NIGHT_MODE_ON);
    assertEquals(CameraFeature.NIGHT_MODE, readyCameraFeature(capture));
    CaptureFragmentTest.handFrames(3, CaptureFragmentTest.jpeg());

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    // No frame is handed meanwhile: the camera's requests wait for the next one.
    boolean locked = false;
    for (int i = 0; i < 500 && !locked; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
      locked = CameraServiceModule.open.stream().anyMatch(session -> {
        synchronized (session) {
          return session.pending.stream().anyMatch(frame -> frame.request != null
              && Boolean.TRUE.equals(frame.request.parameters.get(android.hardware.camera2.CaptureRequest.CONTROL_AE_LOCK)));
        }
      });
    }
    assertTrue(locked);
    // The shot ends (these frames carry no exposure for its AE) before the test does, so that no late end reaches another test.
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, CaptureFragmentTest.jpeg());
  }

  /** A night shot whose capture the camera has started, with its estimated time, leaves the screen ready for the next shot. */
  @Test
  public void aStartedNightShotLeavesTheScreenReady() throws Exception {
    CaptureFragment capture = startWithNightModeAndHdr();
    choose(capture, "night mode", NightMode.NIGHT_MODE_ON);
    readyCameraFeature(capture);
    UiShimLayer camera = (UiShimLayer) capture.getPeer().setupStateMachine.cameraController;

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    new OnCaptureStartedCallback(camera, camera.getStateId()).accept(Optional.of(Duration.ofSeconds(3)));
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, CaptureFragmentTest.jpeg());

    assertSame(ui.readyUiState, ui.stateHolder.currentState);
  }

  /**
   * Opens the capture screen on a device whose flags file turns night mode and HDR on, and whose back camera can
   * turn noise reduction off, as night mode asks.
   */
  static CaptureFragment startWithNightModeAndHdr() throws Exception {
    CaptureFragmentTest.startAnewWithFlags(
        "com.google.android.apps.cameralite.device 14=true", "com.google.android.apps.cameralite.device 19=true");
    Application application = CaptureFragmentTest.addCameras();
    CameraCharacteristics back = ((CameraManager) application.getSystemService(Context.CAMERA_SERVICE)).getCameraCharacteristics("0");
    shadowOf(back).set(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES, new int[] {0, 1});
    shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    shadowOf(back).set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, new Range<>(100, 3200));
    shadowOf(back).set(CameraCharacteristics.SENSOR_MAX_ANALOG_SENSITIVITY, 800);
    shadowOf(back).set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, new Range<>(100_000L, 500_000_000L));
    return CaptureFragmentTest.launch(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
  }

  /** Taps the top bar's quick setting whose description names the setting, then the given option of it. */
  static void choose(CaptureFragment capture, String setting, Object option) throws InterruptedException {
    View top = capture.getPeer().viewManager.getTopLayoutFragment().fragment.view;
    ViewGroup item = null;
    for (View icon : top.getFocusables(View.FOCUS_FORWARD)) {
      if (icon.getContentDescription() != null && icon.getContentDescription().toString().toLowerCase().contains(setting + " off")) {
        icon.performClick();
        for (item = (ViewGroup) icon.getParent(); item.findViewById(R.id.quick_setting_label_container) == null; ) {
          item = (ViewGroup) item.getParent();
        }
        break;
      }
    }
    CaptureFragmentTest.handFrames(50, null);
    ((ViewGroup) item.findViewById(R.id.quick_setting_label_container)).getChildAt(1).performClick();
    CaptureScreenJobsTest.await(() -> option.equals(capture.getPeer().nightMode) || option.equals(capture.getPeer().hdrMode)
        || option.equals(capture.getPeer().retouchMode));
  }

  /** Hands the viewfinder its surface again, as the window does once the camera is set up anew; gives its camera feature once ready. */
  static CameraFeature readyCameraFeature(CaptureFragment capture) throws InterruptedException {
    ShadowLooper.idleMainLooper();
    ((TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    CameraStateMachine2 camera = (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureScreenJobsTest.await(() -> ui.stateHolder.currentState == ui.readyUiState && camera.stateMachine instanceof ReadyPhotoState
        && ((ReadyPhotoState<?>) camera.stateMachine).cameraStackMode != CameraFeature.PHOTO);
    assertTrue(camera.stateMachine instanceof ReadyPhotoState);
    return ((ReadyPhotoState<?>) camera.stateMachine).cameraStackMode;
  }
}
