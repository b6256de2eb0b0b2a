package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;
import java.io.File;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The capture screen and the storage: with no room left the indicator reads full, the shutter
 * takes no photo and the alert's action opens the storage settings; a memory card taken out while the
 * photos go to it sends the next one to the phone; with under three minutes of video left the indicator looks low in
 * video mode; a tap on the indicator opens the storage dialog, which reads as the status and its button opens the Files
 * app or the storage settings; the photo sizes that an older version kept count the photos left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class CaptureScreenStorageTest {
  @Test
  public void withTheStorageFullTheIndicatorSaysSoTheShutterTakesNoPhotoAndTheAlertOpensTheStorageSettings()
      throws InterruptedException {
    Application application = CaptureFragmentTest.addCameras();
    // 10 free blocks of 4096 bytes: less than the megabyte that the estimates count in.
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 10, 10);
    CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup().get();
    ViewfinderFragment viewfinder = (ViewfinderFragment) activity.getPeer().controller.findRootFragment()
        .getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
    ((TextureView) viewfinder.peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    ShadowLooper.idleMainLooper();
    CaptureFragment capture = viewfinder.peer().findCfpFragment().get();
    StorageIndicatorFragment indicator = (StorageIndicatorFragment) capture.getChildFragmentManager()
        .findFragmentById(R.id.top_layout_container).getChildFragmentManager()
        .findFragmentByTag("StorageIndicatorFragment");
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState
        && capture.getPeer().lowStorageStatus != null && indicator.getPeer().lowStorageStatus != null, null);

    StorageIndicatorView shown = (StorageIndicatorView) indicator.view;
    assertEquals("Storage full", shown.getContentDescription().toString());
    assertEquals(View.GONE, shown.peer().label.getVisibility());
    assertEquals(Optional.of(FeedbackErrorType.FULL_STORAGE),
        ((SystemFeedbackController) capture.getPeer().feedbackErrorInfo).pendingError);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.handFrames(100, CaptureFragmentTest.jpeg());
    assertEquals(List.of(), shadowOf(application).getBroadcastIntents());
    assertEquals(ui.readyUiState, ui.stateHolder.currentState);

    // The full storage's alert: its action opens the phone's storage settings, and the alert goes.
    FragmentManager dialogs = viewfinder.getChildFragmentManager();
    CaptureFragmentTest.await(() -> dialogs.findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG") != null, null);
    TextView action = dialogs.findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG").requireView().findViewById(R.id.feedback_secondary_button);
    assertEquals("Manage storage", action.getText().toString());
    action.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    assertNull(dialogs.findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG"));
  }

  /** The memory card chosen in the settings gives its own status at once: a full card reads full. */
  @Test
  public void theStatusFollowsTheMemoryCardChosenInTheSettings() throws InterruptedException {
    CaptureFragment capture = FullScreenSettingsJobsTest.startWithAMemoryCard(); // the phone has room
    StorageIndicatorView shown = storageIndicator(capture);
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 10, 10); // the card is full

    FullScreenSettingsJobsTest.openSettings(capture).findViewById(R.id.media_storage_sdrcard).performClick();
    CaptureFragmentTest.await(() -> shown.getContentDescription().toString().equals("Storage full"), null);

    assertEquals("Storage full", shown.getContentDescription().toString());
  }

  /** The status follows the storage that the photos go to: the phone's, once the full card chosen is out. */
  @Test
  public void aPhotoGoesToThePhoneOnceTheChosenMemoryCardIsTakenOut() throws InterruptedException {
    // The phone's storage has room; the card is full.
    ShadowStatFs.registerStats("/", 100_000, 50_000, 50_000);
    CaptureFragment capture = FullScreenSettingsJobsTest.startWithAMemoryCard();
    StorageIndicatorView shown = storageIndicator(capture);
    File card = Environment.getExternalStorageDirectory();
    ShadowStatFs.registerStats(card, 100_000, 10, 10);
    FullScreenSettingsJobsTest.openSettings(capture).findViewById(R.id.media_storage_sdrcard).performClick();
    CaptureFragmentTest.await(() -> shown.getContentDescription().toString().equals("Storage full"), null);
    Application application = (Application) capture.requireContext().getApplicationContext();

    ShadowEnvironment.setExternalStorageState(card, Environment.MEDIA_REMOVED);
    application.sendBroadcast(new Intent(Intent.ACTION_MEDIA_REMOVED, Uri.fromFile(card)));
    CaptureFragmentTest.await(() -> !shown.getContentDescription().toString().equals("Storage full"), null);
    assertEquals("1883 photos left", shown.getContentDescription().toString());
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    List<Intent> sent = shadowOf(application).getBroadcastIntents();
    CaptureFragmentTest.await(() -> sent.size() == 2, CaptureFragmentTest.jpeg());

    assertEquals("android.hardware.action.NEW_PICTURE", sent.get(1).getAction());
    assertEquals("external_primary", sent.get(1).getData().getPathSegments().get(0));
  }

  /**
   * With room for many photos but for under three minutes of the camera's 720p video, the indicator reads the photos
   * left on its normal look, and in video mode the time left on its low-storage look; its dialog says so.
   */
  @Test
  public void theIndicatorTurnsLowInVideoModeWhenUnderThreeMinutesOfVideoAreLeft() throws InterruptedException {
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
        30, CamcorderProfile.QUALITY_720P, 2, 2, 5_000_000, 30, 1280, 720, 3, 96_000, 48_000, 1));
    Application application = CaptureFragmentTest.addCameras();
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 20_480, 20_480); // 80 MB
    CaptureFragment capture = CaptureFragmentTest.launch(
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
    StorageIndicatorView shown = storageIndicator(capture);
    CaptureFragmentTest.await(() -> shown.getContentDescription() != null, null);
    assertEquals(R.drawable.storage_indicator_background_normal, shadowOf(shown.getBackground()).getCreatedFromResId());

    CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> shown.peer().label.getText().toString().contains(":"), null);
    assertEquals(R.drawable.storage_indicator_background_low, shadowOf(shown.getBackground()).getCreatedFromResId());

    // Its dialog counts the seconds left, and with no Files app its button opens the storage settings and closes it.
    View dialog = opensTheStorageDialog(capture, shown);
    assertEquals("46 seconds", text(dialog, R.id.storage_dialog_count) + " " + text(dialog, R.id.storage_dialog_unit));
    assertEquals("Storage is running low. Free up space in the storage settings.", text(dialog, R.id.storage_dialog_message));
    assertEquals("Manage storage", text(dialog, R.id.storage_dialog_action_button));
    dialog.findViewById(R.id.storage_dialog_action_button).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, shadowOf(capture.requireActivity()).getNextStartedActivity().getAction());
    assertNull(capture.getChildFragmentManager().findFragmentByTag("StorageDialogFragment"));
  }

  /** A tap on the indicator opens the storage dialog: the photos left, with room for more, no action; dismiss closes it. */
  @Test
  public void aTapOnTheIndicatorShowsTheSpaceLeftInADialog() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    StorageIndicatorView shown = storageIndicator(capture);
    CaptureFragmentTest.await(() -> shown.getContentDescription() != null, null);

    View dialog = opensTheStorageDialog(capture, shown);

    assertEquals("Space left", text(dialog, R.id.storage_dialog_title));
    assertEquals("1883 photos", text(dialog, R.id.storage_dialog_count) + " " + text(dialog, R.id.storage_dialog_unit));
    assertEquals("There is room for more photos and videos.", text(dialog, R.id.storage_dialog_message));
    assertEquals(View.GONE, dialog.findViewById(R.id.storage_dialog_action_button).getVisibility());
    dialog.findViewById(R.id.storage_dialog_dismiss_button).performClick();
    ShadowLooper.idleMainLooper();
    assertNull(capture.getChildFragmentManager().findFragmentByTag("StorageDialogFragment"));
    assertNull(shadowOf(capture.requireActivity()).getNextStartedActivity());
  }

  /** With the storage full and the Files app there, the dialog's button opens the Files app's clean tab and closes it. */
  @Test
  public void withTheStorageFullTheDialogsButtonOpensTheFilesApp() throws InterruptedException {
    Application application = CaptureFragmentTest.addCameras();
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 10, 10);
    ComponentName files = FilesAppIntentsTest.installFilesApp(application);
    CaptureFragment capture = CaptureFragmentTest.launch(
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
    StorageIndicatorView shown = storageIndicator(capture);
    CaptureFragmentTest.await(() -> shown.getContentDescription() != null, null);

    View dialog = opensTheStorageDialog(capture, shown);
    assertEquals("Free up space with Files", text(dialog, R.id.storage_dialog_title));
    assertEquals(View.VISIBLE, dialog.findViewById(R.id.storage_dialog_full_icon).getVisibility());
    assertEquals("Storage is full. Delete the files that you no longer need to keep taking photos and videos.",
        text(dialog, R.id.storage_dialog_message));
    assertEquals("Free up space", text(dialog, R.id.storage_dialog_action_button));
    dialog.findViewById(R.id.storage_dialog_action_button).performClick();
    ShadowLooper.idleMainLooper();

    Intent started = shadowOf(capture.requireActivity()).getNextStartedActivity();
    assertEquals("com.google.android.apps.nbu.files.LAUNCH_CLEAN_TAB", started.getAction());
    assertEquals(files, started.getComponent());
    assertNull(capture.getChildFragmentManager().findFragmentByTag("StorageDialogFragment"));
  }

  /**
   * The photo sizes that an older version of the app kept (a list of sizes, no records) are taken over at the start:
   * with 50 photos of 8 MB behind it, the indicator counts 10 photos left in 80 MB.
   */
  @Test
  public void thePhotoSizesKeptByAnOlderVersionCountThePhotosLeft() throws Exception {
    Application application = CaptureFragmentTest.addCameras();
    lhk legacy = LegacyEstimateHistory.DEFAULT_INSTANCE.m();
    legacy.p();
    lhr sizes = lhr.b.e(50);
    for (int i = 0; i < 50; i++) {
      sizes.add(8192);
    }
    ((LegacyEstimateHistory) legacy.b).legacyValues = sizes;
    lhk history = EstimateHistory.DEFAULT_INSTANCE.m();
    history.p();
    ((EstimateHistory) history.b).backHistory = (LegacyEstimateHistory) legacy.k();
    java.nio.file.Files.write(new File(application.getFilesDir(), "SizeEstimationHistory").toPath(),
        ((EstimateHistory) history.k()).toByteArray());
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 20_480, 20_480); // 80 MB
    CaptureFragment capture = CaptureFragmentTest.launch(
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
    StorageIndicatorView shown = storageIndicator(capture);
    CaptureFragmentTest.await(() -> shown.getContentDescription() != null, null);

    assertEquals("10", shown.peer().label.getText().toString());
  }

  /** Taps the storage indicator; gives the view of the storage dialog that stays open. */
  private static View opensTheStorageDialog(CaptureFragment capture, StorageIndicatorView indicator) {
    indicator.performClick();
    ShadowLooper.idleMainLooper();
    return capture.getChildFragmentManager().findFragmentByTag("StorageDialogFragment").requireView();
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private static StorageIndicatorView storageIndicator(CaptureFragment capture) {
    return (StorageIndicatorView) capture.getChildFragmentManager().findFragmentById(R.id.top_layout_container)
        .getChildFragmentManager().findFragmentByTag("StorageIndicatorFragment").requireView();
  }
}
