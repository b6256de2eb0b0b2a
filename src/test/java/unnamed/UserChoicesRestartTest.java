package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The user's choices on the capture screen are kept in the settings file: they hold when the camera screen is
 * closed and opened again, and when the app's process starts anew (only the timer is cleared then); a first start
 * has the defaults, and an old settings file is migrated; a photo for another app leaves them as they are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureScreenFlashTest.FlashShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class UserChoicesRestartTest {
  /** Face retouching and the timer chosen in the settings are in force when the camera screen is opened again. */
  @Test
  public void theChoicesHoldWhenTheCameraScreenIsOpenedAgain() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    choose(capture, R.id.retouch_mode_soft, R.id.timer_mode_3sec);

    CaptureFragment again = startAgain(capture, false);

    assertEquals(RetouchMode.RETOUCH_SOFT, again.getPeer().retouchMode);
    assertEquals(TimerMode.TIMER_THREE_SEC, again.getPeer().timerMode);
  }

  /**
   * A new process reads the flash, face retouching and the memory card back from the settings file; a fresh start
   * clears the timer.
   */
  @Test
  public void aNewProcessReadsTheChoicesFromTheFileButNotTheTimer() throws Exception {
    CaptureFragment capture = FullScreenSettingsJobsTest.startWithAMemoryCard();
    choose(capture, R.id.flash_on_button, R.id.retouch_mode_soft, R.id.media_storage_sdrcard, R.id.timer_mode_3sec);

    CaptureFragment again = startAgain(capture, true);

    assertEquals(FlashMode.FLASH_ON, again.getPeer().flashMode);
    assertEquals(RetouchMode.RETOUCH_SOFT, again.getPeer().retouchMode);
    assertEquals(StorageMode.MEDIA_STORAGE_SD_CARD, again.getPeer().mediaStorageLocation);
    assertEquals(TimerMode.TIMER_OFF, again.getPeer().timerMode);
  }

  /** On a first start the settings are the defaults: flash, face retouching and timer off, photos kept on the phone. */
  @Test
  public void aFirstStartHasTheDefaults() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    View settings = FullScreenSettingsJobsTest.openSettings(capture);

    assertEquals("Off", ((TextView) settings.findViewById(R.id.flash_mode_button_label)).getText().toString());
    assertEquals("Off", ((TextView) settings.findViewById(R.id.retouch_settings_button_label)).getText().toString());
    assertEquals("Off", ((TextView) settings.findViewById(R.id.timer_settings_button_label)).getText().toString());
    assertEquals(FlashMode.FLASH_OFF, capture.getPeer().flashMode);
    assertEquals(RetouchMode.RETOUCH_OFF, capture.getPeer().retouchMode);
    assertEquals(TimerMode.TIMER_OFF, capture.getPeer().timerMode);
    assertEquals(StorageMode.MEDIA_STORAGE_INTERNAL, capture.getPeer().mediaStorageLocation);
  }

  /** A settings file of the old version keeps its flash choice: the migration moves it to the flash settings. */
  @Test
  public void anOldSettingsFileKeepsItsFlash() throws Exception {
    MessageBuilder2 builder = CameraSettings3.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    CameraSettings3 old = (CameraSettings3) builder.instance;
    old.aspectRatio = 1;
    old.exposureCompensation = FlashMode.FLASH_ON.getNumber(); // the deprecated flash: field 1
    Application application = RuntimeEnvironment.getApplication();
    try (FileOutputStream out = new FileOutputStream(new File(application.getFilesDir(), "UserSettingsDataFile"))) {
      builder.build().writeTo(out);
    }

    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureFragmentTest.await(() -> capture.getPeer().flashMode == FlashMode.FLASH_ON, null);

    assertEquals(FlashMode.FLASH_ON, capture.getPeer().flashMode);
  }

  /** A photo for another app keeps its flash to itself and takes no face retouching: the camera's own choices stay. */
  @Test
  public void aPhotoForAnotherAppLeavesTheCamerasChoices() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    View settings = FullScreenSettingsJobsTest.openSettings(capture);
    settings.findViewById(R.id.flash_on_button).performClick();
    CaptureFragmentTest.await(() -> capture.getPeer().flashMode == FlashMode.FLASH_ON, null);
    settings.findViewById(R.id.retouch_mode_soft).performClick();
    CaptureFragmentTest.handFrames(20, null);

    assertEquals(RetouchMode.RETOUCH_OFF, capture.getPeer().retouchMode);
    CaptureFragment again = startAgain(capture, false);
    CaptureFragmentTest.handFrames(20, null);
    assertEquals(FlashMode.FLASH_OFF, again.getPeer().flashMode);
  }

  /**
   * Night mode, the aspect ratio, the grid lines, the mirror and the save location chosen in the settings come back from
   * the settings file in a new process whose flags file still offers them.
   */
  @Test
  public void aNewProcessReadsTheFlaggedChoicesFromTheFile() throws Exception {
    String[] flags = {"14", "17", "18", "22", "26"};
    CaptureFragment capture = FullScreenSettingsJobsTest.startWithFlags(flags);
    choose(capture, R.id.night_mode_on, R.id.aspect_ratio_mode_16_9, R.id.grid_lines_3_3,
        R.id.mirror_front_capture_mode_on, R.id.save_location_mode_on, R.id.timer_mode_3sec);

    CaptureFragment again = startAgain(capture, true, flags);
    CaptureFragmentTest.await(() -> again.getPeer().aspectRatio == AspectRatio.ASPECT_RATIO_16_9, null);
    // The camera, set up anew at the restored choices, opens in night mode once the viewfinder has its surface.
    assertEquals(CameraFeature.NIGHT_MODE, TopLayoutQuickSettingsTest.readyCameraFeature(again));

    assertEquals(NightMode.NIGHT_MODE_ON, again.getPeer().nightMode);
    assertEquals(AspectRatio.ASPECT_RATIO_16_9, again.getPeer().aspectRatio);
    assertEquals(View.VISIBLE, again.requireActivity().findViewById(R.id.grid_lines_overlay).getVisibility());
    assertEquals(MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_ON.getNumber(), again.getPeer().userSettingsState.mirrorFrontCaptureMode);
    assertEquals(SaveLocationMode.SAVE_LOCATION_ON.getNumber(), again.getPeer().userSettingsState.saveLocationMode);
  }

  /** Taps each of the given buttons on the settings screen, the 3 s timer last; waits until the file holds it. */
  private static void choose(CaptureFragment capture, int... buttons) throws InterruptedException {
    View settings = FullScreenSettingsJobsTest.openSettings(capture);
    for (int button : buttons) {
      settings.findViewById(button).performClick();
    }
    File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "UserSettingsDataFile");
    // Each choice stores all of them; the timer is stored in the file's flashMode field.
    CaptureFragmentTest.await(() -> {
      try {
        return ProtoMessage.parseFrom(CameraSettings3.DEFAULT_INSTANCE, Files.readAllBytes(file.toPath())).flashMode
            == TimerMode.TIMER_THREE_SEC.getNumber();
      } catch (IOException e) {
        return false;
      }
    }, null);
  }

  /**
   * Destroys the capture activity and starts it again over the same cameras; in a new process the application's
   * component, and with it each store, is made anew.
   */
  private static CaptureFragment startAgain(CaptureFragment capture, boolean newProcess, String... flags)
      throws Exception {
    Activity activity = capture.requireActivity();
    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    instrumentation.callActivityOnPause(activity);
    instrumentation.callActivityOnStop(activity);
    instrumentation.callActivityOnDestroy(activity);
    ShadowLooper.idleMainLooper();
    Application application = RuntimeEnvironment.getApplication();
    if (newProcess) {
      ReflectionHelpers.setField(ReflectionHelpers.getField(application, "componentManager"), "component", null);
    }
    CameraManager cameras = (CameraManager) application.getSystemService(Context.CAMERA_SERVICE);
    shadowOf(cameras).removeCamera("0");
    shadowOf(cameras).removeCamera("1");
    return flags.length == 0 ? CaptureFragmentTest.startCameraScreen() : FullScreenSettingsJobsTest.startWithFlags(flags);
  }
}
