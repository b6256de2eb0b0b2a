package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.provider.MediaStore;
import android.view.TextureView;
import android.view.View;
import com.google.android.apps.cameralite.capture.SecureCaptureActivity;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The camera from the lock screen: a photo taken there shows in the gallery button, and a tap on it
 * opens the gallery's review of the photos of this session only, in its secure mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CaptureFragmentTest.RequestKeysShadow.class)
public final class SecureCaptureReviewTest {
  @Test
  public void theGalleryButtonReviewsThePhotoTakenFromTheLockScreen() throws Exception {
    Application application = CaptureFragmentTest.addCameras();
    shadowOf((KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceLocked(true);
    addGallery(application);

    SecureCaptureActivity activity = Robolectric.buildActivity(SecureCaptureActivity.class,
        new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE).setClass(application, SecureCaptureActivity.class))
        .setup().get();
    ViewfinderFragment viewfinder = (ViewfinderFragment) activity.getPeer().controller.findRootFragment()
        .getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
    ((TextureView) viewfinder.peer().findViewfinder().getChildAt(0)).getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    CaptureFragment capture = viewfinder.peer().findCfpFragment().get();
    CameraStateMachine2 glue =
        (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyPhotoState"), null);
    ShutterControlsPanelViewPeer panel = ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer();

    panel.shutterButton.performClick();
    CaptureFragmentTest.await(
        () -> panel.thumbnailButton.getVisibility() == View.VISIBLE, CaptureFragmentTest.jpeg());
    assertEquals(View.VISIBLE, panel.thumbnailButton.getVisibility());
    panel.thumbnailButton.performClick();
    CaptureFragmentTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null, null);

    Intent shown = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.android.camera.action.REVIEW", shown.getAction());
    assertTrue(shown.getBooleanExtra("com.google.android.apps.photos.api.secure_mode", false));
    assertArrayEquals(new long[] {ContentUris.parseId(shown.getData())},
        shown.getLongArrayExtra("com.google.android.apps.photos.api.secure_mode_ids"));
  }

  /** Installs a gallery that reviews pictures, as the gallery button asks. */
  static void addGallery(Application application) throws IntentFilter.MalformedMimeTypeException {
    ComponentName gallery = new ComponentName("com.google.android.apps.photos", "Review");
    IntentFilter review = new IntentFilter("com.android.camera.action.REVIEW");
    review.addCategory(Intent.CATEGORY_DEFAULT);
    review.addDataType("image/*");
    shadowOf(application.getPackageManager()).addActivityIfNotPresent(gallery);
    shadowOf(application.getPackageManager()).addIntentFilterForActivity(gallery, review);
  }
}
