/*
 * Checks that a ZoomTask on a HardwareZoomController sets a crop region centred on the sensor for
 * a 2x zoom. A factor above the camera's 8x maximum must fail with IllegalArgumentException and
 * change nothing. The session, its frame stream and its characteristics are dynamic proxies that
 * answer by method name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomTaskTest {
  /**
   * Every crop region the session is asked to set, in call order.
   */
  private final List<Object> cropRegions = new ArrayList<>();

  /** A session whose sensor is 4000x3000 and zooms up to 8x; it keeps the crop regions set on it. */
  private CameraSession session() {
    // The active array size is 4000x3000, and every other call on the characteristics answers 8f.
    CameraCharacteristics2 characteristics = proxy(CameraCharacteristics2.class, (name, args) ->
        name.equals("getActiveArraySize") ? new Rect(0, 0, 4000, 3000) : 8f);
    // Every call on the output factory returns the characteristics proxy.
    FrameOutputFactory outputs = proxy(FrameOutputFactory.class, (name, args) -> characteristics);
    return proxy(CameraSession.class, (name, args) -> {
      if (name.equals("getFrameStream")) {
        return outputs;
      }
      // Any session call other than getFrameStream must set SCALER_CROP_REGION; its value is
      // recorded.
      assertEquals(CaptureRequest.SCALER_CROP_REGION, args[0]);
      cropRegions.add(args[1]);
      return null;
    });
  }

  @Test
  public void zoomCropsTheSensorAroundItsCentreAndRejectsFactorsBeyondTheCamera() throws Exception {
    HardwareZoomController2 hardware = new HardwareZoomController2(session());
    HardwareZoomController controller = new HardwareZoomController(hardware, null);

    ((Future<?>) new ZoomTask(controller, 2f).call()).get();
    // At 2x the crop is half of 4000x3000, which is 2000x1500, centred: left (4000 - 2000) / 2 =
    // 1000, top (3000 - 1500) / 2 = 750, right 3000, bottom 2250.
    Rect expected = new Rect(1000, 750, 3000, 2250);
    assertEquals(expected, hardware.zoomedArea);
    assertEquals(List.of(expected), cropRegions);

    try {
      ((Future<?>) new ZoomTask(controller, 9f).call()).get();
      // call() returns a future, which must fail for 9x because that is above the 8x limit.
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof IllegalArgumentException);
    }
    // The failed zoom keeps the last area and adds no crop region.
    assertEquals(expected, hardware.zoomedArea);
    assertEquals(1, cropRegions.size());
  }

  interface Answer {
    Object answer(String name, Object[] args);
  }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, Answer answer) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (self, method, args) -> answer.answer(method.getName(), args));
  }
}
