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

/**
 * A photo asked for by another app (IMAGE_CAPTURE): the shutter's photo goes back to the caller,
 * written to the file that it names, or else as a bitmap in the result's "data".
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
