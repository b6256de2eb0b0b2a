/*
 * Checks that PixelCameraKitProviderImpl builds a camera kit from the cameras that the Robolectric
 * CameraManager reports. Two fake cameras are added, id 0 facing back and id 1 facing front, and
 * the kit's registry must give each facing its matching id as a primary camera id. withFacing
 * builds characteristics that carry only the lens facing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import org.robolectric.RuntimeEnvironment;
import com.google.common.util.concurrent.MoreExecutors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public final class PixelCameraKitProviderImplTest {

  @Test
  public void buildsOneKitWhoseRegistryFindsTheDevicesCamerasByFacing() {
    Application app = RuntimeEnvironment.getApplication();
    CameraManager cameraManager = app.getSystemService(CameraManager.class);
    shadowOf(cameraManager).addCamera("0", withFacing(CameraMetadata.LENS_FACING_BACK));
    shadowOf(cameraManager).addCamera("1", withFacing(CameraMetadata.LENS_FACING_FRONT));

    // A direct executor runs any work the provider submits in the calling thread.
    PixelCameraKitProviderImpl provider = new PixelCameraKitProviderImpl(app, MoreExecutors.directExecutor());
    PixelCameraKit kit = provider.getPixelCameraKit();

    assertEquals(CameraId.ofPrimary("1"), kit.cameraRegistry.getDefaultCameraId(CameraFacing.FRONT));
    assertEquals(CameraId.ofPrimary("0"), kit.cameraRegistry.getDefaultCameraId(CameraFacing.BACK));
    // A second provider for the same application must return the very same kit object, so the kit
    // is shared across provider instances rather than built once per provider.
    assertSame(kit, new PixelCameraKitProviderImpl(app, MoreExecutors.directExecutor()).getPixelCameraKit());
  }

  private static CameraCharacteristics withFacing(int facing) {
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
    return characteristics;
  }
}
