package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.os.UserHandle;
import android.provider.MediaStore;
import android.os.storage.StorageManager;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.apps.cameralite.capture.SecureCaptureActivity;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * The full-screen settings that the top bar's settings button opens over the capture screen: a choice in a row shows
 * there and reaches the capture screen; the rows follow the mode, the camera and the memory card; the links open their
 * pages; back or the exit button closes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class FullScreenSettingsJobsTest {
  /** Choosing the 3 s timer selects its button and the timer row reads 3s, as the capture screen's timer is. */
  @Test
  public void theSettingsShowTheChosenTimer() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    View settings = openSettings(capture);
    TextView label = settings.findViewById(R.id.timer_settings_button_label);
    View threeSeconds = settings.findViewById(R.id.timer_mode_3sec);

    threeSeconds.performClick();
    CaptureFragmentTest.await(() -> label.getText().toString().equals("3s"), null);

    assertEquals("3s", label.getText().toString());
    assertNotNull("its button shows an icon, tinted as chosen", ((ImageButton) threeSeconds).getDrawable());
    assertFalse(threeSeconds.isClickable());
    assertEquals(TimerMode.TIMER_THREE_SEC, capture.getPeer().timerMode);
  }

  /** Where the flags file offers night mode, On chosen in its row sets the camera up for night shots. */
  @Test
  public void theSettingsTurnNightModeOn() throws Exception {
    CaptureFragment capture = TopLayoutQuickSettingsTest.startWithNightModeAndHdr();
    openSettings(capture).findViewById(R.id.night_mode_on).performClick();
    CaptureFragmentTest.await(() -> capture.getPeer().nightMode == NightMode.NIGHT_MODE_ON, null);

    assertEquals(CameraFeature.NIGHT_MODE, TopLayoutQuickSettingsTest.readyCameraFeature(capture));
  }

  /** Where the flags file offers the location row, its On is stored and read back: the row reads On. */
  @Test
  public void theSettingsStoreTheSaveLocationChoice() throws Exception {
    CaptureFragment capture = startWithFlags("18");
    View settings = openSettings(capture);
    TextView label = settings.findViewById(R.id.save_location_mode_button_label);
    assertEquals(View.VISIBLE, settings.findViewById(R.id.save_location_setting).getVisibility());

    settings.findViewById(R.id.save_location_mode_on).performClick();
    // The settings page and the camera screen each read the stored settings on their own.
    CaptureFragmentTest.await(() -> label.getText().toString().equals("On")
        && capture.getPeer().userSettingsState.saveLocationMode == SaveLocationMode.SAVE_LOCATION_ON.getNumber(), null);

    assertEquals("On", label.getText().toString());
    assertEquals(SaveLocationMode.SAVE_LOCATION_ON.getNumber(), capture.getPeer().userSettingsState.saveLocationMode);
  }

  /** Turning face retouching on there reads On in its row, and the capture screen's next shots are retouched. */
  @Test
  public void theSettingsTurnFaceRetouchingOn() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    View settings = openSettings(capture);
    TextView label = settings.findViewById(R.id.retouch_settings_button_label);

    settings.findViewById(R.id.retouch_mode_soft).performClick();
    CaptureFragmentTest.await(() -> label.getText().toString().equals("On"), null);

    assertEquals("On", label.getText().toString());
    assertEquals(RetouchMode.RETOUCH_SOFT, capture.getPeer().retouchMode);
  }

  /** With a memory card in, the storage row shows; choosing the card there makes the capture screen save to it. */
  @Test
  public void theSettingsSaveToTheMemoryCard() throws InterruptedException {
    CaptureFragment capture = startWithAMemoryCard();
    View settings = openSettings(capture);
    TextView label = settings.findViewById(R.id.media_storage_button_label);
    assertEquals(View.VISIBLE, settings.findViewById(R.id.storage_setting).getVisibility());

    settings.findViewById(R.id.media_storage_sdrcard).performClick();
    CaptureFragmentTest.await(() -> label.getText().toString().equals("SD card"), null);

    assertEquals("SD card", label.getText().toString());
    assertEquals(StorageMode.MEDIA_STORAGE_SD_CARD, capture.getPeer().mediaStorageLocation);
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    List<Intent> sent = shadowOf(capture.requireActivity().getApplication()).getBroadcastIntents();
    CaptureFragmentTest.await(() -> !sent.isEmpty(), CaptureFragmentTest.jpeg());
    assertEquals("android.hardware.action.NEW_PICTURE", sent.get(0).getAction());
    assertEquals("1234-abcd", sent.get(0).getData().getPathSegments().get(0));
    // The gallery button's thumbnail loads in the background: the test ends once it shows, so that no late picture lays
    // out this test's window while the next test is set up (that setup fails on it: no application yet).
    ImageView gallery = capture.getPeer().viewManager.getShutterControlsFragment().getViewPeer().thumbnailButton;
    CaptureFragmentTest.await(() -> gallery.getDrawable() != null, null);
  }

  /** Taking the memory card out while the settings show hides the storage row; the settings stay open. */
  @Test
  public void theStorageRowGoesWithTheMemoryCard() throws InterruptedException {
    CaptureFragment capture = startWithAMemoryCard();
    View settings = openSettings(capture);
    View storage = settings.findViewById(R.id.storage_setting);
    assertEquals(View.VISIBLE, storage.getVisibility());

    File card = Environment.getExternalStorageDirectory();
    ShadowEnvironment.setExternalStorageState(card, Environment.MEDIA_REMOVED);
    capture.requireActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_REMOVED, Uri.fromFile(card)));
    CaptureFragmentTest.await(() -> storage.getVisibility() == View.GONE, null);

    assertEquals(View.GONE, storage.getVisibility());
    assertEquals(View.VISIBLE, capture.getPeer().viewManager.findOptionalFragment().get().fragment.N.getVisibility());
  }

  /** A tap on the open settings page reaches nothing beneath it: over the mode list's Video button, the camera stays on PHOTO. */
  @Test
  public void aTapOnTheSettingsPageReachesNothingBeneathIt() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    openSettings(capture);
    View video = ((ModeListScrollerFragment) capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment"))
        .getPeer().getModeListView().peer().modeButtons.get(CameraMode.VIDEO);

    tapThroughTheWindow(video);
    CaptureFragmentTest.handFrames(10, null);

    assertEquals(CameraMode.PHOTO, capture.getPeer().captureMode);
  }

  /** A tap at the view's middle, given to its window as a finger's touch is: it reaches whatever is on top there. */
  static void tapThroughTheWindow(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    View window = view.getRootView();
    long now = SystemClock.uptimeMillis();
    window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  /** With a flash unit on the back camera the flash row shows; On chosen there is the screen's flash and the top bar's. */
  @Test
  @Config(shadows = {CaptureScreenFlashTest.FlashShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
  public void theSettingsTurnTheFlashOn() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    View settings = openSettings(capture);
    TextView label = settings.findViewById(R.id.flash_mode_button_label);
    assertEquals(View.VISIBLE, settings.findViewById(R.id.flash_setting).getVisibility());

    settings.findViewById(R.id.flash_on_button).performClick();
    CaptureFragmentTest.await(() -> label.getText().toString().equals("On"), null);

    assertEquals("On", label.getText().toString());
    assertEquals(FlashMode.FLASH_ON, capture.getPeer().flashMode);
    settings.findViewById(R.id.exit_button).performClick();
    CaptureFragmentTest.handFrames(10, null);
    assertEquals("Flash on", capture.requireActivity().findViewById(R.id.quick_setting_icon).getContentDescription());
  }

  /**
   * In video mode the flash row offers off and torch only, and the timer, face retouching, aspect ratio and mirror
   * (where the flags file offers them) rows are gone.
   */
  @Test
  @Config(shadows = {CaptureScreenFlashTest.FlashShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
  public void theVideoSettingsOfferOffAndTorchOnly() throws Exception {
    CaptureFragment capture = startWithFlags("17", "26");
    CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> capture.getPeer().captureMode == CameraMode.VIDEO, null);
    View settings = openSettings(capture);

    assertEquals(View.GONE, settings.findViewById(R.id.timer_setting).getVisibility());
    assertEquals(View.GONE, settings.findViewById(R.id.face_retouch_setting).getVisibility());
    assertEquals(View.GONE, settings.findViewById(R.id.aspect_ratio_setting).getVisibility());
    assertEquals(View.GONE, settings.findViewById(R.id.mirror_setting).getVisibility());
    assertEquals(View.GONE, settings.findViewById(R.id.flash_on_button).getVisibility());
    assertEquals(View.GONE, settings.findViewById(R.id.flash_auto_button).getVisibility());
    assertEquals(View.VISIBLE, settings.findViewById(R.id.flash_off_button).getVisibility());
    settings.findViewById(R.id.flash_torch_button).performClick();
    CaptureFragmentTest.await(() -> capture.getPeer().flashMode == FlashMode.FLASH_TORCH, null);
    assertEquals(FlashMode.FLASH_TORCH, capture.getPeer().flashMode);
  }

  /** The front camera has no flash unit: its flash row offers off and on (the screen's light), and On is its flash. */
  @Test
  @Config(shadows = {CaptureScreenFlashTest.FlashShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
  public void theFrontCamerasSettingsOfferTheScreensFlash() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    ((ShutterControlsPanelView) capture.getChildFragmentManager().findFragmentById(R.id.shutter_controls_panel_container)
        .requireView()).getPeer().cameraSwitchButton.performClick();
    ShadowLooper.idleMainLooper();
    ((TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    CaptureFragmentTest.await(() -> capture.getPeer().activeCamera.facing == CameraFacing.FRONT, null);
    View settings = openSettings(capture);

    assertEquals(View.VISIBLE, settings.findViewById(R.id.flash_on_button).getVisibility());
    assertEquals(View.GONE, settings.findViewById(R.id.flash_auto_button).getVisibility());
    settings.findViewById(R.id.flash_on_button).performClick();
    CaptureFragmentTest.await(() -> capture.getPeer().flashMode == FlashMode.FLASH_ON, null);
    assertEquals(FlashMode.FLASH_ON, capture.getPeer().flashMode);
  }

  /** The header's Help and Privacy links have room on the screen and open the help page and the privacy policy in a browser. */
  @Test
  public void theLinksOpenTheHelpPageAndThePrivacyPolicy() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    openSettings(capture);
    ShadowActivity activity = shadowOf(capture.requireActivity());
    TextView helpLink = capture.requireActivity().findViewById(R.id.send_feedback);
    TextView privacyLink = capture.requireActivity().findViewById(R.id.settings_menu);
    assertTrue(helpLink.getWidth() > 0);
    assertTrue(privacyLink.getWidth() > 0);
    assertEquals("Help", helpLink.getText().toString());
    assertEquals("Privacy", privacyLink.getText().toString());

    helpLink.performClick();
    Intent help = activity.getNextStartedActivity();
    privacyLink.performClick();
    Intent privacy = activity.getNextStartedActivity();

    assertEquals(Intent.ACTION_VIEW, help.getAction());
    assertEquals("https://support.google.com/", help.getDataString());
    assertEquals(Intent.ACTION_VIEW, privacy.getAction());
    assertEquals("https://policies.google.com/privacy", privacy.getDataString());
  }

  /**
   * The settings page covers the camera screen; its rows read their titles, their options tell their choices apart
   * and say what they do; its links show once, those of the screen's orientation.
   */
  @Test
  public void theSettingsPageReadsItsRowsAndItsLinksOnce() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    View settings = openSettings(capture);
    View page = capture.getPeer().viewManager.findOptionalFragment().get().fragment.N;

    assertEquals(255, ((ColorDrawable) page.getBackground()).getAlpha());
    assertEquals("Face retouching", ((TextView) settings.findViewById(R.id.face_retouch_setting_value)).getText().toString());
    assertEquals("Timer", ((TextView) settings.findViewById(R.id.timer_setting_value)).getText().toString());
    assertEquals("Face retouching soft", settings.findViewById(R.id.retouch_mode_soft).getContentDescription());
    assertEquals("Close the settings", settings.findViewById(R.id.exit_button).getContentDescription());
    Set<Integer> pictures = new HashSet<>();
    for (int option : new int[] {R.id.timer_mode_off, R.id.timer_mode_3sec, R.id.timer_mode_10sec}) {
      pictures.add(shadowOf(((ImageButton) settings.findViewById(option)).getDrawable()).getCreatedFromResId());
    }
    assertEquals(3, pictures.size());
    for (String link : new String[] {"Open source licenses", "Help", "Privacy", "Back"}) {
      ArrayList<View> shown = new ArrayList<>();
      page.findViewsWithText(shown, link, View.FIND_VIEWS_WITH_TEXT);
      assertEquals(link, 1, shown.size());
    }
  }

  /**
   * The settings show their exit button (the back button only with the HDR details); it closes
   * them and gives the capture controls back to accessibility.
   */
  @Test
  public void theExitButtonClosesTheSettings() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    View settings = openSettings(capture);
    View topBar = capture.getPeer().viewManager.getTopLayoutFragment().fragment.N;
    assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, topBar.getImportantForAccessibility());
    // The list shows the exit button; the back button shows only with the HDR details.
    assertFalse(settings.findViewById(R.id.back_button).isShown());

    settings.findViewById(R.id.exit_button).performClick();
    ShadowLooper.idleMainLooper();

    assertEquals(View.GONE, capture.getPeer().viewManager.findOptionalFragment().get().fragment.N.getVisibility());
    assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, topBar.getImportantForAccessibility());
  }

  /** Back while the settings show closes them, not the camera. */
  @Test
  public void backClosesTheSettingsNotTheCamera() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    openSettings(capture);

    capture.getActivity().getOnBackPressedDispatcher().onBackPressed();
    ShadowLooper.idleMainLooper();

    assertEquals(View.GONE, capture.getPeer().viewManager.findOptionalFragment().get().fragment.N.getVisibility());
    assertFalse(capture.getActivity().isFinishing());
  }

  /** The lock-screen camera made again in video mode (a configuration change) takes a tap on its settings button. */
  @Test
  public void theLockScreenCameraMadeAgainInVideoTakesATapOnItsSettings() throws Exception {
    ActivityController<SecureCaptureActivity> secure =
        SecureCaptureReviewTest.start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE));
    CaptureFragment capture = secure.get().getPeer().controller.findCfpFragment();
    CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> capture.getPeer().captureMode == CameraMode.VIDEO, null);

    secure.recreate();
    ShadowLooper.idleMainLooper();
    ViewfinderFragment viewfinder = (ViewfinderFragment) secure.get().getPeer().controller.findRootFragment()
        .getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
    ((TextureView) viewfinder.peer().findViewfinder().getChildAt(0)).getSurfaceTextureListener()
        .onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    CaptureFragmentTest.await(() -> viewfinder.peer().findCfpFragment().isPresent()
        && viewfinder.peer().findCfpFragment().get().getPeer().captureMode == CameraMode.VIDEO, null);
    secure.get().findViewById(R.id.show_settings_button).performClick();
    ShadowLooper.idleMainLooper();

    FullScreenSettingsFragmentPeer settings =
        viewfinder.peer().findCfpFragment().get().getPeer().viewManager.findOptionalFragment().get();
    assertEquals(View.GONE, settings.getOrientationView().findViewById(R.id.timer_setting).getVisibility());
  }

  /** Where the flags file offers the aspect ratio, 16:9 chosen in its row sets the camera up again at 16:9. */
  @Test
  public void theSettingsSetTheCameraUpAtTheChosenAspectRatio() throws Exception {
    CaptureFragment capture = startWithFlags("17");
    View settings = openSettings(capture);

    settings.findViewById(R.id.aspect_ratio_mode_16_9).performClick();
    SetupStateMachine setup = capture.getPeer().setupStateMachine;
    CaptureFragmentTest.await(
        () -> setup.currentConfiguration().get().aspectRatioMode == AspectRatio.ASPECT_RATIO_16_9, null);

    assertEquals(AspectRatio.ASPECT_RATIO_16_9, setup.currentConfiguration().get().aspectRatioMode);
  }

  /** Where the flags file offers HDR, HDR turned on (as the top bar turns it on) reads HDR on in the settings' row. */
  @Test
  public void theHdrRowShowsTheHdrThatIsOn() throws Exception {
    CaptureFragment capture = startWithFlags("19");
    capture.getPeer().userSettings.setHdrMode(HdrMode.HDR_ON);
    CaptureFragmentTest.await(() -> capture.getPeer().hdrMode == HdrMode.HDR_ON, null);

    TextView label = openSettings(capture).findViewById(R.id.hdr_settings_button_label);
    CaptureFragmentTest.await(() -> label.getText().toString().equals("HDR on"), null);

    assertEquals("HDR on", label.getText().toString());
  }

  /** The settings page is titled Settings; where the flags file offers HDR, its row opens the HDR details, titled HDR. */
  @Test
  public void theSettingsAndTheHdrDetailsShowTheirTitles() throws Exception {
    View settings = openSettings(startWithFlags("19"));
    TextView title = settings.findViewById(R.id.settings_mode_title);
    assertEquals("Settings", title.getText().toString());

    settings.findViewById(R.id.device_rotation_target).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("HDR", title.getText().toString());
    // The details' pictures load in the background: the test ends once they are in, as the memory card's test does.
    ViewGroup cards = settings.findViewById(R.id.hdr_details_portrait).findViewById(R.id.card_list);
    CaptureFragmentTest.await(() -> IntStream.range(0, cards.getChildCount()).allMatch(card ->
        ((ImageView) cards.getChildAt(card).findViewById(R.id.option_thumbnail_image)).getDrawable() != null), null);
  }

  /** Where the flags file offers grid lines, 3x3 chosen in its row shows them over the viewfinder, and off hides them. */
  @Test
  public void theSettingsShowTheGridLinesOverTheViewfinder() throws Exception {
    CaptureFragment capture = startWithFlags("22");
    View settings = openSettings(capture);
    View grid = capture.getActivity().findViewById(R.id.grid_lines_overlay);

    settings.findViewById(R.id.grid_lines_3_3).performClick();
    CaptureFragmentTest.await(() -> grid.getVisibility() == View.VISIBLE, null);
    assertEquals(View.VISIBLE, grid.getVisibility());
    assertEquals(capture.getActivity().findViewById(R.id.viewfinder).getParent(), grid.getParent());
    // Drawn, the grid is two opaque vertical and two opaque horizontal lines across the view, at its thirds.
    List<String> lines = new ArrayList<>();
    grid.draw(new Canvas() {
      @Override
      public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
        lines.add(startX + "," + startY + "," + stopX + "," + stopY + " " + Integer.toHexString(paint.getColor()));
      }
    });
    float width = grid.getWidth();
    float height = grid.getHeight();
    assertTrue(width > 0 && height > 0);
    assertEquals(Set.of(width / 3 + ",0.0," + width / 3 + "," + height + " ffffffff",
        width * 2 / 3 + ",0.0," + width * 2 / 3 + "," + height + " ffffffff",
        "0.0," + height / 3 + "," + width + "," + height / 3 + " ffffffff",
        "0.0," + height * 2 / 3 + "," + width + "," + height * 2 / 3 + " ffffffff"), new HashSet<>(lines));
    assertEquals(4, lines.size());

    settings.findViewById(R.id.grid_lines_off).performClick();
    CaptureFragmentTest.await(() -> grid.getVisibility() == View.GONE, null);
    assertEquals(View.GONE, grid.getVisibility());
  }

  /** Starts the app anew with a flags file that turns the given device flags on; opens the capture screen as below. */
  static CaptureFragment startWithFlags(String... numbers) throws Exception {
    CaptureFragmentTest.startAnewWithFlags(
        Arrays.stream(numbers).map(number -> "com.google.android.apps.cameralite.device " + number + "=true").toArray(String[]::new));
    return startOnAFullCamera();
  }

  /** Opens the capture screen on a device whose back camera is of the full hardware level, with night mode's noise reduction modes. */
  static CaptureFragment startOnAFullCamera() throws Exception {
    Application application = CaptureFragmentTest.addCameras();
    shadowOf(application.getSystemService(CameraManager.class).getCameraCharacteristics("0")).set(
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
    shadowOf(application.getSystemService(CameraManager.class).getCameraCharacteristics("0")).set(
        CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES, new int[] {0, 1});
    return CaptureFragmentTest.launch(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
  }

  /** Opens the capture screen with a memory card (volume 1234-ABCD, with room) in; waits until the screen has found it. */
  static CaptureFragment startWithAMemoryCard() throws InterruptedException {
    ShadowStatFs.registerStats("/", 100_000, 50_000, 50_000);
    File card = Environment.getExternalStorageDirectory();
    ShadowEnvironment.setExternalStorageRemovable(card, true);
    ShadowEnvironment.setExternalStorageState(card, Environment.MEDIA_MOUNTED);
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
        new StorageVolumeBuilder("card", card, "Card", UserHandle.SYSTEM, Environment.MEDIA_MOUNTED)
            .setIsPrimary(false).setIsRemovable(true).setFsUuid("1234-ABCD").build());
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureFragmentTest.await(
        () -> capture.getPeer().sdCardAvailability == SdCardAvailability.SD_CARD_AVAILABILITY_AVAILABLE, null);
    return capture;
  }

  /** Taps the top bar's settings button; gives the settings of the screen's orientation. */
  static View openSettings(CaptureFragment capture) {
    capture.getActivity().findViewById(R.id.show_settings_button).performClick();
    ShadowLooper.idleMainLooper();
    return capture.getPeer().viewManager.findOptionalFragment().get().getOrientationView();
  }
}
