package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;
import android.util.Rational;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

/**
 * The camera screen as a user sees it on a 320 dp wide screen (Robolectric's default): each control has its room,
 * clear of the others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class CaptureScreenLayoutTest {
  /** The shutter ("Take photo") stands in the middle of its row, clear of the gallery button. */
  @Test
  public void theShutterStandsInTheMiddleOfItsRowClearOfTheGallery() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    ShutterControlsPanelViewPeer panel = capture.getPeer().viewManager.getShutterControlsFragment().getViewPeer();
    Rect shutter = bounds(panel.modeButton);

    assertEquals("Take photo", panel.modeButton.getContentDescription());
    assertEquals(bounds(panel.rootView).centerX(), shutter.centerX());
    assertFalse(Rect.intersects(shutter, bounds(panel.thumbnailButton)));
  }

  /** The top bar shows no blank buttons, and both settings buttons read on one line, inside the screen. */
  @Test
  public void theTopBarsSettingsButtonsHaveTheirRoom() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    View bar = capture.getPeer().viewManager.getTopLayoutFragment().fragment.view;
    CaptureFragmentTest.handFrames(10, null);

    assertFalse(bar.findViewById(R.id.top_layout_view_first).isShown());
    assertFalse(bar.findViewById(R.id.top_layout_view_second).isShown());
    for (int id : new int[] {R.id.show_settings_button, R.id.open_settings_button}) {
      Button button = bar.findViewById(id);
      assertTrue(button.getWidth() > 0);
      assertTrue(bounds(button).right <= bar.getWidth());
      assertEquals(1, button.getLineCount());
    }
  }

  /** Over the viewfinder stands the zoom button alone: no button that would hide it for good. */
  @Test
  public void theZoomButtonStandsAloneOverTheViewfinder() throws InterruptedException {
    CaptureFragment capture = CaptureScreenJobsTest.startCameraScreen();
    View slider = capture.getPeer().viewManager.getSliderLayoutFragment().sliderView;

    assertTrue(slider.findViewById(R.id.zoom_button).isShown());
    assertFalse(slider.findViewById(R.id.reset_exposure_button).isShown());
  }

  /**
   * The timer's count stands above the zoom button, and the exposure slider between the top bar and the mode list
   * (the back camera zooms and shifts its exposure).
   */
  @Test
  public void theTimersCountAndTheExposureSliderKeepClearOfTheControls() throws Exception {
    Application application = CaptureFragmentTest.addCameras();
    ShadowCameraCharacteristics back = shadowOf(application.getSystemService(CameraManager.class).getCameraCharacteristics("0"));
    back.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
    back.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
    back.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-6, 6));
    back.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 3));
    CaptureFragment capture = CaptureScreenJobs3Test.chooseTheThreeSecondTimer(CaptureFragmentTest.launch(
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())));
    View root = capture.getPeer().getRootView();
    View shutter = capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton();
    TextView count = root.findViewById(R.id.timer_text);
    View zoom = root.findViewById(R.id.zoom_button);

    shutter.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(count.isShown() && zoom.isShown());
    // Robolectric's legacy graphics measure no glyphs: the count's line is taken as 1.2 times its text size.
    assertTrue(bounds(count).centerY() + count.getTextSize() * 0.6f <= bounds(zoom).top);
    shutter.performClick(); // cancels the count

    CaptureScreenEvSliderTest.tap(root);
    Rect slider = bounds(root.findViewById(R.id.ev_slider));
    assertTrue(slider.top >= bounds(capture.getPeer().viewManager.getTopLayoutFragment().fragment.view).bottom);
    assertTrue(slider.bottom <= bounds(root.findViewById(R.id.mode_list_scroller_container)).top);
  }

  /** The view's bounds in its window. */
  private static Rect bounds(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
  }
}
