package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.media.Image;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import com.google.android.apps.cameralite.capture.SecureCaptureActivity;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * The camera from the lock screen: a photo taken there shows in the gallery button, and a tap on it
 * opens the gallery's review of the photos of this session only, in its secure mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CaptureFragmentTest.RequestKeysShadow.class)
public final class SecureCaptureReviewTest {
  @Test
  public void theGalleryButtonReviewsThePhotoTakenFromTheLockScreen() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
    for (int id = 0; id < 2; id++) {
      ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(
          30, CamcorderProfile.QUALITY_480P, 2, 2, 2_000_000, 30, 720, 480, 3, 96_000, 48_000, 1));
      shadowOf((CameraManager) application.getSystemService(Context.CAMERA_SERVICE)).addCamera(String.valueOf(id),
          camera(id == 0 ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT));
    }
    shadowOf((KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceLocked(true);
    ComponentName gallery = new ComponentName("com.google.android.apps.photos", "Review");
    IntentFilter review = new IntentFilter("com.android.camera.action.REVIEW");
    review.addCategory(Intent.CATEGORY_DEFAULT);
    review.addDataType("image/*");
    shadowOf(application.getPackageManager()).addActivityIfNotPresent(gallery);
    shadowOf(application.getPackageManager()).addIntentFilterForActivity(gallery, review);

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
    await(() -> glue.stateMachine.getName().equals("ReadyPhotoState"), null);
    ShutterControlsPanelViewPeer panel = ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer();

    panel.shutterButton.performClick();
    await(() -> panel.thumbnailButton.getVisibility() == View.VISIBLE, jpeg());
    assertEquals(View.VISIBLE, panel.thumbnailButton.getVisibility());
    panel.thumbnailButton.performClick();
    await(() -> shadowOf(activity).peekNextStartedActivity() != null, null);

    Intent shown = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.android.camera.action.REVIEW", shown.getAction());
    assertTrue(shown.getBooleanExtra("com.google.android.apps.photos.api.secure_mode", false));
    assertArrayEquals(new long[] {ContentUris.parseId(shown.getData())},
        shown.getLongArrayExtra("com.google.android.apps.photos.api.secure_mode_ids"));
  }

  /** Hands the camera frames, with the image that its captures take, until done. */
  private static void await(BooleanSupplier done, CameraImage image) throws InterruptedException {
    for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
      CameraServiceModule.expose(ShadowTotalCaptureResult.newTotalCaptureResult(), image);
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  private static CameraCharacteristics camera(int facing) {
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    ShadowCameraCharacteristics camera = shadowOf(characteristics);
    camera.set(CameraCharacteristics.LENS_FACING, facing);
    camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
    camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
        new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
    camera.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
    camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
        .addOutputSize(new Size(640, 480)).addOutputSize(new Size(720, 480))
        .addOutputSize(0x21 /* BLOB: JPEG */, new Size(640, 480))
        .addOutputSize(0x23 /* YUV_420_888 */, new Size(640, 480))
        .addOutputSize(0x23, new Size(720, 480)).build());
    return characteristics;
  }

  /** A 640x480 JPEG of the camera's capture stream. */
  private static CameraImage jpeg() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, bytes);
    ByteBuffer buffer = ByteBuffer.wrap(bytes.toByteArray());
    Image.Plane plane = new Image.Plane() {
      @Override public int getRowStride() { return 0; }
      @Override public int getPixelStride() { return 0; }
      @Override public ByteBuffer getBuffer() { return buffer.duplicate(); }
    };
    return new CameraImage() {
      @Override public int getFormat() { return ImageFormat.JPEG; }
      @Override public int getWidth() { return 640; }
      @Override public int getHeight() { return 480; }
      @Override public long getTimestamp() { return 0; }
      @Override public List<PlaneData> planes() { return List.of(new PlaneData(plane)); }
      @Override public void close() {}
    };
  }
}
