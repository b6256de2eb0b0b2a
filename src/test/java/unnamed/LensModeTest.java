package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.apps.cameralite.QuickSnap_Application;
import com.google.android.apps.cameralite.capture.SecureCaptureActivity;
import com.google.android.libraries.lens.nbu.api.launcher.LensLauncherActivity;
import com.google.android.libraries.lens.nbu.api.launcher.LensLauncherActivityTest;
import com.google.android.libraries.lens.nbu.ui.LensFragment;
import com.google.android.libraries.lens.nbu.ui.LensScreensTest;
import com.google.android.libraries.lens.nbu.ui.result.ResultImageLayout;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The camera's lens mode: its shot opens the lens screen on the picture, from the lock screen once it is unlocked. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class LensModeTest {
  /** A shot in the lens mode opens the lens screen on the picture taken. */
  @Test
  public void aLensShotOpensTheLensScreenOnThePicture() throws Exception {
    Intent lens = lensShot();
    assertEquals(LensLauncherActivity.class.getName(), lens.getComponent().getClassName());
    BitmapFactory.Options picture = new BitmapFactory.Options();
    picture.inJustDecodeBounds = true;
    try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(lens.getData())) {
      BitmapFactory.decodeStream(in, null, picture);
    }
    assertEquals(List.of(640, 480), List.of(picture.outWidth, picture.outHeight));
  }

  /**
   * The lens screen opened by a lens shot shows its camera page, which takes the picture and shows it in its result view;
   * when its recognition of the shot fails (no server here), it shows its retry page: its button and picture.
   */
  @Test
  public void theLensScreenShowsTheLensShotsPictureAndItsRetryPageWhenRecognitionFails() throws Exception {
    LensLauncherActivity lens = lensScreenOnAShot().get();
    ResultImageLayout result = lens.findViewById(R.id.image_layout);
    assertTrue(FragmentManager.findFragment(result).getParentFragment() instanceof LensFragment);
    Drawable picture = result.peer().imageView.getDrawable();
    assertEquals(List.of(640, 480), List.of(picture.getIntrinsicWidth(), picture.getIntrinsicHeight()));
    assertTrue(lens.findViewById(R.id.lens_retry_button).isShown());
    assertNotNull(((ImageView) lens.findViewById(R.id.lens_retry_image)).getDrawable());
  }

  /** The lens screen that a lens shot opens logs that it was entered from the camera. */
  @Test
  public void theLensScreenLogsThatALensShotEnteredItFromTheCamera() throws Exception {
    lensScreenOnAShot();
    assertTrue(ShadowLog.getLogsForTag("SingletonLogger").stream()
        .anyMatch(log -> log.msg.startsWith("LENS_NBU_ENTRY_CAMERA_GO")));
  }

  /** A translation language picked on the lens screen's result loads the result again, translated. */
  @Test
  public void aLanguagePickedOnTheResultLoadsItAgainTranslated() throws Exception {
    LensLauncherActivity lens = lensScreenOnAShot().get();
    ModeButtonsFragment result = FragmentManager.findFragment(lens.findViewById(R.id.image_layout));
    AtomicReference<LensState> state = result.getPeer().resultSource.state;
    assertTrue(shadowOf(lens).clickMenuItem(R.id.results_menu_languages));
    Fragment results = lens.getSupportFragmentManager().findFragmentById(
        com.google.android.libraries.lens.nbu.api.launcher.R.id.lens_launcher_results_fragment);
    CaptureFragmentTest.await(() -> {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return results.getChildFragmentManager().findFragmentByTag("LensLanguagePickerFragment") != null;
    }, null);
    ListView languages = ((AlertDialog) ((BaseDialogFragment) results.getChildFragmentManager()
        .findFragmentByTag("LensLanguagePickerFragment")).bm()).getListView();
    for (int i = 0; i < languages.getCount(); i++) {
      if ("French".equals(languages.getItemAtPosition(i))) {
        shadowOf(languages).performItemClick(i);
      }
    }
    CaptureFragmentTest.await(() -> {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return state.get().loadingState == 3;
    }, null);
    assertEquals(List.of(3, 2), List.of(state.get().loadingState, state.get().translateToggleState));
    // Its recognition ends too (fails here, with no server), so none of it reaches a later test.
    CaptureFragmentTest.await(() -> {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return state.get().loadingState == 2;
    }, null);
  }

  /**
   * Two lens shots in a row from the camera screen each show their picture on the result page: the second lens screen,
   * the onboarding seen, goes straight to it (its permission page, the camera granted, navigates on as it is created).
   */
  @Test
  public void twoLensShotsInARowEachShowTheirPictureOnTheResultPage() throws Exception {
    offerLens();
    CaptureFragment capture = chooseLens(CaptureFragmentTest.startCameraScreen());
    AppStartupTest.accountsAfterTheStart((QuickSnap_Application) RuntimeEnvironment.getApplication());
    for (int shot = 0; shot < 2; shot++) {
      ActivityController<LensLauncherActivity> lens =
          Robolectric.buildActivity(LensLauncherActivity.class, shoot(capture)).setup();
      if (shot == 0) {
        LensLauncherActivityTest.passTheOnboarding(lens.get(), PackageManager.PERMISSION_GRANTED);
      }
      assertNotNull(
          LensScreensTest.await(() -> LensLauncherActivityTest.page(lens.get()) instanceof LensFragment ? "" : null));
      awaitRecognition(lens);
      ResultImageLayout result = lens.get().findViewById(R.id.image_layout);
      Drawable picture = result.peer().imageView.getDrawable();
      assertEquals(List.of(640, 480), List.of(picture.getIntrinsicWidth(), picture.getIntrinsicHeight()));
      lens.pause().stop().destroy();
    }
  }

  /**
   * Turned (made again), the lens screen closes: it takes its intent's picture once, so the result page that it restores
   * has no picture to look at (LensFragment then goes back).
   */
  @Test
  public void theLensScreenClosesWhenTurned() throws Exception {
    assertTrue(lensScreenOnAShot().recreate().get().isFinishing());
  }

  /** A lens shot on the lock screen opens the lens screen only once the keyguard is dismissed. */
  @Test
  public void aLensShotOnTheLockScreenOpensTheLensScreenOnceUnlocked() throws Exception {
    offerLens();
    Context application = RuntimeEnvironment.getApplication();
    shadowOf((KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
    Activity camera = SecureCaptureReviewTest.start(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE)).get();
    CaptureFragment capture = chooseLens(((SecureCaptureActivity) camera).getPeer().controller.findCfpFragment());
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> !shadowOf((android.app.Application) application).getBroadcastIntents().isEmpty(),
        CaptureFragmentTest.jpeg());
    CaptureFragmentTest.handFrames(20, null);
    assertNull(shadowOf(camera).peekNextStartedActivity());

    shadowOf((KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(false);
    assertEquals(LensLauncherActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
  }

  /** Takes a shot in the lens mode; returns the intent that the shot starts. */
  private static Intent lensShot() throws Exception {
    offerLens();
    return shoot(chooseLens(CaptureFragmentTest.startCameraScreen()));
  }

  /** Takes a shot on the camera screen, in the lens mode; returns the intent that the shot starts. */
  private static Intent shoot(CaptureFragment capture) throws Exception {
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    Activity camera = capture.requireActivity();
    CaptureFragmentTest.await(() -> shadowOf(camera).peekNextStartedActivity() != null, CaptureFragmentTest.jpeg());
    return shadowOf(camera).getNextStartedActivity();
  }

  /** Opens the lens screen that a lens shot starts; returns once it shows its result view. */
  private static ActivityController<LensLauncherActivity> lensScreenOnAShot() throws Exception {
    Intent shot = lensShot();
    AppStartupTest.accountsAfterTheStart((QuickSnap_Application) RuntimeEnvironment.getApplication());
    ActivityController<LensLauncherActivity> lens = Robolectric.buildActivity(LensLauncherActivity.class, shot).setup();
    // A new user's lens screen shows the onboarding first: its Continue asks for the camera, granted to the camera.
    assertTrue(LensLauncherActivityTest.passTheOnboarding(lens.get(), PackageManager.PERMISSION_GRANTED)
        instanceof LensFragment);
    awaitRecognition(lens);
    return lens;
  }

  /** Waits until the lens screen shows its result view and its recognition has ended: here, with no server, failed. */
  private static void awaitRecognition(ActivityController<LensLauncherActivity> lens) throws InterruptedException {
    CaptureFragmentTest.await(() -> {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return lens.get().findViewById(R.id.image_layout) != null && lens.get().findViewById(R.id.lens_retry_button) != null;
    }, null);
  }

  /**
   * The flags file of a new start offers the lens mode, and gives a recognition request 5 s in all, its retries included (by
   * default 25 s, of real time): with no server here, each recognition fails once that time is up.
   */
  private static void offerLens() throws Exception {
    CaptureFragmentTest.startAnewWithFlags("com.google.android.apps.cameralite.device 11=true",
        "com.google.android.libraries.lens.nbu.device 16=5000");
  }

  /** Taps LENS in the mode list and closes its introduction; returns once the screen is ready. */
  private static CaptureFragment chooseLens(CaptureFragment capture) throws InterruptedException {
    Fragment modes = capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment");
    ((ModeListScrollerFragment) modes).getPeer().getModeListView().peer().modeButtons.get(CameraMode.LENS).performClick();
    CaptureFragmentTest.await(() -> {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return modes.getChildFragmentManager().findFragmentByTag("IntroductionDialogFragment") != null;
    }, null);
    Fragment introduction = modes.getChildFragmentManager().findFragmentByTag("IntroductionDialogFragment");
    ((View) ((OnboardingDialogFragment) introduction).bm().findViewById(R.id.onboarding_button).getParent()).performClick();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    assertEquals(CameraMode.LENS, capture.getPeer().captureMode);
    return capture;
  }
}
