/*
 * Starts the camera screen and opens its settings. It then clicks the view with id back in the
 * shown settings fragment and runs the main looper. After that the next started activity is read,
 * and the test expects LicenseMenuActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The settings' licenses entry opens the list of the app's open-source licenses. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class LicenseMenuActivityTest {
  @Test
  public void theSettingsLicensesEntryOpensTheLicenses() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    FullScreenSettingsJobsTest.openSettings(capture);
    capture.getPeer().viewManager.findOptionalFragment().get().fragment.N.findViewById(R.id.back).performClick();
    // Runs whatever the click posted to the main looper, so that the started activity is recorded
    // before the next line reads it.
    ShadowLooper.idleMainLooper();
    Intent opened = shadowOf(capture.getActivity()).getNextStartedActivity();
    assertEquals(LicenseMenuActivity.class.getName(), opened.getComponent().getClassName());
  }
}
