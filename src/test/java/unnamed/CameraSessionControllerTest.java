/*
 * Checks that CameraSessionController opens the camera for its mode and reopens when the mode
 * changes. The Robolectric camera manager holds only back camera "0" at first. Opening runs as a
 * future chain from the controller's provider source into OpenSessionFunction on its callback
 * executor. Idling the main looper lets the queued steps run before each isOpen check. Mode 1 with
 * no front camera leaves nothing open; after "1" is added and the chain rerun, a switch to mode 0
 * opens again.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraSessionControllerTest {

  @Test
  public void opensTheCameraOfItsModeAndReopensWhenTheModeChanges() {
    Context context = RuntimeEnvironment.getApplication();
    CameraManager manager = context.getSystemService(CameraManager.class);
    CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
    shadowOf(manager).addCamera("0", back);
    // Runnable::run as the first executor runs submitted work on the calling thread; the remaining
    // collaborators are passed as null.
    CameraSessionController controller = new CameraSessionController(context, Runnable::run, null, null,
        new MainThreadExecutor(null), manager, null, null, null, null, null, null, null, null, null, null);

    FutureChain.from(FutureAdapters.toFuture(controller.cameraProviderSource))
        .transformAsync(new OpenSessionFunction(controller), controller.callbackExecutor);
    // Runs the tasks queued on Robolectric's main looper, such as those posted through
    // MainThreadExecutor, so isOpen sees their effect.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(controller.isOpen());

    // Mode 1 names the front camera, which this device lacks: the back one is closed, none opens.
    ControllerStateBuilder front = new ControllerStateBuilder(controller.state);
    front.setMode(1);
    controller.update(front.build(), null);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(controller.isOpen());

    // Once the front camera is there and open, a change back to mode 0 opens the back camera in its place.
    CameraCharacteristics frontCamera = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(frontCamera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
    shadowOf(manager).addCamera("1", frontCamera);
    // The open chain is started again now that camera "1" exists, because the mode-1 update alone
    // left no camera open.
    FutureChain.from(FutureAdapters.toFuture(controller.cameraProviderSource))
        .transformAsync(new OpenSessionFunction(controller), controller.callbackExecutor);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(controller.isOpen());
    ControllerStateBuilder backAgain = new ControllerStateBuilder(controller.state);
    backAgain.setMode(0);
    controller.update(backAgain.build(), null);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(controller.isOpen());
  }
}
