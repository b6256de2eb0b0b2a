package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import java.util.Arrays;

/**
 * The capture screen's permissions: without them the app asks for the missing ones and opens no
 * camera until they are granted; a refusal shows the permission screen, whose button asks again, or
 * opens the app's settings once the system no longer asks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class CapturePermissionTest {
  private static final String[] CAMERA = {Manifest.permission.CAMERA};

  @Test
  public void theCameraOpensOnceItsPermissionIsGranted() throws InterruptedException {
    CaptureActivity activity = start(Manifest.permission.CAMERA);
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(1, request.requestCode);
    assertArrayEquals(CAMERA, request.requestedPermissions);
    assertNull(activity.getPeer().controller.findRootFragment());
    assertTrue(CameraServiceModule.open.isEmpty());

    shadowOf(activity.getApplication()).grantPermissions(CAMERA);
    answer(activity, 0);
    ShadowLooper.idleMainLooper();
    ViewfinderFragment viewfinder = (ViewfinderFragment) activity.getPeer().controller.findRootFragment()
        .getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
    ((TextureView) viewfinder.peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    CaptureFragmentTest.await(() -> !CameraServiceModule.open.isEmpty(), null);

    assertEquals("0", CameraServiceModule.open.iterator().next().streamSet.cameraId.id);
  }

  /**
   * Without the microphone there is no camera screen either, video included: the permission screen, its text clear of
   * the window's edges, asks again.
   */
  @Test
  public void aRefusalShowsThePermissionScreenWhoseButtonAsksAgain() {
    CaptureActivity activity = start(Manifest.permission.RECORD_AUDIO);
    shadowOf(activity.getPackageManager())
        .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
    answer(activity, -1);

    Button button = activity.findViewById(R.id.request_camera_permission_button);
    TextView text = activity.findViewById(R.id.camera_permission_text);
    assertEquals(activity.getString(R.string.permission_continue), button.getText().toString());
    assertEquals(activity.getString(R.string.camera_permission_explanation), text.getText().toString());
    ShadowLooper.idleMainLooper();
    int[] at = new int[2];
    text.getLocationInWindow(at);
    assertTrue("the text keeps a margin from the window's edges", at[0] > 0 && at[0] + text.getWidth() < text.getRootView().getWidth());
    button.performClick();
    assertEquals(View.GONE, activity.findViewById(R.id.permissions_progress_view).getVisibility());
    assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
        shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    assertNull(activity.getPeer().controller.findRootFragment());
  }

  /**
   * Once the system no longer asks, the screen says so and its button opens the app's settings; back from there with the
   * permission, the camera shows.
   */
  @Test
  public void aPermanentRefusalSendsTheUserToTheSettings() {
    CaptureActivity activity = start(Manifest.permission.CAMERA);
    answer(activity, -1);
    Button button = activity.findViewById(R.id.request_camera_permission_button);
    assertEquals(activity.getString(R.string.permission_go_to_setting), button.getText().toString());
    assertEquals(activity.getString(R.string.settings_camera_permission_explanation),
        ((TextView) activity.findViewById(R.id.camera_permission_text)).getText().toString());

    button.performClick();
    ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
    assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
    assertEquals(1, settings.requestCode);

    shadowOf(activity.getApplication()).grantPermissions(CAMERA);
    shadowOf(activity).receiveResult(settings.intent, 0, null);
    ShadowLooper.idleMainLooper();
    assertTrue(activity.getPeer().controller.findRootFragment() != null);
  }

  /** Granted elsewhere while the permission screen shows, the permissions let its button open the camera. */
  @Test
  public void theButtonOpensTheCameraOnceThePermissionsAreGranted() {
    CaptureActivity activity = start(Manifest.permission.CAMERA);
    answer(activity, -1);
    shadowOf(activity.getApplication()).grantPermissions(CAMERA);

    activity.findViewById(R.id.request_camera_permission_button).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(activity.getPeer().controller.findRootFragment() != null);
  }

  /**
   * The storage permission is asked for as well; from Android 13 the system refuses it, without asking, to an app that
   * targets Android 13 or later, so the app's target stays below that.
   */
  @Test
  public void theStoragePermissionAskedForCanStillBeGrantedOnNewerAndroid() {
    CaptureActivity activity = start(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
        shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    assertTrue(activity.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.TIRAMISU);
  }

  /** A screen made again after the permission was taken away drops its restored camera and asks for it. */
  @Test
  public void aScreenRestoredWithoutThePermissionAsksForIt() {
    Application application = CaptureFragmentTest.addCameras();
    ActivityController<CaptureActivity> screen = Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup();
    shadowOf(application).denyPermissions(CAMERA);

    screen.recreate();
    ShadowLooper.idleMainLooper();
    assertArrayEquals(CAMERA, shadowOf(screen.get()).getLastRequestedPermission().requestedPermissions);
    assertNull(screen.get().getPeer().controller.findRootFragment());
  }

  /** Answers the last permission request as the system's dialog does: each permission with the given result. */
  public static void answer(Activity activity, int result) {
    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    int[] results = new int[names.length];
    Arrays.fill(results, result);
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
  }

  /** Starts the capture screen over the cameras with every permission but the given one. */
  private static CaptureActivity start(String denied) {
    Application application = CaptureFragmentTest.addCameras();
    shadowOf(application).denyPermissions(denied);
    return Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup().get();
  }

  @Before
  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }
}
