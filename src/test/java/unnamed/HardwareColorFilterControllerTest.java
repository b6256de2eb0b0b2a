/*
 * Drives HardwareColorFilterController over a CameraSession made of nested proxies. The session
 * hands out a frame stream, the stream hands out characteristics, and the characteristics answer
 * getOrDefault with the listed effect modes. setSetting calls are recorded into a map, so the test
 * can read back which CONTROL_EFFECT_MODE each submitted filter wrote. It also checks that
 * unlisted filters and any submission after cancel fail their futures and leave the setting
 * untouched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HardwareColorFilterControllerTest {
  /**
   * Holds the last value written for each key through the proxied setSetting; the session proxy
   * and the assertions share it.
   */
  private final Map<Object, Object> settings = new HashMap<>();

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
  }

  private ResultSubmitter controllerForDeviceEffects(int... effects) {
    // getOrDefault returns the same effect array whatever key it is asked for, and every other
    // method answers null.
    CameraCharacteristics2 characteristics = proxy(CameraCharacteristics2.class,
        (p, method, args) -> method.getName().equals("getOrDefault") ? effects : null);
    FrameOutputFactory outputs = proxy(FrameOutputFactory.class,
        (p, method, args) -> method.getName().equals("getCameraCharacteristics") ? characteristics : null);
    // Only getFrameStream and setSetting do anything; any other session call returns null.
    CameraSession session = proxy(CameraSession.class, (p, method, args) -> {
      switch (method.getName()) {
        case "getFrameStream":
          return outputs;
        case "setSetting":
          settings.put(args[0], args[1]);
          return null;
        default:
          return null;
      }
    });
    return new HardwareColorFilterController(session);
  }

  /**
   * Passes only if get throws ExecutionException with a cause of the given type. The cause's text
   * becomes the assertion message so a wrong failure is visible.
   */
  private static void assertFails(Future<?> future, Class<? extends Throwable> cause)
      throws InterruptedException {
    try {
      future.get();
      fail("expected a failed future");
    } catch (ExecutionException e) {
      assertTrue(e.getCause().toString(), cause.isInstance(e.getCause()));
    }
  }

  @Test
  public void filterThatTheDeviceListsSetsItsEffectModeOthersAreRefused() throws Exception {
    ResultSubmitter controller = controllerForDeviceEffects(
        CameraMetadata.CONTROL_EFFECT_MODE_SEPIA, CameraMetadata.CONTROL_EFFECT_MODE_AQUA, 42);

    // SEPIA is in the device's list, so its future completes and the mode key holds the SEPIA
    // value.
    controller.submit(ColorFilterType.SEPIA).get();
    assertEquals(CameraMetadata.CONTROL_EFFECT_MODE_SEPIA, settings.get(CaptureRequest.CONTROL_EFFECT_MODE));
    // OFF is not in the device list yet is accepted and written.
    controller.submit(ColorFilterType.OFF).get();
    assertEquals(CameraMetadata.CONTROL_EFFECT_MODE_OFF, settings.get(CaptureRequest.CONTROL_EFFECT_MODE));

    // MONO is not listed, so its future fails with IllegalArgumentException.
    assertFails(controller.submit(ColorFilterType.MONO), IllegalArgumentException.class);
    // After cancel, even AQUA, which the device lists, is refused with IllegalStateException. The
    // mode is still OFF, so neither refused submission wrote a setting.
    controller.cancel().get();
    assertFails(controller.submit(ColorFilterType.AQUA), IllegalStateException.class);
    assertEquals(CameraMetadata.CONTROL_EFFECT_MODE_OFF, settings.get(CaptureRequest.CONTROL_EFFECT_MODE));
  }
}
