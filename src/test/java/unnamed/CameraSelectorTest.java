/*
 * Checks which camera id CameraSelector picks for each mode and facing. It runs over a proxy
 * registry and a configured list of extra back cameras. PHOTO takes the facing's default camera
 * and back PORTRAIT takes the bokeh entry "3". The front has no bokeh entry, so front PORTRAIT
 * gives the default "1".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class CameraSelectorTest {

  /** Back default camera "0", front "1", and the configured back macro "2" and bokeh "3". */
  private static CameraSelector selector() {
    // The proxy answers getDefaultCameraId with "0" for BACK and "1" for any other facing; every
    // other method returns null.
    CameraRegistry registry = (CameraRegistry) Proxy.newProxyInstance(
        CameraSelectorTest.class.getClassLoader(), new Class<?>[] {CameraRegistry.class},
        (proxy, method, args) -> method.getName().equals("getDefaultCameraId")
            ? CameraId.ofPrimary(args[0] == CameraFacing.BACK ? "0" : "1")
            : null);
    kez<Camera2> configured = kez.v(
        new Camera2(CameraFacing.BACK, CameraType.CAMERA_MACRO, CameraId.ofPrimary("2")),
        new Camera2(CameraFacing.BACK, CameraType.CAMERA_BOKEH, CameraId.ofPrimary("3")));
    return new CameraSelector(new MultiCameraRetriever(registry, configured));
  }

  private static String selected(CameraMode mode, CameraFacing facing) {
    // Each call builds a fresh selector, so no choice carries over between assertions.
    return selector().selectCamera(mode, facing).get().cameraId.id;
  }

  @Test
  public void photoTakesThePrimaryCameraAndPortraitTheBokehOneWhereThereIsOne() {
    assertEquals("0", selected(CameraMode.PHOTO, CameraFacing.BACK));
    assertEquals("3", selected(CameraMode.PORTRAIT, CameraFacing.BACK));
    assertEquals("1", selected(CameraMode.PORTRAIT, CameraFacing.FRONT));
  }
}
