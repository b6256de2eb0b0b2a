package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.SystemClock;
import android.util.Range;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.apps.cameralite.capture.sliderlayout.VerticalSeekBarWithTouchFeedback;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The exposure slider of a camera that can shift its exposure. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CaptureFragmentTest.RequestKeysShadow.class)
public final class CaptureScreenEvSliderTest {
  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }

  /** Taps the viewfinder; returns once the exposure slider shows and takes drags (left alone, it hides 3 s later). */
  static void tap(View root) throws InterruptedException {
    long now = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 230, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 230, 0));
    View bar = root.findViewById(R.id.ev_slider);
    CaptureScreenJobsTest.await(() -> bar.getVisibility() == View.VISIBLE && bar.isEnabled());
  }

  static CaptureFragment startWithAnExposureRange() throws InterruptedException {
    return CaptureScreenJobsTest.startCameraScreen(camera -> {
      camera.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-6, 6));
      camera.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 3));
    });
  }

  /**
   * A tap on the viewfinder shows the slider over the camera's range; left alone it hides after 3 s; a drag shifts the
   * exposure, and the next tap puts it back.
   */
  @Test
  public void aTapShowsTheSliderWhichHidesWhenLeftAloneADragShiftsTheExposureAndATapResetsIt() throws InterruptedException {
    CaptureFragment capture = startWithAnExposureRange();
    VerticalSeekBarWithTouchFeedback bar =
        capture.getPeer().viewManager.getSliderLayoutFragment().sliderView.getViewHolder().evSlider;
    View root = capture.getPeer().getRootView();
    assertEquals(View.GONE, bar.getVisibility());

    tap(root);
    assertEquals(View.VISIBLE, bar.getVisibility());
    assertEquals(-6, bar.getMin());
    assertEquals(6, bar.getMax());
    Thread.sleep(3100);
    ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    CaptureScreenJobsTest.await(() -> bar.getVisibility() == View.GONE);
    assertEquals(View.GONE, bar.getVisibility());

    tap(root);
    bar.changeListener.onStartTrackingTouch(bar);
    bar.setProgress(3);
    bar.changeListener.onProgressChanged(bar, 3, true);
    bar.changeListener.onStopTrackingTouch(bar);
    CaptureScreenJobsTest.await(() -> Integer.valueOf(3).equals(CameraServiceModule.open.iterator().next().settings.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION)));
    CameraServiceModule.Session session = CameraServiceModule.open.iterator().next();
    assertEquals(3, (int) session.settings.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));

    // A new tap meters at its point from the unshifted exposure.
    tap(root);
    CaptureScreenJobsTest.await(() -> Integer.valueOf(0).equals(session.settings.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION)));
    assertEquals(0, (int) session.settings.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
  }

  /** A drag that the system cancels (a window takes the touch) keeps the exposure that its last move gave. */
  @Test
  public void aCancelledDragKeepsTheExposureOfItsLastMove() throws InterruptedException {
    CaptureFragment capture = startWithAnExposureRange();
    VerticalSeekBarWithTouchFeedback bar =
        capture.getPeer().viewManager.getSliderLayoutFragment().sliderView.getViewHolder().evSlider;
    View root = capture.getPeer().getRootView();
    tap(root);
    int[] at = new int[2];
    int[] rootAt = new int[2];
    bar.getLocationInWindow(at);
    root.getLocationInWindow(rootAt);
    float x = at[0] - rootAt[0] + bar.getWidth() / 2f;
    float top = at[1] - rootAt[1] + 1;
    long now = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, top + bar.getHeight() / 2f, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, top, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_CANCEL, x, top, 0));
    CaptureFragmentTest.handFrames(100, null);

    assertEquals(6, bar.getProgress());
    CaptureScreenJobsTest.await(() -> Integer.valueOf(6).equals(CameraServiceModule.open.iterator().next().settings.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION)));
    assertEquals(6, (int) CameraServiceModule.open.iterator().next().settings.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
  }

  /**
   * A camera whose range ends between whole EVs (-5 to 5 thirds): the slider spans the whole EVs that the camera takes,
   * and a drag to its top shifts the exposure there with no error shown.
   */
  @Test
  public void theSliderSpansTheWholeEvsOfACameraWhoseRangeEndsBetweenThem() throws InterruptedException {
    CaptureFragment capture = CaptureScreenJobsTest.startCameraScreen(camera -> {
      camera.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-5, 5));
      camera.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 3));
    });
    VerticalSeekBarWithTouchFeedback bar =
        capture.getPeer().viewManager.getSliderLayoutFragment().sliderView.getViewHolder().evSlider;
    tap(capture.getPeer().getRootView());
    bar.changeListener.onStartTrackingTouch(bar);
    bar.setProgress(bar.getMax());
    bar.changeListener.onProgressChanged(bar, bar.getMax(), true);
    bar.changeListener.onStopTrackingTouch(bar);
    CameraServiceModule.Session session = CameraServiceModule.open.iterator().next();
    CaptureScreenJobsTest.await(() -> Integer.valueOf(bar.getMax()).equals(session.settings.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION)));

    assertEquals(-3, bar.getMin());
    assertEquals(3, bar.getMax());
    assertEquals(3, (int) session.settings.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
    assertFalse(((SystemFeedbackController) capture.getPeer().feedbackErrorInfo).pendingError.isPresent());
  }
}
