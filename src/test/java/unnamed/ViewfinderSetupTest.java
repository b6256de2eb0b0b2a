package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Looper;
import android.util.Size;
import android.view.TextureView;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import com.google.android.libraries.camera.viewfinder.Viewfinder;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * The camera screen's setup: the capture activity puts the root fragment in its container, and the root fragment shows
 * the viewfinder, whose views get their components from the viewfinder fragment. With a back camera whose 4:3 outputs
 * are all larger than the display, the viewfinder fragment starts the photo setup, which configures the camera and
 * inflates the viewfinder with no start failure shown; once the viewfinder's surface exists (Robolectric draws no
 * hardware layer, so the test hands the texture view one), the capture fragment is added.
 */
@RunWith(RobolectricTestRunner.class)
public final class ViewfinderSetupTest {
  @Test
  public void aBackCameraGetsTheViewfinderAndThenTheCaptureFragment() {
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
    shadowOf(back).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {0});
    shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
    // 0x21 and 0x22 are the HAL formats of JPEG and of the preview's private format.
    shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
        StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(0x21, new Size(4000, 3000))
            .addOutputSize(0x22, new Size(1440, 1080))
            .build());
    shadowOf(application.getSystemService(CameraManager.class)).addCamera("0", back);

    CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup().get();
    ShadowLooper.idleMainLooper();

    ViewfinderFragment viewfinderFragment = (ViewfinderFragment) activity.getPeer().controller.findRootFragment()
        .getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
    assertNotNull(viewfinderFragment);
    // A view of the viewfinder's layout is built with its component under the viewfinder fragment's.
    ViewfinderLoadingContainer loadingOverlay = viewfinderFragment.requireView().findViewById(R.id.viewfinder_loading_overlay);
    assertSame(viewfinderFragment.a(), ((ViewBindings) loadingOverlay.a()).parentComponent);
    assertNull(viewfinderFragment.getChildFragmentManager().findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG"));
    Viewfinder viewfinder = viewfinderFragment.requireView().findViewById(R.id.viewfinder);
    assertTrue(viewfinder.getChildAt(0) instanceof TextureView);

    ((TextureView) viewfinder.getChildAt(0)).getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), 1440, 1080);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertNotNull(viewfinderFragment.getChildFragmentManager().findFragmentByTag("CFP_TAG"));
  }
}
