package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import com.google.android.apps.cameralite.capture.SecureCaptureActivity;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The camera from the lock screen: a photo taken there shows in the gallery button, and a tap on it
 * opens the gallery's review of the photos of this session only, in its secure mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class,
    CaptureFragmentTest.MuxerShadow.class})
public final class SecureCaptureReviewTest {
  @Test
  public void theGalleryButtonReviewsThePhotoTakenFromTheLockScreen() throws Exception {
    ContentValues name = new ContentValues();
    name.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_1.jpg");
    Uri older = typed(RuntimeEnvironment.getApplication().getContentResolver()
        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name));
    ActivityController<SecureCaptureActivity> secure =
        start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE));
    ShutterControlsPanelViewPeer panel = panel(secure);
    assertEquals(View.GONE, panel.thumbnailButton.getVisibility());
    assertEquals(View.GONE, panel.previewImage.getVisibility());

    Intent shown = shootAndReview(secure);
    assertEquals("com.android.camera.action.REVIEW", shown.getAction());
    assertTrue(shown.getBooleanExtra("com.google.android.apps.photos.api.secure_mode", false));
    assertTrue(ContentUris.parseId(shown.getData()) != ContentUris.parseId(older));
    assertArrayEquals(new long[] {ContentUris.parseId(shown.getData())},
        shown.getLongArrayExtra("com.google.android.apps.photos.api.secure_mode_ids"));
    // Its ways back open the camera, and from the lock screen the lock-screen camera.
    assertEquals(CaptureActivity.class.getName(), shadowOf((PendingIntent) shown.getParcelableExtra(
        "CAMERA_GO_RELAUNCH_INTENT_EXTRA")).getSavedIntent().getComponent().getClassName());
    assertEquals(SecureCaptureActivity.class.getName(), shadowOf((PendingIntent) shown.getParcelableExtra(
        "CAMERA_GO_RELAUNCH_SECURE_INTENT_EXTRA")).getSavedIntent().getComponent().getClassName());
  }

  /** The review's way back to the lock-screen camera keeps the session's photos in the gallery button. */
  @Test
  public void theCameraRelaunchedFromTheReviewStillReviewsTheSessionsPhotos() throws Exception {
    ActivityController<SecureCaptureActivity> secure =
        start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE));
    Intent shown = shootAndReview(secure);
    PendingIntent relaunch = shown.getParcelableExtra("CAMERA_GO_RELAUNCH_SECURE_INTENT_EXTRA");

    secure.newIntent(shadowOf(relaunch).getSavedIntent()).restart().start().resume();
    ShutterControlsPanelViewPeer panel = panel(secure);
    CaptureFragmentTest.await(() -> panel.thumbnailButton.getVisibility() == View.VISIBLE, null);
    assertEquals(View.VISIBLE, panel.thumbnailButton.getVisibility());
    panel.thumbnailButton.performClick();
    CaptureFragmentTest.await(() -> shadowOf(secure.get()).peekNextStartedActivity() != null, null);
    assertArrayEquals(shown.getLongArrayExtra("com.google.android.apps.photos.api.secure_mode_ids"),
        shadowOf(secure.get()).getNextStartedActivity()
            .getLongArrayExtra("com.google.android.apps.photos.api.secure_mode_ids"));
  }

  /**
   * Back in the lock-screen camera from its review, a new launch from the lock screen starts a new session: its review
   * holds only the photo taken since.
   */
  @Test
  public void aNewLockScreenLaunchIntoTheOpenCameraStartsANewSession() throws Exception {
    ActivityController<SecureCaptureActivity> secure =
        start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE));
    shootAndReview(secure);
    secure.restart().start().resume();
    awaitReady(secure);

    secure.newIntent(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE));
    awaitReady(secure);
    Intent next = shootAndReview(secure);
    assertArrayEquals(new long[] {ContentUris.parseId(next.getData())},
        next.getLongArrayExtra("com.google.android.apps.photos.api.secure_mode_ids"));
  }

  /** The lock screen's next session, in a new camera, reviews none of the last one's photos. */
  @Test
  public void aNewLockScreenCameraReviewsNoneOfTheLastSessionsPhotos() throws Exception {
    ActivityController<SecureCaptureActivity> first = start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE));
    ShutterControlsPanelViewPeer shot = panel(first);
    shot.shutterButton.performClick();
    CaptureFragmentTest.await(() -> shot.thumbnailButton.getVisibility() == View.VISIBLE, CaptureFragmentTest.jpeg());
    typed(shadowOf(first.get().getApplication()).getBroadcastIntents().get(0).getData());
    first.pause().stop().destroy();
    CameraManager cameras = (CameraManager) first.get().getSystemService(Context.CAMERA_SERVICE);
    shadowOf(cameras).removeCamera("0");
    shadowOf(cameras).removeCamera("1");

    Intent next = shootAndReview(start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE)));
    assertArrayEquals(new long[] {ContentUris.parseId(next.getData())},
        next.getLongArrayExtra("com.google.android.apps.photos.api.secure_mode_ids"));
  }

  /** The volume keys shoot over the lock screen as on the capture screen. */
  @Test
  public void theVolumeKeyTakesAPhotoFromTheLockScreen() throws Exception {
    ActivityController<SecureCaptureActivity> secure =
        start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE));
    SecureCaptureActivity activity = secure.get();

    assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
    assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN)));
    ShutterControlsPanelViewPeer panel = panel(secure);
    CaptureFragmentTest.await(() -> panel.thumbnailButton.getVisibility() == View.VISIBLE, CaptureFragmentTest.jpeg());
    assertEquals("android.hardware.action.NEW_PICTURE",
        shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
  }

  /** A video recorded from the lock screen is one of the session's media that the gallery button reviews, till it is deleted. */
  @Test
  public void aVideoFromTheLockScreenIsReviewedAsTheSessionsMedia() throws Exception {
    ActivityController<SecureCaptureActivity> secure =
        start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE));
    IntentFilter video = new IntentFilter("com.android.camera.action.REVIEW");
    video.addCategory(Intent.CATEGORY_DEFAULT);
    video.addDataType("video/*");
    shadowOf(secure.get().getPackageManager())
        .addIntentFilterForActivity(new ComponentName("com.google.android.apps.photos", "Review"), video);
    CaptureFragment capture = secure.get().getPeer().controller.findCfpFragment();
    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    ShutterControlsPanelViewPeer panel = panel(secure);
    panel.shutterButton.performClick();
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    encoder.getInputBuffer(0).put(new byte[8]);
    encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000, 0);
    panel.shutterButton.performClick();
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("StoppingRecordingState"), null);
    CaptureFragmentTest.await(() -> encoder.getInputBuffer(0).position() == 0, null); // the codec took the first frame
    encoder.getInputBuffer(0).put(new byte[8]);
    encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000 + 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    CaptureFragmentTest.await(() -> panel.thumbnailButton.getVisibility() == View.VISIBLE, null);

    panel.thumbnailButton.performClick();
    CaptureFragmentTest.await(() -> shadowOf(secure.get()).peekNextStartedActivity() != null, null);
    Intent shown = shadowOf(secure.get()).getNextStartedActivity();
    assertEquals("video/mp4", shown.getType());
    assertArrayEquals(new long[] {ContentUris.parseId(shown.getData())},
        shown.getLongArrayExtra("com.google.android.apps.photos.api.secure_mode_ids"));
    // Deleted in the review, the video leaves the session's media: the next tap hides the button.
    RuntimeEnvironment.getApplication().getContentResolver().delete(shown.getData(), null, null);
    panel.thumbnailButton.performClick();
    CaptureFragmentTest.await(() -> panel.thumbnailButton.getVisibility() == View.GONE, null);
    assertEquals(View.GONE, panel.thumbnailButton.getVisibility());
  }

  /** With Photos Go as the only gallery, the lock screen's review goes to it. */
  @Test
  public void withPhotosGoAloneTheLockScreensReviewGoesToIt() throws Exception {
    ActivityController<SecureCaptureActivity> secure = start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE));
    Application application = secure.get().getApplication();
    shadowOf(application.getPackageManager()).removePackage("com.google.android.apps.photos");
    addGallery(application, "com.google.android.apps.photosgo");

    assertEquals("com.google.android.apps.photosgo", shootAndReview(secure).getPackage());
  }

  /** On an unlocked phone the lock screen's camera action opens an ordinary camera, whose gallery button opens the gallery. */
  @Test
  public void onAnUnlockedPhoneTheSecureCamerasReviewIsTheGallerys() throws Exception {
    ActivityController<SecureCaptureActivity> secure =
        start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE), false);
    ShutterControlsPanelFragmentPeer shutterPanel =
        secure.get().getPeer().controller.findCfpFragment().getPeer().viewManager.getShutterControlsFragment();
    panel(secure).shutterButton.performClick();
    CaptureFragmentTest.await(() -> shutterPanel.selectedMedia.isPresent(), CaptureFragmentTest.jpeg());
    panel(secure).thumbnailButton.performClick();
    CaptureFragmentTest.await(() -> shadowOf(secure.get()).peekNextStartedActivity() != null, null);

    Intent shown = shadowOf(secure.get()).getNextStartedActivity();
    assertEquals("com.android.camera.action.REVIEW", shown.getAction());
    assertFalse(shown.hasExtra("com.google.android.apps.photos.api.secure_mode"));
  }

  /**
   * Starts the secure camera (or the alias that the intent names) on a locked device with cameras and a gallery, till
   * its photo mode is ready.
   */
  static ActivityController<SecureCaptureActivity> start(Intent intent) throws Exception {
    return start(intent, true);
  }

  /** The same, on a device locked or not. */
  private static ActivityController<SecureCaptureActivity> start(Intent intent, boolean locked) throws Exception {
    Application application = CaptureFragmentTest.addCameras();
    shadowOf((KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceLocked(locked);
    addGallery(application);
    ActivityController<SecureCaptureActivity> secure =
        Robolectric.buildActivity(SecureCaptureActivity.class,
            intent.getComponent() != null ? intent : intent.setClass(application, SecureCaptureActivity.class)).setup();
    awaitReady(secure);
    return secure;
  }

  /** Hands the secure camera's viewfinder its surface and waits till its photo mode is ready. */
  private static void awaitReady(ActivityController<SecureCaptureActivity> secure) throws InterruptedException {
    ViewfinderFragment viewfinder = (ViewfinderFragment) secure.get().getPeer().controller.findRootFragment()
        .getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
    ((TextureView) viewfinder.peer().findViewfinder().getChildAt(0)).getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    CaptureFragment capture = viewfinder.peer().findCfpFragment().get();
    CameraStateMachine2 glue =
        (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    // The shutter takes no shot before the storage status is in.
    CaptureFragmentTest.await(
        () -> glue.stateMachine.getName().equals("ReadyPhotoState") && capture.getPeer().lowStorageStatus != null, null);
  }

  private static ShutterControlsPanelViewPeer panel(ActivityController<SecureCaptureActivity> secure) {
    CaptureFragment capture = secure.get().getPeer().controller.findCfpFragment();
    return ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer();
  }

  /** Takes a photo, taps the gallery button and gives the review started; the secure camera is then stopped. */
  private static Intent shootAndReview(ActivityController<SecureCaptureActivity> secure) throws Exception {
    ShutterControlsPanelViewPeer panel = panel(secure);
    panel.shutterButton.performClick();
    CaptureFragmentTest.await(
        () -> panel.thumbnailButton.getVisibility() == View.VISIBLE, CaptureFragmentTest.jpeg());
    assertEquals(View.VISIBLE, panel.thumbnailButton.getVisibility());
    panel.thumbnailButton.performClick();
    CaptureFragmentTest.await(() -> shadowOf(secure.get()).peekNextStartedActivity() != null, null);
    Intent shown = shadowOf(secure.get()).getNextStartedActivity();
    typed(shown.getData());
    secure.pause().stop();
    return shown;
  }

  /** A device's media store types each photo itself; Robolectric's is told. */
  private static Uri typed(Uri photo) {
    ContentValues type = new ContentValues();
    type.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
    RuntimeEnvironment.getApplication().getContentResolver().update(photo, type, null, null);
    return photo;
  }

  /** Installs a gallery that reviews pictures, as the gallery button asks. */
  static void addGallery(Application application) throws IntentFilter.MalformedMimeTypeException {
    addGallery(application, "com.google.android.apps.photos");
  }

  /** The same, the gallery of the given package. */
  private static void addGallery(Application application, String packageName) throws IntentFilter.MalformedMimeTypeException {
    ComponentName gallery = new ComponentName(packageName, "Review");
    IntentFilter review = new IntentFilter("com.android.camera.action.REVIEW");
    review.addCategory(Intent.CATEGORY_DEFAULT);
    review.addDataType("image/*");
    shadowOf(application.getPackageManager()).addActivityIfNotPresent(gallery);
    shadowOf(application.getPackageManager()).addIntentFilterForActivity(gallery, review);
  }
}
