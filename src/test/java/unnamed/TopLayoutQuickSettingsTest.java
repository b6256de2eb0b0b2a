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
import android.media.Image;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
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
   * An HDR photo's exposures are computed from its first frame by the HDR engine. That engine is native (CameraGoJni)
   * and not on this machine, so here the shot fails there, and not before it reaches it. The failed shot leaves the HDR
   * camera open and the screen ready: the next press reaches the engine again.
   */
  @Test
  public void anHdrPhotoAsksTheHdrEngineForItsExposures() throws Exception {
    CaptureFragment capture = startWithNightModeAndHdr();
    choose(capture, "hdr", HdrMode.HDR_ON);
    readyCameraFeature(capture);

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    ByteBuffer gray = ByteBuffer.allocateDirect(640 * 480);
    Image.Plane plane = new Image.Plane() {
      @Override public int getRowStride() { return 640; }
      @Override public int getPixelStride() { return 1; }
      @Override public ByteBuffer getBuffer() { return gray.duplicate(); }
    };
    CameraImage yuv = new CameraImage() {
      @Override public int getFormat() { return ImageFormat.YUV_420_888; }
      @Override public int getWidth() { return 640; }
      @Override public int getHeight() { return 480; }
      @Override public long getTimestamp() { return 0; }
      @Override public List<PlaneData> planes() { return List.of(new PlaneData(plane), new PlaneData(plane), new PlaneData(plane)); }
      @Override public void close() {}
    };
    Supplier<Optional<String>> failure = () -> ShadowLog.getLogsForTag("ReadyPhotoState").stream()
        .map(log -> log.msg).filter(msg -> msg.startsWith("takePicture() failed")).findFirst();
    CaptureFragmentTest.await(() -> failure.get().isPresent(), yuv);

    assertTrue(failure.get().get(), reachedTheEngine(failure.get().get()));

    CameraStateMachine2 camera = (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, yuv);
    assertTrue(camera.stateMachine instanceof ReadyPhotoState);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    Supplier<List<String>> failures = () -> ShadowLog.getLogsForTag("ReadyPhotoState").stream()
        .map(log -> log.msg).filter(msg -> msg.startsWith("takePicture() failed")).collect(Collectors.toList());
    CaptureFragmentTest.await(() -> failures.get().size() == 2, yuv);
    assertTrue(failures.get().get(1), reachedTheEngine(failures.get().get(1)));
  }

  /**
   * Whether the failure is the native engine's: its library is missing (the first load in this JVM), or its loader's class
   * failed to load before (an earlier test's shot).
   */
  private static boolean reachedTheEngine(String failure) {
    return failure.contains("UnsatisfiedLinkError: no CameraGoJni")
        || failure.contains("NoClassDefFoundError: Could not initialize class unnamed.CameraJniLoader");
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
    // The shot ends (night processing can't run here) before the test does, so that no late end reaches another test.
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
    return FullScreenSettingsJobsTest.startWithFlags("14", "19");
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
    CaptureScreenJobsTest.await(() -> option.equals(capture.getPeer().nightMode) || option.equals(capture.getPeer().hdrMode));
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
