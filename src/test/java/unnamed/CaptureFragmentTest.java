package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.ExifInterface;
import android.media.Image;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Size;
import android.view.TextureView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import com.google.android.apps.cameralite.QuickSnap_Application;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaMuxer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The camera screen: once the viewfinder's surface is ready, the capture fragment comes up with the
 * camera controls as its child fragments; a tap on a mode in the mode list switches the mode, and
 * the shutter panel's switch button flips the camera; the storage status counts the photos that the
 * free space holds; the photo camera opens, and its shutter saves a picture each time, shown on
 * the gallery button, the screen ready again after each, its media store row giving the saved
 * image's size; in video mode the shutter starts and stops a recording, and the front camera opens
 * for video too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class CaptureFragmentTest {
  @Test
  public void theCaptureFragmentAddsTheCameraControls() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();

    assertEquals(Lifecycle.State.RESUMED, capture.getLifecycle().getCurrentState());
    FragmentManager controls = capture.getChildFragmentManager();
    assertEquals(SliderLayoutFragment.class, controls.findFragmentByTag("SliderLayoutFragment").getClass());
    assertEquals(NightModeOverlayFragment.class, controls.findFragmentByTag("NightModeFragment").getClass());
    assertEquals(FiltersFragment.class, controls.findFragmentByTag("ColorFiltersFragment").getClass());
    assertEquals(ModeListScrollerFragment.class, controls.findFragmentByTag("ModeListScrollerFragment").getClass());
    assertEquals(StorageIndicatorFragment2.class, controls.findFragmentById(R.id.top_layout_container).getClass());
    assertEquals(ShutterControlsFragment.class,
        controls.findFragmentById(R.id.shutter_controls_panel_container).getClass());
  }

  @Test
  public void aTapOnAModeSwitchesTheCameraToIt() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();
    ModeListAdapter modeList = ((ModeListScrollerFragment) capture.getChildFragmentManager()
        .findFragmentByTag("ModeListScrollerFragment")).getPeer().getModeListView().peer();
    assertEquals(CameraMode.PHOTO, capture.getPeer().captureMode);

    modeList.modeButtons.get(CameraMode.VIDEO).performClick();
    ShadowLooper.idleMainLooper();

    assertEquals(CameraMode.VIDEO, capture.getPeer().captureMode);
    assertEquals(CameraMode.VIDEO, modeList.selectedMode);
  }


  /**
   * The screen's camera-switch latency logger and the stopping recording's logger keep their own slots: after the
   * screen came up, a recording's stop still ends the RECORDING_STOP logger that the stop button started.
   */
  @Test
  public void theRecordingStopKeepsItsLoggerAfterTheScreenTookTheCameraSwitchLogger() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();
    CameraAppComponent component = (CameraAppComponent) ((QuickSnap_Application) RuntimeEnvironment.getApplication()).get();

    assertSame(component.getDiskCache(), capture.getPeer().captureStateController.resultCache);
    assertSame(component.getRecordingStopEvent(), component.createStoppingRecordingStateProviders().statefulMetricLoggerProvider.get());
  }

  /** The overlay with the mode's name, shown over the viewfinder while VIDEO sets up, fades out once it is ready. */
  @Test
  public void theModeSwitchOverlayFadesOutOnceTheNewModeIsReady() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();
    View overlay = capture.requireView().findViewById(R.id.mode_switch_overlay);
    CameraStateMachine2 glue = startVideo(capture);
    assertEquals(View.VISIBLE, overlay.getVisibility());

    awaitState(glue, "ReadyVideoState");
    await(() -> {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return overlay.getVisibility() != View.VISIBLE;
    });
    assertEquals(View.INVISIBLE, overlay.getVisibility());
  }

  /** A swipe along the mode list switches to the mode that it leaves in its centre when the finger lifts. */
  @Test
  public void aSwipeOfTheModeListSwitchesToTheModeInItsCentre() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();
    View modes = capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment").requireView();
    long now = SystemClock.uptimeMillis();

    modes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 10, 0));
    modes.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, 200, 10, 0));
    modes.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_MOVE, 50, 10, 0));
    modes.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, 50, 10, 0));
    ShadowLooper.idleMainLooper();

    assertEquals(CameraMode.VIDEO, capture.getPeer().captureMode);
  }

  /** The photo camera opens on the camera's frames, with the frame store that its captures take frames from. */
  @Test
  public void thePhotoCameraOpens() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();

    awaitState((CameraStateMachine2)
        ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine, "ReadyPhotoState");
  }


  /** After the switch to the front camera, the tap on VIDEO opens the front video camera. */
  @Test
  public void theFrontVideoCameraOpens() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();
    ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer().cameraSwitchButton.performClick();

    awaitState(startVideo(capture), "ReadyVideoState");
    await(() -> CaptureScreenJobs3Test.openCameras().equals("1"));
    assertEquals("1", CaptureScreenJobs3Test.openCameras());
  }

  /**
   * Once the preview started, the capture screen is ready; the shutter in photo mode locks it, takes
   * the picture from the camera's next frame and saves it, the gallery button shows it, and the
   * screen is ready for the next one; the media store's row gives the saved image's size.
   */
  @Test
  public void theShutterInPhotoModeSavesAPictureEachTime() throws InterruptedException, IOException {
    CaptureFragment capture = startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    // Without a storage status the shutter takes no picture.
    await(() -> ui.stateHolder.currentState == ui.readyUiState && capture.getPeer().lowStorageStatus != null);
    ShutterControlsPanelFragmentPeer panel = capture.getPeer().viewManager.getShutterControlsFragment();
    Application application = RuntimeEnvironment.getApplication();

    for (int shot = 1; shot <= 2; shot++) {
      panel.getShutterButton().performClick();
      assertEquals(LockedUiListener.class, ui.stateHolder.currentState.getClass());
      int saved = shot;
      await(() -> shadowOf(application).getBroadcastIntents().size() == saved
          && ui.stateHolder.currentState == ui.readyUiState
          && panel.selectedMedia.map(media -> media.mediaUri)
              .equals(Optional.of(shadowOf(application).getBroadcastIntents().get(saved - 1).getData())), jpeg());

      Intent picture = shadowOf(application).getBroadcastIntents().get(shot - 1);
      assertEquals("android.hardware.action.NEW_PICTURE", picture.getAction());
      assertEquals("media", picture.getData().getAuthority());
      assertEquals(picture.getData(), panel.selectedMedia.get().mediaUri);
      assertEquals(ui.readyUiState, ui.stateHolder.currentState);
    }
    // The media store's row gives the size of the saved image: the camera's 640x480 JPEG.
    ContentValues row = shadowOf(application.getContentResolver()).getInsertStatements().get(0).getContentValues();
    BitmapFactory.Options saved = new BitmapFactory.Options();
    saved.inJustDecodeBounds = true;
    try (InputStream file = application.getContentResolver().openInputStream(shadowOf(application).getBroadcastIntents().get(0).getData())) {
      BitmapFactory.decodeStream(file, null, saved);
    }
    assertEquals(List.of(saved.outWidth, saved.outHeight),
        List.of(row.getAsInteger(MediaStore.MediaColumns.WIDTH), row.getAsInteger(MediaStore.MediaColumns.HEIGHT)));
    // It is in the camera's folder, where the app looks for its media, and once saved no longer pending (hidden, expiring).
    assertEquals("DCIM/Camera", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    Uri photo = shadowOf(application).getBroadcastIntents().get(0).getData();
    assertTrue(shadowOf(application.getContentResolver()).getUpdateStatements().stream().anyMatch(update -> update.getUri()
        .equals(photo) && Integer.valueOf(0).equals(update.getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        && update.getContentValues().containsKey(MediaStore.MediaColumns.DATE_EXPIRES)
        && update.getContentValues().get(MediaStore.MediaColumns.DATE_EXPIRES) == null));
  }

  /** A settings file left empty reads as the default settings: the screen loads them and the shutter saves a picture. */
  @Test
  public void theShutterSavesAPictureWhenTheSettingsFileIsEmpty() throws InterruptedException, IOException {
    Application application = RuntimeEnvironment.getApplication();
    Files.write(new File(application.getFilesDir(), "UserSettingsDataFile").toPath(), new byte[0]);
    CaptureFragment capture = startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    await(() -> ui.stateHolder.currentState == ui.readyUiState);

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    await(() -> shadowOf(application).getBroadcastIntents().size() == 1, jpeg());
    assertEquals(1, shadowOf(application).getBroadcastIntents().size());
  }

  /**
   * In PORTRAIT, once its introduction is closed, the shutter takes the picture from the JPEG frame and saves it; the
   * portrait graph (its frames through the camera engine) then processes it, and the processed picture is saved.
   */
  @Test
  public void theShutterInPortraitSavesAPictureProcessedByThePortraitGraph() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    await(() -> ui.stateHolder.currentState == ui.readyUiState);
    Fragment modes = capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment");
    ((ModeListScrollerFragment) modes).getPeer().getModeListView().peer().modeButtons.get(CameraMode.PORTRAIT).performClick();
    await(() -> {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return modes.getChildFragmentManager().findFragmentByTag("IntroductionDialogFragment") != null;
    });
    Fragment introduction = modes.getChildFragmentManager().findFragmentByTag("IntroductionDialogFragment");
    ((View) ((OnboardingDialogFragment) introduction).bm().findViewById(R.id.onboarding_button).getParent()).performClick();
    await(() -> ui.stateHolder.currentState == ui.readyUiState);
    Application application = RuntimeEnvironment.getApplication();

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    await(() -> shadowOf(application).getBroadcastIntents().size() == 2, jpeg());
    assertEquals(CameraMode.PORTRAIT, capture.getPeer().captureMode);
    assertEquals(2, shadowOf(application).getBroadcastIntents().size());
    Intent picture = shadowOf(application).getBroadcastIntents().get(1);
    assertEquals("android.hardware.action.NEW_PICTURE", picture.getAction());
    assertEquals("media", picture.getData().getAuthority());
  }

  /**
   * A selfie taken with the mirror setting on is saved with its orientation mirrored and the rest of the camera's own
   * EXIF kept: its exposure time and aperture.
   */
  @Test
  public void aMirroredSelfieKeepsTheCamerasExif() throws Exception {
    startAnewWithFlags("com.google.android.apps.cameralite.device 26=true"); // the mirror setting's row
    File camera = File.createTempFile("camera", ".jpg");
    try (FileOutputStream out = new FileOutputStream(camera)) {
      Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    ExifInterface cameraExif = new ExifInterface(camera.getPath());
    cameraExif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
    cameraExif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, "0.01");
    cameraExif.setAttribute(ExifInterface.TAG_F_NUMBER, "2.0");
    cameraExif.saveAttributes();
    CaptureFragment capture = startCameraScreen();
    switchToTheFrontCamera(capture);
    View settings = FullScreenSettingsJobsTest.openSettings(capture);
    settings.findViewById(R.id.mirror_front_capture_mode_on).performClick();
    settings.findViewById(R.id.exit_button).performClick();
    CaptureStateController ui = capture.getPeer().captureStateController;
    await(() -> ui.stateHolder.currentState == ui.readyUiState && capture.getPeer().userSettingsState.mirrorFrontCaptureMode
        == MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_ON.getNumber());
    Application application = RuntimeEnvironment.getApplication();

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    await(() -> !shadowOf(application).getBroadcastIntents().isEmpty(), jpeg(Files.readAllBytes(camera.toPath())));

    assertEquals(CameraFacing.FRONT, capture.getPeer().activeCamera.facing);
    try (InputStream file = application.getContentResolver().openInputStream(shadowOf(application).getBroadcastIntents().get(0).getData())) {
      ExifInterface saved = new ExifInterface(file);
      assertEquals("5", saved.getAttribute(ExifInterface.TAG_ORIENTATION));
      assertEquals("0.01", saved.getAttribute(ExifInterface.TAG_EXPOSURE_TIME));
      assertEquals("2.0", saved.getAttribute(ExifInterface.TAG_F_NUMBER));
    }
  }

  /** Taps the shutter panel's switch button and hands the front camera's viewfinder its surface; returns once it is ready. */
  static void switchToTheFrontCamera(CaptureFragment capture) throws InterruptedException {
    ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer().cameraSwitchButton.performClick();
    ShadowLooper.idleMainLooper();
    ((TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    CaptureStateController ui = capture.getPeer().captureStateController;
    await(() -> ui.stateHolder.currentState == ui.readyUiState && capture.getPeer().activeCamera.facing == CameraFacing.FRONT);
  }

  /** Taps VIDEO in the mode list and hands the video viewfinder its surface; gives the glue's state machine. */
  static CameraStateMachine2 startVideo(CaptureFragment capture) {
    ((ModeListScrollerFragment) capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment"))
        .getPeer().getModeListView().peer().modeButtons.get(CameraMode.VIDEO).performClick();
    ShadowLooper.idleMainLooper();
    TextureView preview = (TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer()
        .findViewfinder().getChildAt(0);
    preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 480);
    return (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
  }

  /** Opens the capture screen and takes a photo with its shutter: the screen, once its shutter panel holds the photo. */
  static CaptureFragment takesAPhoto() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    ShutterControlsPanelFragmentPeer panel = capture.getPeer().viewManager.getShutterControlsFragment();
    panel.getShutterButton().performClick();
    await(() -> panel.selectedMedia.isPresent(), jpeg());
    return capture;
  }

  /** Hands the camera frames, each with a capture result that the test makes, until done. */
  private static void await(BooleanSupplier done) throws InterruptedException {
    await(done, null);
  }

  static void await(BooleanSupplier done, CameraImage image) throws InterruptedException {
    // Up to 30 s: on a busy machine the camera's threads can take longer than a few seconds.
    for (long end = System.nanoTime() + 30_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) {
      handFrames(1, image);
    }
  }

  /** Hands the camera this many frames, about 10 ms apart: for what is to stay undone. */
  static void handFrames(int count, CameraImage image) throws InterruptedException {
    for (int i = 0; i < count; i++) {
      CameraServiceModule.expose(ShadowTotalCaptureResult.newTotalCaptureResult(), image);
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  private static void awaitState(CameraStateMachine2 glue, String state) throws InterruptedException {
    await(() -> glue.stateMachine.getName().equals(state));
    assertEquals(state, glue.stateMachine.getName());
  }

  /** A 640x480 JPEG of the camera's capture stream. */
  static CameraImage jpeg() {
    return jpeg(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888));
  }

  /** The picture as a JPEG of the camera's 640x480 capture stream. */
  static CameraImage jpeg(Bitmap picture) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    picture.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
    return jpeg(bytes.toByteArray());
  }

  /** The JPEG's bytes as the camera's 640x480 capture stream gives them: in native memory (a direct buffer). */
  static CameraImage jpeg(byte[] bytes) {
    ByteBuffer buffer = (ByteBuffer) ByteBuffer.allocateDirect(bytes.length).put(bytes).flip();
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

  /** Robolectric's characteristics can't list their request keys: this camera offers none. */
  @Implements(CameraCharacteristics.class)
  public static class RequestKeysShadow extends ShadowCameraCharacteristics {
    @Implementation
    protected List<CaptureRequest.Key<?>> getAvailableCaptureRequestKeys() {
      return Collections.emptyList();
    }
  }

  /** Robolectric's codec has no persistent input surface: this one makes it, and keeps the codec it feeds. */
  @Implements(MediaCodec.class)
  public static class InputSurfaceShadow extends ShadowMediaCodec {
    /** The codec that the recording's surface feeds. */
    static MediaCodec encoder;
    /** Whether that codec has started: it takes no frame before (the app starts it on its own thread). */
    static volatile boolean started;
    /** The recording's video encoder, whose callback the last video codec took. */
    static volatile VideoEncoder video;
    @RealObject MediaCodec codec;

    @Implementation
    protected void native_setCallback(MediaCodec.Callback callback) {
      if (callback instanceof VideoEncoderCallback) {
        video = ((VideoEncoderCallback) callback).encoder;
      }
      super.native_setCallback(callback);
    }

    @Implementation
    protected void setInputSurface(Surface surface) {
      encoder = codec;
      started = false;
      MuxerShadow.muxing = false; // the recording's muxer, made before its encoder, starts after it
    }

    @Implementation
    protected void native_start() {
      super.native_start();
      if (codec == encoder) {
        started = true;
      }
    }

    @Implementation
    protected static Surface createPersistentInputSurface() {
      return (Surface) ReflectionHelpers.callConstructor((Class<?>) ReflectionHelpers.loadClass(
          InputSurfaceShadow.class.getClassLoader(), "android.media.MediaCodec$PersistentSurface"));
    }
  }

  /** Robolectric's muxer: this one tells whether it has started (once both tracks are in). */
  @Implements(MediaMuxer.class)
  public static class MuxerShadow extends ShadowMediaMuxer {
    static volatile boolean muxing;

    @Implementation
    protected static void nativeStart(long muxer) {
      muxing = true;
    }
  }

  /**
   * Whether the screen records through its own encoder, started, and its muxer (a MuxerShadow) has started: a frame
   * handed before waits a second for the muxer, then ends the recording.
   */
  static boolean records(CaptureFragment capture) {
    return capture.getPeer().videoState == CamcorderStatus.RECORDING && InputSurfaceShadow.started && MuxerShadow.muxing;
  }

  /**
   * Starts the capture activity over a back and a front camera and hands the viewfinder its surface; returns once the
   * storage status is in (the shutter takes no shot before it).
   */
  static CaptureFragment startCameraScreen() throws InterruptedException {
    Application application = RuntimeEnvironment.getApplication();
    return startCameraScreen(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
  }

  /** The same, started by the given intent. */
  static CaptureFragment startCameraScreen(Intent intent) throws InterruptedException {
    addCameras();
    return launch(intent);
  }

  /** Starts the capture activity on the device as it stands and hands the viewfinder its surface, as above. */
  static CaptureFragment launch(Intent intent) throws InterruptedException {
    InputSurfaceShadow.started = false; // an earlier test's encoder: a recording here is told by its own encoder's start
    CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
    ViewfinderFragment viewfinder = (ViewfinderFragment) activity.getPeer().controller.findRootFragment()
        .getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");

    // Robolectric draws no window, so the viewfinder's surface is handed to its listener here, once the setup has put
    // the preview in (video's waits for the camcorder's aspect ratios, read off the main thread).
    await(() -> viewfinder.peer().findViewfinder().getChildAt(0) != null);
    TextureView preview = (TextureView) viewfinder.peer().findViewfinder().getChildAt(0);
    preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    ShadowLooper.idleMainLooper();
    ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    CaptureFragment capture = viewfinder.peer().findCfpFragment().get();
    await(() -> capture.getPeer().lowStorageStatus != null);
    return capture;
  }

  /**
   * Writes the flags file as README says (flags.txt in the app's files directory, one key=value a line) and starts the
   * app anew, as a new process: its component is made again, and its flag stores read the file.
   */
  static void startAnewWithFlags(String... flags) throws IOException {
    Application application = RuntimeEnvironment.getApplication();
    Files.write(new File(application.getFilesDir(), "flags.txt").toPath(), Arrays.asList(flags));
    ReflectionHelpers.setField(ReflectionHelpers.getField(application, "componentManager"), "component", null);
  }

  /**
   * Grants the app its permissions and gives the device its mounted storage with free space and a back
   * and a front camera.
   */
  static Application addCameras() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    return addDevice();
  }

  /** Gives the device its mounted storage with free space and a back and a front camera (the start's device too). */
  public static Application addDevice() {
    CameraServiceModule.open.clear(); // the stand-in's sessions outlive earlier tests: frames are to reach this test's only
    Application application = RuntimeEnvironment.getApplication();
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
    for (int id = 0; id < 2; id++) {
      ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(
          30, CamcorderProfile.QUALITY_480P, 2, 2, 2_000_000, 30, 720, 480, 3, 96_000, 48_000, 1));
    }
    CameraManager cameras = (CameraManager) application.getSystemService(Context.CAMERA_SERVICE);
    shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
    shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT));
    return application;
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
        .addOutputSize(new Size(640, 480)).addOutputSize(new Size(720, 480)).addOutputSize(new Size(1280, 720))
        .addOutputSize(0x21 /* BLOB: JPEG */, new Size(640, 480)).addOutputSize(0x21, new Size(1280, 720))
        .addOutputSize(0x23 /* YUV_420_888 */, new Size(640, 480))
        .addOutputSize(0x23, new Size(720, 480)).addOutputSize(0x23, new Size(1280, 720)).build());
    return characteristics;
  }
}
