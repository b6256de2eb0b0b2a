package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Size;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import com.google.android.apps.cameralite.capture.FocusIndicatorView;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** The capture screen's jobs besides the shutter, driven as a user does: taps and pinches on the viewfinder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CaptureFragmentTest.RequestKeysShadow.class)
public final class CaptureScreenJobsTest {
  /** The stand-in's sessions outlive the test's activity: a later test's frames go to none of them. */
  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }

  /** On a phone with only a back camera, the switch button's tap keeps that camera, and the screen is ready again. */
  @Test
  public void theSwitchButtonKeepsTheOnlyCamera() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    await(() -> ui.stateHolder.currentState == ui.readyUiState);
    ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer().cameraSwitchButton.performClick();

    await(() -> ui.stateHolder.currentState == ui.readyUiState);
    assertEquals(CameraFacing.BACK, capture.getPeer().activeCamera.facing);
    assertEquals("0", CaptureScreenJobs3Test.openCameras());
  }

  /** A tap focuses the camera there once (the point turned for the sensor), and the focus ring shows round it. */
  @Test
  public void aTapOnTheViewfinderFocusesTheCameraThereAndShowsTheRing() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();
    CameraServiceModule.Session session = tapTheViewfinder(capture);
    CaptureFragmentTest.handFrames(100, null);

    assertEquals(1, session.submitted.size());
    // The 320x427 viewfinder's point, turned against the sensor's 90 and scaled by 1.5 onto the
    // 640x480 sensor: a square of a tenth of its height round (345, 405).
    assertEquals(new Rect(321, 381, 369, 429), session.submitted.get(0).getAfRegions()[0].getRect());
    Rect ring = ((FocusIndicatorView) capture.requireView().findViewById(R.id.focus_indicator)).getPeer().focusRect;
    assertEquals(50, ring.centerX());
    assertEquals(230, ring.centerY());
  }

  /**
   * Spreading two fingers on the viewfinder zooms in: the camera crops its sensor round the centre, with no error shown,
   * and the pinch's end logs the zoom and the camera's 1..2.5 range in tenths.
   */
  @Test
  public void aPinchOutZoomsTheCameraIn() throws InterruptedException {
    CaptureFragment capture = startCameraScreen(camera -> camera.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 2.5f));
    await(() -> capture.getPeer().captureStateController.stateHolder.getState() instanceof ReadyUiState);
    View root = capture.getPeer().getRootView();
    long now = pinchOut(root);
    CameraServiceModule.Session session = CameraServiceModule.open.iterator().next();
    await(() -> new Rect(128, 96, 512, 384).equals(session.settings.get(CaptureRequest.SCALER_CROP_REGION)));

    // The zoom grows up to 5 / 3 of the camera's 2.5 (the scale detector's spans start past its minimum).
    assertEquals(new Rect(128, 96, 512, 384), session.settings.get(CaptureRequest.SCALER_CROP_REGION));
    assertEquals(Optional.empty(), ((SystemFeedbackController) capture.getPeer().feedbackErrorInfo).pendingError);
    String pinchLog = "ZOOM_SLIDER_INTERACTION: Current zoom extent : 17, valid range: [10, 25]";
    await(() -> ShadowLog.getLogsForTag("E2eTestLogger").stream().anyMatch(log -> log.msg.contains(pinchLog)));
    assertTrue(ShadowLog.getLogsForTag("E2eTestLogger").stream().anyMatch(log -> log.msg.contains(pinchLog)));
    // The pinch's end lets go of the focus: a later tap's focus is the one that times out.
    root.dispatchTouchEvent(MotionEvent.obtain(now + 400, now + 400, MotionEvent.ACTION_DOWN, 50, 230, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now + 400, now + 450, MotionEvent.ACTION_UP, 50, 230, 0));
    FocusStateChart focus = capture.getPeer().captureState.modeHandler;
    await(() -> focus.stateMachine.getState() != focus.autoFocusState);
    assertEquals(focus.manualFocusState, focus.stateMachine.getState());
  }

  /** On a camera of fixed focus (no least focus distance) a tap meters the exposure there and asks for no focus. */
  @Test
  public void aTapOnAFixedFocusCameraMetersOnlyTheExposure() throws InterruptedException {
    CaptureFragment capture = startCameraScreen(camera -> camera.set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 0f));
    await(() -> capture.getPeer().captureStateController.stateHolder.getState() instanceof ReadyUiState);
    CameraServiceModule.Session session = tapTheViewfinder(capture);

    assertEquals(new Rect(321, 381, 369, 429), session.submitted.get(0).getAeRegions()[0].getRect());
    assertEquals(0, session.submitted.get(0).getAfRegions().length);
  }

  /** Taps the viewfinder at (50, 230); returns the camera's session once a request is submitted. */
  private static CameraServiceModule.Session tapTheViewfinder(CaptureFragment capture) throws InterruptedException {
    View root = capture.getPeer().getRootView();
    long now = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 230, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 230, 0));
    CameraServiceModule.Session session = CameraServiceModule.open.iterator().next();
    await(() -> !session.submitted.isEmpty());
    return session;
  }

  /** A pinch out past the camera's largest zoom (1.25 here) stops there. */
  @Test
  public void aPinchPastTheLargestZoomStopsThere() throws InterruptedException {
    CaptureFragment capture = startCameraScreen(camera -> camera.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 1.25f));
    await(() -> capture.getPeer().captureStateController.stateHolder.getState() instanceof ReadyUiState);

    pinchOut(capture.getPeer().getRootView());
    CameraServiceModule.Session session = CameraServiceModule.open.iterator().next();
    await(() -> ShadowLog.getLogsForTag("E2eTestLogger").stream().anyMatch(log -> log.msg.contains("ZOOM_SLIDER"))
        && new Rect(64, 48, 576, 432).equals(session.settings.get(CaptureRequest.SCALER_CROP_REGION)));

    assertEquals(new Rect(64, 48, 576, 432), session.settings.get(CaptureRequest.SCALER_CROP_REGION));
  }

  /**
   * A tap on PORTRAIT sets the camera up for it; once the switch's animation ends, the mode's
   * introduction shows with its title, text and picture, and its button closes it. It shows once only:
   * back in PORTRAIT after another mode, it does not show again.
   */
  @Test
  public void aTapOnPortraitSwitchesToItAndShowsItsIntroduction() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();
    Fragment modes = capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment");
    ((ModeListScrollerFragment) modes).getPeer().getModeListView().peer().modeButtons.get(CameraMode.PORTRAIT).performClick();
    await(() -> {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return capture.getPeer().captureStateController.stateHolder.getState() instanceof ReadyUiState
          && modes.getChildFragmentManager().findFragmentByTag("IntroductionDialogFragment") != null;
    });

    assertEquals(CameraMode.PORTRAIT, capture.getPeer().captureMode);
    assertTrue(capture.getPeer().captureStateController.stateHolder.getState() instanceof ReadyUiState);
    Fragment introduction = modes.getChildFragmentManager().findFragmentByTag("IntroductionDialogFragment");
    View button = ((OnboardingDialogFragment) introduction).bm().findViewById(R.id.onboarding_button);
    assertEquals("Try it", ((TextView) button).getText().toString());
    assertEquals("Portrait", ((TextView) ((OnboardingDialogFragment) introduction).bm().findViewById(R.id.onboarding_title)).getText().toString());
    assertEquals(capture.getString(R.string.mode_portrait_description),
        ((TextView) ((OnboardingDialogFragment) introduction).bm().findViewById(R.id.onboarding_message)).getText().toString());
    ImageView picture = ((OnboardingDialogFragment) introduction).bm().findViewById(R.id.onboarding_image);
    View pictureFrame = (View) picture.getParent();
    await(() -> picture.getDrawable() != null && pictureFrame.getVisibility() == View.VISIBLE);
    assertNotNull(picture.getDrawable());
    assertEquals(View.VISIBLE, pictureFrame.getVisibility());
    ((View) button.getParent()).performClick(); // the button passes its tap to its container
    ShadowLooper.idleMainLooper();
    assertFalse(introduction.isAdded());

    ModeListAdapter list = ((ModeListScrollerFragment) modes).getPeer().getModeListView().peer();
    for (CameraMode mode : new CameraMode[] {CameraMode.PHOTO, CameraMode.PORTRAIT}) {
      list.modeButtons.get(mode).performClick();
      await(() -> {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return capture.getPeer().captureMode == mode
            && capture.getPeer().captureStateController.stateHolder.getState() instanceof ReadyUiState;
      });
    }
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertNull(modes.getChildFragmentManager().findFragmentByTag("IntroductionDialogFragment"));
  }

  /** A camera that can detect faces and put them first in its scene opens for photos with both. */
  @Test
  public void thePhotoCameraPutsFacesFirstWhereTheCameraCan() throws InterruptedException {
    CaptureFragment capture = startCameraScreen(camera -> {
      camera.set(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES, new int[] {CaptureRequest.CONTROL_SCENE_MODE_FACE_PRIORITY});
      camera.set(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES, new int[] {0, 1});
    });
    CaptureStateController ui = capture.getPeer().captureStateController;
    await(() -> ui.stateHolder.currentState == ui.readyUiState);

    CameraServiceModule.Session session = CameraServiceModule.open.iterator().next();
    assertTrue(session.parameters.contains(
        CaptureEntries.of(CaptureRequest.CONTROL_SCENE_MODE, CaptureRequest.CONTROL_SCENE_MODE_FACE_PRIORITY)));
    assertTrue(session.parameters.contains(
        CaptureEntries.of(CaptureRequest.STATISTICS_FACE_DETECT_MODE, CaptureRequest.STATISTICS_FACE_DETECT_MODE_SIMPLE)));
  }

  /** Hands the camera frames (each with a capture result that the test makes) until done. */
  static void await(BooleanSupplier done) throws InterruptedException {
    CaptureFragmentTest.await(done, null);
  }

  /** Opens the capture screen over a back camera with zoom and metering, and waits for the photo camera. */
  static CaptureFragment startCameraScreen() throws InterruptedException {
    return startCameraScreen(camera -> {});
  }

  /** The same, with more of the camera's characteristics set by the caller. */
  static CaptureFragment startCameraScreen(Consumer<ShadowCameraCharacteristics> more) throws InterruptedException {
    CameraServiceModule.open.clear(); // an earlier test's sessions
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    ShadowCameraCharacteristics camera = shadowOf(characteristics);
    camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
    camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
    camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
        new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
    camera.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
    camera.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
    camera.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
    camera.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
    camera.set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f);
    camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
        .addOutputSize(new Size(640, 480)).addOutputSize(0x21 /* BLOB: JPEG */, new Size(640, 480))
        .addOutputSize(0x23 /* YUV_420_888 */, new Size(640, 480)).build());
    more.accept(camera);
    shadowOf((CameraManager) application.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
    CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup().get();
    ViewfinderFragment viewfinder = (ViewfinderFragment) activity.getPeer().controller.findRootFragment()
        .getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
    // Robolectric draws no window, so the viewfinder's surface is handed to its listener here.
    ((TextureView) viewfinder.peer().findViewfinder().getChildAt(0)).getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    ShadowLooper.idleMainLooper();
    CaptureFragment capture = viewfinder.peer().findCfpFragment().get();
    CameraStateMachine2 glue = (CameraStateMachine2)
        ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    await(() -> glue.stateMachine.getName().equals("ReadyPhotoState"));
    assertEquals("ReadyPhotoState", glue.stateMachine.getName());
    return capture;
  }

  /**
   * Two fingers moving apart from 60 to 300 pixels on a free row of the viewfinder (5 times the span), then lifted;
   * gives the gesture's start time.
   */
  static long pinchOut(View root) {
    MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
    MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
    for (int i = 0; i < 2; i++) {
      ids[i] = new MotionEvent.PointerProperties();
      ids[i].id = i;
      at[i] = new MotionEvent.PointerCoords();
      at[i].y = 360;
    }
    long now = SystemClock.uptimeMillis();
    // The fingers move apart from 60 to 300 pixels on a free row of the viewfinder: 5 times the span.
    for (int step = 0; step <= 10; step++) {
      at[0].x = 130 - 12 * step;
      at[1].x = 190 + 12 * step;
      int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT
          : MotionEvent.ACTION_MOVE;
      if (step == 0) {
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
      }
      root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * step + 10, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 250,
        MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 260, MotionEvent.ACTION_UP, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    return now;
  }
}
