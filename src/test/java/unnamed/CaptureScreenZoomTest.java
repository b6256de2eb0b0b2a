/*
 * Robolectric tests that drive the capture screen's zoom slider and its step buttons, then check
 * the crop region that the fake camera session gets. Each test starts the screen through a helper
 * and reaches the slider's view holder through the fragment peer's view manager. It then acts on
 * the slider, polls with await until the session's settings change, and asserts the result. Open
 * sessions pile up in the static CameraServiceModule.open between tests, so each test is cleared
 * after it runs. The sensor is 640x480, and a zoom of z keeps a centred crop of 640/z by 480/z.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;
import android.view.TextureView;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.SeekBar;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The capture screen's zoom controls beside the pinch: the slider and its step buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CaptureFragmentTest.RequestKeysShadow.class)
public final class CaptureScreenZoomTest {
  /**
   * CameraServiceModule.open is static, so sessions from an earlier test would stay in it; the
   * tests below take iterator().next() as their own session, which holds only after this clear.
   */
  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }

  /** The zoom toggle shows the slider; dragging it half way on the camera's 1..4 zooms 2 times. */
  @Test
  public void draggingTheZoomSliderZoomsTheCamera() throws InterruptedException {
    CaptureFragment capture = CaptureScreenJobsTest.startCameraScreen();
    // The slider's view holder is reached through the peer's view manager and the slider layout
    // fragment, so the test can use its seek bar and listener directly.
    SliderLayoutViewHolder slider = capture.getPeer().viewManager.getSliderLayoutFragment().sliderView.getViewHolder();
    // The reset zoom button acts here as the toggle that brings up the slider container.
    slider.sliderView.findViewById(R.id.reset_zoom_button).performClick();
    CaptureScreenJobsTest.await(() -> slider.evSliderContainer.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, slider.evSliderContainer.getVisibility());

    // What the seek bar tells its listener while a finger drags it to the middle.
    SeekBar bar = slider.zoomSlider;
    // The listener gets the same calls in the same order as a finger drag: start tracking, a
    // progress change marked as from the user, then stop tracking.
    slider.zoomSliderListener.onStartTrackingTouch(bar);
    bar.setProgress(500);
    slider.zoomSliderListener.onProgressChanged(bar, 500, true);
    slider.zoomSliderListener.onStopTrackingTouch(bar);
    // Progress 500 of 1000 on the 1..4 range gives 4^(500/1000) = 2 times, so the crop is 320x240
    // centred: left (640-320)/2 = 160, top (480-240)/2 = 120, which is Rect(160, 120, 480, 360).
    CaptureScreenJobsTest.await(() -> new Rect(160, 120, 480, 360).equals(CameraServiceModule.open.iterator().next().settings.get(CaptureRequest.SCALER_CROP_REGION)));

    CameraServiceModule.Session session = CameraServiceModule.open.iterator().next();
    assertEquals(new Rect(160, 120, 480, 360), session.settings.get(CaptureRequest.SCALER_CROP_REGION));
  }

  /**
   * With a screen reader on, the slider shows its buttons: the tele one zooms in a step, which the reader hears, the wide
   * one back out.
   */
  @Test
  public void theZoomButtonsStepTheZoomForAScreenReader() throws InterruptedException {
    // An enabled service with spoken feedback makes the screen look as if a screen reader were
    // running, and that is what shows the tele and wide buttons.
    AccessibilityServiceInfo reader = new AccessibilityServiceInfo();
    reader.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN;
    AccessibilityManager accessibility = (AccessibilityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE);
    shadowOf(accessibility).setEnabled(true);
    shadowOf(accessibility).setEnabledAccessibilityServiceList(List.of(reader));
    CaptureFragment capture = CaptureScreenJobsTest.startCameraScreen();
    SliderLayoutViewHolder slider = capture.getPeer().viewManager.getSliderLayoutFragment().sliderView.getViewHolder();
    // The buttons show up only after the screen has set itself up, so the test polls before
    // asserting.
    CaptureScreenJobsTest.await(() -> slider.sliderView.findViewById(R.id.zoom_fab_tele).getVisibility() == View.VISIBLE);
    View tele = slider.sliderView.findViewById(R.id.zoom_fab_tele);
    assertEquals(View.VISIBLE, tele.getVisibility());
    CameraServiceModule.Session session = CameraServiceModule.open.iterator().next();

    tele.performClick();
    // One tele click moves the progress from 0 to 100, and the wait also covers the crop that
    // follows from it.
    CaptureScreenJobsTest.await(() -> slider.zoomSlider.getProgress() == 100 && new Rect(41, 31, 599, 449).equals(session.settings.get(CaptureRequest.SCALER_CROP_REGION)));
    assertEquals(100, slider.zoomSlider.getProgress());
    // 4^(100/1000) = 1.149 times: the crop is the sensor's 640x480 divided by it, round the centre.
    assertEquals(new Rect(41, 31, 599, 449), session.settings.get(CaptureRequest.SCALER_CROP_REGION));
    // getText() is a list, so its toString wraps the spoken text in brackets; 1.149 is shown with
    // one decimal as 1.1X.
    assertTrue(shadowOf(accessibility).getSentAccessibilityEvents().stream()
        .anyMatch(event -> event.getText().toString().equals("[Zoom 1.1X]")));

    // The wide button steps the progress back by the same 100 to 0, which is zoom 1 and so the
    // whole 640x480 sensor.
    slider.sliderView.findViewById(R.id.zoom_fab_wide).performClick();
    CaptureScreenJobsTest.await(() -> slider.zoomSlider.getProgress() == 0 && new Rect(0, 0, 640, 480).equals(session.settings.get(CaptureRequest.SCALER_CROP_REGION)));
    assertEquals(0, slider.zoomSlider.getProgress());
    assertEquals(new Rect(0, 0, 640, 480), session.settings.get(CaptureRequest.SCALER_CROP_REGION));
  }

  /**
   * The slider shown once on the back camera's 1..4 and hidden again, then the switch to the front camera's 1..2: a drag
   * to the slider's end zooms 2 times, the new camera's most.
   */
  @Test
  public void afterASwitchTheSliderSpansTheNewCamerasZoomRange() throws Exception {
    // Camera "0" gets a maximum digital zoom of 4 and camera "1" a maximum of 2, so the slider's
    // range differs after the switch.
    Application application = CaptureFragmentTest.addCameras();
    CameraManager cameras = (CameraManager) application.getSystemService(Context.CAMERA_SERVICE);
    shadowOf(cameras.getCameraCharacteristics("0")).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
    shadowOf(cameras.getCameraCharacteristics("1")).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 2f);
    CaptureFragment capture = CaptureFragmentTest.launch(
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
    CaptureStateController ui = capture.getPeer().captureStateController;
    SliderLayoutViewHolder slider = capture.getPeer().viewManager.getSliderLayoutFragment().sliderView.getViewHolder();
    View toggle = slider.sliderView.findViewById(R.id.reset_zoom_button);
    // The toggle is clicked only once the UI has reached its ready state.
    CaptureScreenJobsTest.await(() -> ui.stateHolder.currentState == ui.readyUiState);
    toggle.performClick();
    // Mode 3 follows the toggle click; the test then waits for mode 2 with no input.
    CaptureScreenJobsTest.await(() -> slider.zoomSliderMode == 3);
    CaptureScreenJobsTest.await(() -> slider.zoomSliderMode == 2); // left alone, it hides

    ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer().cameraSwitchButton.performClick();
    // Running the main looper lets the camera switch posted by the click take effect.
    ShadowLooper.idleMainLooper();
    ((TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    // Ready alone is not enough, because the back camera's session is still in open; the wait also
    // needs an unclosed session on camera "1".
    CaptureScreenJobsTest.await(() -> ui.stateHolder.currentState == ui.readyUiState
        && CameraServiceModule.open.stream().anyMatch(s -> !s.closed && s.streamSet.cameraId.id.equals("1")));
    toggle.performClick();
    CaptureScreenJobsTest.await(() -> slider.zoomSliderMode == 3);
    SeekBar bar = slider.zoomSlider;
    slider.zoomSliderListener.onStartTrackingTouch(bar);
    // Progress 1000 is the slider's end. On the front camera's 1..2 range it gives 2 times, so the
    // crop is Rect(160, 120, 480, 360). If the slider still spanned 1..4, the crop would be 4
    // times, Rect(240, 180, 400, 300).
    bar.setProgress(1000);
    slider.zoomSliderListener.onProgressChanged(bar, 1000, true);
    slider.zoomSliderListener.onStopTrackingTouch(bar);
    // The closed back camera session may still be in open, so the front one is picked by its
    // camera id and its open state.
    CameraServiceModule.Session front = CameraServiceModule.open.stream()
        .filter(s -> !s.closed && s.streamSet.cameraId.id.equals("1")).findFirst().get();
    CaptureScreenJobsTest.await(() -> new Rect(160, 120, 480, 360).equals(front.settings.get(CaptureRequest.SCALER_CROP_REGION)));

    assertEquals(new Rect(160, 120, 480, 360), front.settings.get(CaptureRequest.SCALER_CROP_REGION));
  }

  /**
   * A camera whose zoom ratio range starts below 1 (a logical camera with an ultra-wide lens): the app zooms by the crop
   * alone, so the slider spans the crop's 1..4; dragged to its end and back to its start, the whole sensor shows again.
   */
  @Test
  public void aDragBackToTheSliderStartShowsTheWholeSensorOnACameraWithAWideZoomRatio() throws InterruptedException {
    // The customizer gives the camera a zoom ratio range of 0.6..4.
    CaptureFragment capture = CaptureScreenJobsTest.startCameraScreen(
        camera -> camera.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(0.6f, 4f)));
    SliderLayoutViewHolder slider = capture.getPeer().viewManager.getSliderLayoutFragment().sliderView.getViewHolder();
    slider.sliderView.findViewById(R.id.reset_zoom_button).performClick();
    CaptureScreenJobsTest.await(() -> slider.zoomSliderMode == 3);
    CameraServiceModule.Session session = CameraServiceModule.open.iterator().next();
    SeekBar bar = slider.zoomSlider;
    // The slider is dragged to its end and then back to its start, in that order.
    for (int progress : new int[] {1000, 0}) {
      slider.zoomSliderListener.onStartTrackingTouch(bar);
      bar.setProgress(progress);
      slider.zoomSliderListener.onProgressChanged(bar, progress, true);
      slider.zoomSliderListener.onStopTrackingTouch(bar);
      // At 1000 the crop-only zoom is 4 times, a 160x120 centred crop at (240, 180); at 0 the
      // whole sensor shows.
      Rect crop = progress == 0 ? new Rect(0, 0, 640, 480) : new Rect(240, 180, 400, 300);
      // Each pass waits for its own crop, so the drag back starts only once the end zoom has
      // reached the session.
      CaptureScreenJobsTest.await(() -> crop.equals(session.settings.get(CaptureRequest.SCALER_CROP_REGION)));
    }

    assertEquals(new Rect(0, 0, 640, 480), session.settings.get(CaptureRequest.SCALER_CROP_REGION));
  }

  /** A camera that can't zoom (its most digital zoom is 1) offers no zoom button. */
  @Test
  public void aCameraThatCantZoomShowsNoZoomButton() throws InterruptedException {
    // A maximum digital zoom of 1 leaves the camera no zoom at all.
    CaptureFragment capture = CaptureScreenJobsTest.startCameraScreen(
        camera -> camera.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 1f));
    // The test waits for the ready state first, so the buttons are not hidden merely because the
    // screen is still starting.
    CaptureScreenJobsTest.await(() -> capture.getPeer().captureStateController.stateHolder.getState() instanceof ReadyUiState);
    SliderLayoutViewHolder slider = capture.getPeer().viewManager.getSliderLayoutFragment().sliderView.getViewHolder();

    // isShown is false if the view or any of its ancestors is not visible.
    assertFalse(slider.sliderView.findViewById(R.id.zoom_button).isShown());
    assertFalse(slider.sliderView.findViewById(R.id.reset_zoom_button).isShown());
  }
}
