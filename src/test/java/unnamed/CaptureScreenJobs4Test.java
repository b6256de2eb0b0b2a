package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.view.MotionEvent;
import android.view.View;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/** More of the capture screen's jobs, as a user does them: a pinch on the viewfinder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureScreenJobs4Test.ZoomShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class CaptureScreenJobs4Test {
  /** Two fingers spreading on the viewfinder zoom in: the camera's crop region is the centre of its sensor. */
  @Test
  public void aPinchOutZoomsTheCameraIn() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    View viewfinder = capture.getPeer().getRootView();

    viewfinder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
    for (int step = 0; step <= 10; step++) {
      int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT
          : MotionEvent.ACTION_MOVE;
      viewfinder.dispatchTouchEvent(twoFingers(20 * step, action, 50 + 30 * step));
    }
    viewfinder.dispatchTouchEvent(
        twoFingers(240, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 350));
    viewfinder.dispatchTouchEvent(MotionEvent.obtain(0, 260, MotionEvent.ACTION_UP, 650, 400, 0));
    // The spread takes the zoom to 3.18 (of 4): the 640x480 sensor's centre 202x150.
    Rect zoomed = new Rect(219, 165, 421, 315);
    CaptureFragmentTest.await(() -> zoomed.equals(cropRegion()), null);

    assertEquals(zoomed, cropRegion());
  }

  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }

  /** Two fingers on a line through (300, 400), each the given distance from it. */
  private static MotionEvent twoFingers(long time, int action, float distance) {
    MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[2];
    MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[2];
    for (int i = 0; i < 2; i++) {
      fingers[i] = new MotionEvent.PointerProperties();
      fingers[i].id = i;
      fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
      places[i] = new MotionEvent.PointerCoords();
      places[i].x = 300 + (i == 0 ? -distance : distance);
      places[i].y = 400;
    }
    return MotionEvent.obtain(0, time, action, 2, fingers, places, 0, 0, 1, 1, 0, 0, 0, 0);
  }

  /** The crop region that the back camera's open session asks for, or null. */
  private static Rect cropRegion() {
    return CameraServiceModule.open.stream().filter(session -> session.streamSet.cameraId.id.equals("0"))
        .map(session -> (Rect) session.settings.get(CaptureRequest.SCALER_CROP_REGION))
        .filter(crop -> crop != null).findFirst().orElse(null);
  }

  /** The test's cameras (CaptureFragmentTest's), each zooming up to 4 times digitally. */
  @Implements(CameraCharacteristics.class)
  public static class ZoomShadow extends CaptureFragmentTest.RequestKeysShadow {
    @RealObject CameraCharacteristics real;

    @Implementation
    @SuppressWarnings("unchecked")
    protected <T> T get(CameraCharacteristics.Key<T> key) {
      if (key.equals(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)) {
        return (T) Float.valueOf(4f);
      }
      return ((CameraMetadataNative) ReflectionHelpers.getField(real, "mProperties")).get(key);
    }
  }
}
