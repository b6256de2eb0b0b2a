package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.CamcorderProfile;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A photo asked for by another app (IMAGE_CAPTURE): the shutter's photo goes back to the caller,
 * written to the file that it names, or else as a bitmap in the result's "data". The other actions
 * and extras open the screen in their mode and camera, at launch and by a new intent; a video's size
 * and duration limits (VIDEO_CAPTURE) end its recording, and its low quality picks the profile.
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

  /** A video asked for with a size limit ends once a frame would pass it: the file is saved without a second press. */
  @Test
  public void theVideoSizeLimitEndsTheRecording() throws InterruptedException {
    assertTrue(recordsUntilSaved(new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_SIZE_LIMIT, 4L), 0));
  }

  /** The same with a duration limit (in seconds), by a frame two seconds after the start. */
  @Test
  public void theVideoDurationLimitEndsTheRecording() throws InterruptedException {
    assertTrue(recordsUntilSaved(new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_DURATION_LIMIT, 1), 2_000_000));
  }

  /** A low-quality video (EXTRA_VIDEO_QUALITY 0) takes the camera's smallest camcorder profile, not its best (1280x720). */
  @Test
  public void theLowQualityExtraRecordsTheSmallestProfile() throws InterruptedException {
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
        30, CamcorderProfile.QUALITY_720P, 2, 2, 5_000_000, 30, 1280, 720, 3, 96_000, 48_000, 1));
    recordsUntilSaved(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0).putExtra(MediaStore.EXTRA_SIZE_LIMIT, 4L), 0);
    ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    CaptureFragmentTest.await(() -> !resolver.getUpdateStatements().isEmpty(), null);

    assertEquals("720x480", resolver.getUpdateStatements().get(0).getContentValues().getAsString("resolution"));
  }

  /** Records from the screen that the intent starts and hands the encoder one 8-byte frame, this late; tells if the video was saved. */
  private static boolean recordsUntilSaved(Intent intent, long lateUs) throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen(intent);
    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> capture.getPeer().videoState == CamcorderStatus.RECORDING, null);
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    encoder.getInputBuffer(0).put(new byte[8]);
    encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000 + lateUs, 0);
    ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
    CaptureFragmentTest.await(() -> !application.getBroadcastIntents().isEmpty(), null);
    return !application.getBroadcastIntents().isEmpty()
        && application.getBroadcastIntents().get(0).getAction().equals("android.hardware.action.NEW_VIDEO");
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
