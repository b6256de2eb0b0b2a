/*
 * Checks that SceneModeSupportCache answers scene-mode queries from the camera's
 * CONTROL_AVAILABLE_SCENE_MODES and reads each camera only once. cameraWithSceneModes builds two
 * dynamic proxies: one answers the characteristics lookup and one counts the reads in `lookups`.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCharacteristics;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class SceneModeSupportCacheTest {
  /**
   * JUnit makes a new test instance for each test, so each test's count starts at 0.
   */
  private int lookups;

  /** A camera whose characteristics give the scene modes, counting how often they are read. */
  private CameraInfoProvider cameraWithSceneModes(int[] sceneModes) {
    // Any method whose first argument is the scene-modes key gets the array, and every other call
    // gets null.
    CameraCharacteristics2 info = (CameraCharacteristics2) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {CameraCharacteristics2.class},
        (proxy, method, args) ->
            args[0] == CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES ? sceneModes : null);
    // Each call on the provider, whatever its method, adds one lookup and returns the same
    // characteristics.
    return (CameraInfoProvider) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {CameraInfoProvider.class},
        (proxy, method, args) -> {
          lookups++;
          return info;
        });
  }

  @Test
  public void supportsTheListedScenesAndReadsTheCameraOnce() {
    SceneModeSupportCache cache = new SceneModeSupportCache(cameraWithSceneModes(
        new int[] {CameraCharacteristics.CONTROL_SCENE_MODE_NIGHT, CameraCharacteristics.CONTROL_SCENE_MODE_HDR}));
    CameraId back = CameraId.ofPrimary("0");

    assertTrue(cache.supportsSceneMode(back, CameraCharacteristics.CONTROL_SCENE_MODE_HDR));
    assertFalse(cache.supportsSceneMode(back, CameraCharacteristics.CONTROL_SCENE_MODE_PORTRAIT));
    // Two queries for the same camera cost one lookup, so the first answer is reused.
    assertEquals(1, lookups);
  }

  @Test
  public void aCameraWithoutSceneModesSupportsNone() {
    // A camera whose scene-mode list is null is asked for the list anyway.
    SceneModeSupportCache cache = new SceneModeSupportCache(cameraWithSceneModes(null));
    CameraId front = CameraId.ofPrimary("1");

    assertFalse(cache.supportsSceneMode(front, CameraCharacteristics.CONTROL_SCENE_MODE_NIGHT));
    assertFalse(cache.supportsSceneMode(front, CameraCharacteristics.CONTROL_SCENE_MODE_HDR));
    // The missing list is reused too: two queries, still one lookup.
    assertEquals(1, lookups);
  }
}
