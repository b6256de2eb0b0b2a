/*
 * Drives CameraPermissionController over a real FragmentActivity with a fragment added without a
 * view. It checks how a permission result maps to a code, which codes get logged, and whether the
 * launching intent's image is seen. The logging callback appends each event's recorder to logged,
 * so the test can count and compare what was emitted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class CameraPermissionControllerTest {
  private final List<FlowEventRecorder> logged = new ArrayList<>();

  /**
   * Builds and resumes an activity from the given intent. The fragment is committed with commitNow
   * so it is already attached when the controller is constructed.
   */
  private CameraPermissionController controller(Intent intent) {
    FragmentActivity activity =
        Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
    Fragment fragment = new Fragment();
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "lens").commitNow();
    return new CameraPermissionController(event -> logged.add(event.getEventRecorder()), fragment, false);
  }

  @Test
  public void permissionResultIsClassifiedAndLogged() {
    CameraPermissionController controller = controller(new Intent());
    String[] camera = {Manifest.permission.CAMERA};

    assertFalse(controller.isCameraPermissionGranted());
    // Request code 44885 with the camera permission and result 0 (granted) classifies as 1; the
    // same with -1 gives 3.
    assertEquals(1, controller.handlePermissionResult(44885, camera, new int[] {0}));
    // Denied without a rationale to show: denied for good.
    assertEquals(3, controller.handlePermissionResult(44885, camera, new int[] {-1}));
    // A different request code (1) or an unrelated permission name classifies as 4, even with a
    // granted result.
    assertEquals(4, controller.handlePermissionResult(1, camera, new int[] {0}));
    assertEquals(4, controller.handlePermissionResult(44885, new String[] {"other"}, new int[] {0}));

    controller.emitResultEvent(3);
    controller.emitResultEvent(4);
    // Of codes 3 and 4, only 3 produces a logged event; its source matches the
    // denied-and-never-ask recorder made with 8.
    assertEquals(1, logged.size());
    assertEquals(LensNbuEvents.LENS_NBU_CAMERA_PERMISSION_DENIED_AND_NEVER_ASK.createRecorder(8).source,
        logged.get(0).source);
  }

  @Test
  public void grantedPermissionAndLaunchImageAreSeen() {
    Intent launch = new Intent().setData(Uri.parse("content://images/1"));
    CameraPermissionController controller = controller(launch);
    // The grant comes after the controller is built, yet isCameraPermissionGranted sees it, so the
    // check reads the grant when it is called.
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA);

    assertTrue(controller.isCameraPermissionGranted());
    assertTrue(controller.hasIntentPayload());
    // Once the lens has taken the image, the launching intent no longer offers it.
    IntentUtils.markConsumed(launch);
    assertFalse(controller.hasIntentPayload());
  }
}
