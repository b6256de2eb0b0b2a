package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A photo asked for by another app (IMAGE_CAPTURE): the shutter's photo goes back to the caller,
 * written to the file that it names, or else as a bitmap in the result's "data". The other actions
 * and extras open the screen in their mode and camera, at launch and by a new intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class CaptureIntentTest {

  @Test
  public void thePhotoIsWrittenToTheCallersFileAndTheActivityFinishesWithOk() throws InterruptedException {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "asked.jpg");
    Activity activity = shoot(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file)));

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(null, shadowOf(activity).getResultIntent().getAction());
    assertTrue(file.length() > 0);
  }

  @Test
  public void withoutAFileThePhotoReturnsAsABitmap() throws InterruptedException {
    Activity activity = shoot(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Bitmap data = shadowOf(activity).getResultIntent().getParcelableExtra("data");
    assertTrue(data.getWidth() > 0);
  }

  @Test
  public void theVideoCameraActionOpensInVideoMode() {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen(new Intent(MediaStore.INTENT_ACTION_VIDEO_CAMERA));

    assertEquals(CameraMode.VIDEO, capture.getPeer().captureMode);
    assertEquals(CameraMode.VIDEO, modeList(capture).selectedMode);
  }

  @Test
  public void theFrontCameraExtraOpensTheFrontCamera() {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen(
        new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA).putExtra("android.intent.extra.USE_FRONT_CAMERA", true));

    assertEquals(CameraFacing.FRONT, capture.getPeer().activeCamera.facing);
  }

  /** A new intent to the running screen replaces its parameters: mode, tab and camera. */
  @Test
  public void aNewIntentSwitchesTheRunningScreen() {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    Intent next = new Intent(MediaStore.INTENT_ACTION_VIDEO_CAMERA).putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    ReflectionHelpers.callInstanceMethod(capture.requireActivity(), "onNewIntent", ClassParameter.from(Intent.class, next));
    ShadowLooper.idleMainLooper();

    assertEquals(next, capture.requireActivity().getIntent());
    assertEquals(CameraMode.VIDEO, capture.getPeer().captureMode);
    assertEquals(CameraMode.VIDEO, modeList(capture).selectedMode);
    assertEquals(CameraFacing.FRONT, capture.getPeer().activeCamera.facing);
  }

  private static ModeListAdapter modeList(CaptureFragment capture) {
    return ((ModeListScrollerFragment) capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment"))
        .getPeer().getModeListView().peer();
  }

  /** Starts the capture screen with the intent, presses the shutter and waits for the activity to finish. */
  private static Activity shoot(Intent intent) throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen(intent);
    CaptureStateController ui = capture.getPeer().captureStateController;
    Activity activity = capture.requireActivity();
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(activity::isFinishing, CaptureFragmentTest.jpeg());
    assertTrue(activity.isFinishing());
    return activity;
  }
}
