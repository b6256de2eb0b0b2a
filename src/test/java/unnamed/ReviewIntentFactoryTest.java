/*
 * Checks that addRelaunchExtras stores two PendingIntents in the review intent. The first
 * relaunches the camera component with the still-image action. The second relaunches the secure
 * camera component with the secure action and the new-task flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ReviewIntentFactoryTest {

  @Test
  public void relaunchExtrasStartTheCameraAndTheSecureCamera() {
    Application context = RuntimeEnvironment.getApplication();
    ComponentName camera = new ComponentName(context, "unnamed.Camera");
    ComponentName secureCamera = new ComponentName(context, "unnamed.SecureCamera");
    Intent review = new Intent();

    // The test passes null for the first two constructor arguments and still gets both extras from
    // addRelaunchExtras.
    new ReviewIntentFactory(null, null, context).addRelaunchExtras(review, camera, secureCamera);

    Intent relaunch =
        shadowOf((PendingIntent) review.getParcelableExtra("CAMERA_GO_RELAUNCH_INTENT_EXTRA")).getSavedIntent();
    assertEquals("android.media.action.STILL_IMAGE_CAMERA", relaunch.getAction());
    assertEquals(camera, relaunch.getComponent());
    Intent secureRelaunch =
        shadowOf((PendingIntent) review.getParcelableExtra("CAMERA_GO_RELAUNCH_SECURE_INTENT_EXTRA"))
            .getSavedIntent();
    assertEquals("android.media.action.STILL_IMAGE_CAMERA_SECURE", secureRelaunch.getAction());
    assertEquals(secureCamera, secureRelaunch.getComponent());
    // Masking checks only that the new-task bit is set and allows other flags alongside it.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, secureRelaunch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
