package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The flash chosen in the capture screen's top bar reaches the camera: its AE mode fires the flash
 * for a photo and stays once a tap's focus lock ends or the camera recovers from an error, in video
 * mode the flash lights the preview as a torch, and the front camera without a flash lights the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureScreenFlashTest.FlashShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class CaptureScreenFlashTest {
  @Test
  public void flashOnFromTheTopBarReachesTheCameraForThePhoto() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    chooseFlashOption(capture, 2); // auto: the camera fires the flash when the scene needs it
    CaptureFragmentTest.await(() -> requested("0", CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH, -1), null);
    assertTrue(requested("0", CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH, -1));

    chooseTheLastFlashOption(capture);
    CaptureFragmentTest.await(() -> requested("0", CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH, -1), null);
    assertTrue(requested("0", CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH, -1));
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    Application application = RuntimeEnvironment.getApplication();
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty()
        && ui.stateHolder.currentState == ui.readyUiState, CaptureFragmentTest.jpeg());

    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
    assertTrue(requested("0", CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH, -1));
  }

  @Test
  public void theFlashChosenInVideoModeLightsTheTorch() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);

    chooseTheLastFlashOption(capture);
    CaptureFragmentTest.await(() -> requested("0", CameraMetadata.CONTROL_AE_MODE_ON, CameraMetadata.FLASH_MODE_TORCH), null);

    assertTrue(requested("0", CameraMetadata.CONTROL_AE_MODE_ON, CameraMetadata.FLASH_MODE_TORCH));
  }

  /**
   * A tap's focus lock ends after 7 s: the camera meters on its own again and its requests keep the
   * chosen flash and zoom.
   */
  @Test
  public void theFlashAndZoomStayWhenATapsFocusTimesOut() throws InterruptedException {
    CaptureFragment capture = CaptureScreenJobsTest.startCameraScreen(); // a camera with metering regions and zoom
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    chooseTheLastFlashOption(capture);
    Objects2.sendEvent(ZoomSliderEvent.of(2, 2f), capture);
    CameraServiceModule.Session session = CameraServiceModule.open.iterator().next();
    CaptureFragmentTest.await(() -> requested("0", CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH, -1)
        && session.settings.containsKey(CaptureRequest.SCALER_CROP_REGION), null);
    CameraRequest flash = session.repeatingRequests.get(session.repeatingRequests.size() - 1);
    View root = capture.getPeer().getRootView();
    long now = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 230, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 230, 0));
    FocusStateChart focus = capture.getPeer().captureState.modeHandler;
    CaptureFragmentTest.await(() -> focus.stateMachine.getState() == focus.manualFocusState, null);
    for (int i = 0; i < 3; i++) { // the lock's 7 s timer runs on the app's own scheduler thread
      CaptureFragmentTest.await(() -> focus.stateMachine.getState() == focus.autoFocusState
          && session.repeatingRequests.indexOf(flash) != session.repeatingRequests.size() - 1, null);
    }
    assertEquals(focus.autoFocusState, focus.stateMachine.getState());
    // The unlocked camera's own metering request (continuous focus) is set again, after the flash's.
    assertTrue(session.repeatingRequests.indexOf(flash) < session.repeatingRequests.size() - 1);
    assertEquals(1, session.submitted.size());
    assertTrue(requested("0", CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH, -1));
    assertTrue(session.settings.containsKey(CaptureRequest.SCALER_CROP_REGION));
  }

  /** The camera recovers from an error on the same session and controllers: the chosen flash stays. */
  @Test
  public void theFlashStaysWhenTheCameraRecoversFromAnError() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    chooseTheLastFlashOption(capture);
    CaptureFragmentTest.await(() -> requested("0", CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH, -1), null);

    CameraServiceModule.open.iterator().next().streamSet.errorHandler
        .onCameraOpenFailure(new CameraAccessException(CameraAccessException.CAMERA_ERROR));
    CaptureFragmentTest.await(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Camera recovered")), null);
    assertTrue(requested("0", CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH, -1)); // the photo's flash
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty(), CaptureFragmentTest.jpeg());

    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
  }

  /**
   * The front camera has no flash: the flash chosen on the back camera stays on after the switch,
   * and the front camera's shot lights the screen, which goes back once the photo is taken.
   */
  @Test
  public void theFrontCameraLightsTheScreenForAFlashPhoto() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    chooseTheLastFlashOption(capture);
    CaptureFragmentTest.await(() -> requested("0", CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH, -1), null);
    ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer().cameraSwitchButton.performClick();
    ShadowLooper.idleMainLooper();
    ((TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    CaptureFragmentTest.await(() -> CameraServiceModule.open.stream().anyMatch(s -> s.streamSet.cameraId.id.equals("1"))
        && ui.stateHolder.currentState == ui.readyUiState, null);

    View overlay = capture.requireView().findViewById(R.id.front_flash_overlay);
    boolean[] lit = new boolean[1];
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    Application application = RuntimeEnvironment.getApplication();
    CaptureFragmentTest.await(() -> (lit[0] |= overlay.getVisibility() == View.VISIBLE)
        && !shadowOf(application).getBroadcastIntents().isEmpty() && !capture.getPeer().captureAnimator.overlayPending,
        CaptureFragmentTest.jpeg());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the overlay's fade

    assertTrue(lit[0]);
    assertEquals(View.GONE, overlay.getVisibility());
    assertEquals(-1f, capture.requireActivity().getWindow().getAttributes().screenBrightness, 0f);
  }

  /**
   * The flash turned on in the top bar while HDR is on turns HDR off, as HDR turned on turns the flash off: the camera
   * takes the flash, and the photo is saved.
   */
  @Test
  public void theFlashTurnedOnWhileHdrIsOnTurnsHdrOffAndThePhotoIsSaved() throws Exception {
    CaptureFragment capture = TopLayoutQuickSettingsTest.startWithNightModeAndHdr();
    TopLayoutQuickSettingsTest.choose(capture, "hdr", HdrMode.HDR_ON);
    TopLayoutQuickSettingsTest.readyCameraFeature(capture);
    chooseTheLastFlashOption(capture);
    CaptureFragmentTest.await(() -> capture.getPeer().hdrMode == HdrMode.HDR_OFF, null);
    ((TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> requested("0", CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH, -1)
        && ui.stateHolder.currentState == ui.readyUiState, null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    Application application = RuntimeEnvironment.getApplication();
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty(), CaptureFragmentTest.jpeg());

    assertEquals(HdrMode.HDR_OFF, capture.getPeer().hdrMode);
    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
  }

  /** Night mode turned on in the top bar while the flash is on turns the flash off: its icon reads off, the night camera is set up. */
  @Test
  public void nightModeTurnedOnWhileTheFlashIsOnTurnsTheFlashOff() throws Exception {
    CaptureFragment capture = TopLayoutQuickSettingsTest.startWithNightModeAndHdr();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    chooseTheLastFlashOption(capture);
    CaptureFragmentTest.await(() -> capture.getPeer().flashMode == FlashMode.FLASH_ON, null);

    TopLayoutQuickSettingsTest.choose(capture, "night mode", NightMode.NIGHT_MODE_ON);

    assertEquals(CameraFeature.NIGHT_MODE, TopLayoutQuickSettingsTest.readyCameraFeature(capture));
    assertEquals(FlashMode.FLASH_OFF, capture.getPeer().flashMode);
    String flash = null;
    for (View icon : capture.requireActivity().findViewById(R.id.top_layout_view_quick_settings_container).getFocusables(View.FOCUS_FORWARD)) {
      flash = String.valueOf(icon.getContentDescription()).startsWith("Flash") ? String.valueOf(icon.getContentDescription()) : flash;
    }
    assertEquals("Flash off", flash);
  }

  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }

  /** Opens the top bar's flash options, as a tap on its icon does, and taps the last (on). */
  private static void chooseTheLastFlashOption(CaptureFragment capture) {
    chooseFlashOption(capture, 1);
  }

  /** The same for the option this far from the end (off, auto, on). */
  private static void chooseFlashOption(CaptureFragment capture, int fromTheEnd) {
    View flash = null;
    for (View icon : capture.requireActivity().findViewById(R.id.top_layout_view_quick_settings_container).getFocusables(View.FOCUS_FORWARD)) {
      flash = String.valueOf(icon.getContentDescription()).startsWith("Flash") ? icon : flash;
    }
    flash.performClick();
    ShadowLooper.idleMainLooper();
    ViewGroup item = (ViewGroup) flash.getParent();
    while (item.findViewById(R.id.quick_setting_label_container) == null) {
      item = (ViewGroup) item.getParent();
    }
    ViewGroup options = item.findViewById(R.id.quick_setting_label_container);
    options.getChildAt(options.getChildCount() - fromTheEnd).performClick();
    ShadowLooper.idleMainLooper();
  }

  /** Whether an open session of the camera holds a request with the AE mode and (unless -1) flash mode. */
  private static boolean requested(String camera, int aeMode, int flashMode) {
    return CameraServiceModule.open.stream().filter(session -> session.streamSet.cameraId.id.equals(camera))
        .anyMatch(session -> session.repeatingRequests.stream()
        .anyMatch(request -> request.getAeMode() == aeMode && (flashMode == -1 || request.getFlashMode() == flashMode)));
  }

  /** The test's cameras (CaptureFragmentTest's): the back one with a flash unit and every AE mode. */
  @Implements(CameraCharacteristics.class)
  public static class FlashShadow extends CaptureFragmentTest.RequestKeysShadow {
    @RealObject CameraCharacteristics real;

    @Implementation
    @SuppressWarnings("unchecked")
    protected <T> T get(CameraCharacteristics.Key<T> key) {
      CameraMetadataNative properties = ReflectionHelpers.getField(real, "mProperties");
      boolean back = properties.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK;
      if (back && key.equals(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
        return (T) Boolean.TRUE;
      }
      if (back && key.equals(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)) {
        return (T) new int[] {0, 1, 2, 3};
      }
      return properties.get(key);
    }
  }
}
