package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The capture screen: with its permissions granted, the capture activity puts the root fragment in
 * its container, and the root fragment shows the viewfinder, whose views get their components from
 * the viewfinder fragment.
 */
@RunWith(RobolectricTestRunner.class)
public final class RootFragmentTest {
  @Test
  public void theRootFragmentShowsTheViewfinder() {
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup().get();

    RootFragment root = activity.getPeer().controller.findRootFragment();
    ViewfinderFragment viewfinder =
        (ViewfinderFragment) root.getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
    assertNotNull(viewfinder);
    // A view of the viewfinder's layout is built with its component under the viewfinder fragment's.
    ViewfinderLoadingContainer loadingOverlay =
        viewfinder.requireView().findViewById(R.id.viewfinder_loading_overlay);
    assertSame(viewfinder.a(), ((ViewBindings) loadingOverlay.a()).parentComponent);
  }
}
