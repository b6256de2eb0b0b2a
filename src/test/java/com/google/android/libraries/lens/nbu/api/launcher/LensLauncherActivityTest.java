package com.google.android.libraries.lens.nbu.api.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import com.google.android.apps.cameralite.QuickSnap_Application;
import com.google.android.libraries.lens.nbu.ui.LensFragment;
import com.google.android.libraries.lens.nbu.ui.LensScreensTest;
import com.google.android.libraries.lens.nbu.ui.camerapermission.CameraPermissionDeniedFragment;
import com.google.android.libraries.lens.nbu.ui.camerapermission.CameraPermissionRequestFragment;
import com.google.android.libraries.lens.nbu.ui.onboarding.LensOnboardingFragment;
import com.google.android.libraries.lens.nbu.ui.result.ResultImageLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountDataStore;
import unnamed.AccountId;
import unnamed.ActivityScopeComponent;
import unnamed.AppStartupTest;
import unnamed.CameraAppComponent;
import unnamed.CapturePermissionTest;
import unnamed.LensActivityScope;
import unnamed.ResultsFragment;
import unnamed.SpeakrTtsPlayer;
import unnamed.StoredAccounts;
import unnamed.VoiceOverride;

@RunWith(RobolectricTestRunner.class)
public class LensLauncherActivityTest {
  /** The lens screen runs under the account that the app's start stores (it is stored in the background). */
  @Before
  public void awaitTheStartsAccount() throws Exception {
    AppStartupTest.accountsAfterTheStart((QuickSnap_Application) RuntimeEnvironment.getApplication());
  }

  @Test
  public void resumesShowingTheResultsFragment() {
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      LensLauncherActivity activity = controller.get();
      assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
      assertTrue(
          activity.getSupportFragmentManager().findFragmentById(R.id.lens_launcher_results_fragment)
              instanceof ResultsFragment);
    }
  }

  /**
   * The lens screen opened on the app's first run before the start's account sync has stored the
   * account comes up under the account that the sync stores.
   */
  @Test
  public void opensBeforeTheStartsAccountSyncHasStoredTheAccount() throws Exception {
    AccountDataStore store =
        ((CameraAppComponent) ((QuickSnap_Application) RuntimeEnvironment.getApplication()).get()).accountDataStore();
    // The accounts as the first run's start finds them, before its sync has written.
    store.database.store.updateData(stored -> StoredAccounts.DEFAULT_INSTANCE, Runnable::run).get();
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      assertTrue(
          controller.get().getSupportFragmentManager().findFragmentById(R.id.lens_launcher_results_fragment)
              instanceof ResultsFragment);
      ActivityScopeComponent component = (ActivityScopeComponent) controller.get().component();
      assertEquals("pseudonymous", component.getActivityAccountState().h().info.accountType);
    }
  }

  @Test
  public void backWithNoLensScreenOpenFinishesTheActivity() {
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      LensLauncherActivity activity = controller.get();
      assertFalse(activity.isFinishing());
      activity.onBackPressed();
      assertTrue(activity.isFinishing());
    }
  }

  /**
   * A new user's lens screen starts with the onboarding, whose Continue asks for the camera: refused, the denied page
   * shows. Opened again, the screen asks for the camera at once (the permission request page), and granted, the lens
   * page shows.
   */
  @Test
  public void theOnboardingAsksForTheCameraAndTheNextStartAsksAtOnce() {
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      // The page shows once its animation has loaded.
      View animation = LensScreensTest.<View>await(() -> controller.get().findViewById(unnamed.R.id.education_animation_view));
      assertTrue(LensScreensTest.await(() -> animation.isShown() ? "" : null) != null);
      assertTrue(passTheOnboarding(controller.get(), PackageManager.PERMISSION_DENIED)
          instanceof CameraPermissionDeniedFragment);
      controller.pause().stop().destroy();
    }
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      assertTrue(LensScreensTest.await(() -> page(controller.get()) instanceof CameraPermissionRequestFragment
          ? "" : null) != null);
      assertTrue(answer(controller.get(), PackageManager.PERMISSION_GRANTED) instanceof LensFragment);
    }
  }

  @Test
  public void theToolbarsUpButtonClosesTheLensScreen() {
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      ViewGroup toolbar = controller.get().findViewById(unnamed.R.id.results_toolbar);
      View up = null;
      for (int i = 0; i < toolbar.getChildCount(); i++) {
        up = toolbar.getChildAt(i) instanceof ImageButton ? toolbar.getChildAt(i) : up;
      }
      assertTrue(up.isShown());
      up.performClick();
      assertTrue(controller.get().isFinishing());
    }
  }

  @Test
  public void theToolbarsTermsAndPrivacyItemsOpenTheirPages() {
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      // Shown on the screen that the lens launcher starts at.
      assertTrue(shadowOf(controller.get()).getOptionsMenu().findItem(unnamed.R.id.results_menu_terms).isVisible());
      assertTrue(shadowOf(controller.get()).clickMenuItem(unnamed.R.id.results_menu_terms));

      Intent page = shadowOf(controller.get().getApplication()).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, page.getAction());
      assertEquals(Uri.parse("https://www.google.com/policies/terms/"), page.getData());
      assertTrue(shadowOf(controller.get()).clickMenuItem(unnamed.R.id.results_menu_privacy));
      assertEquals(Uri.parse("https://www.google.com/policies/privacy/"),
          shadowOf(controller.get().getApplication()).getNextStartedActivity().getData());
    }
  }

  @Test
  public void theLensScopeServesTheLensScreens() {
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      ActivityScopeComponent component = (ActivityScopeComponent) controller.get().component();
      LensActivityScope scope = component.lensActivityScope(AccountId.create(0));
      // No speech client: the screens go on without audio guidance.
      assertNull(scope.getAudioGuidancePlayer().orNull());
      // The speech voices that the lens flags name are read into the lens preferences: each of the ten languages of
      // the voices flag in its own, and English in the one that its own flag names.
      Map<String, String> voices = new HashMap<>();
      for (VoiceOverride voice : ((SpeakrTtsPlayer) scope.activityComponent.appComponent.getPreferencesHolder().player)
          .voiceOverrides.a().entries) {
        voices.put(voice.language.code, voice.voice.name);
      }
      assertEquals(11, voices.size());
      assertEquals("frd-wavenet", voices.get("fr"));
      assertEquals("ioh-wavenet", voices.get("en"));
    }
  }

  /** The lens screen shows full screen once its window has the focus, and turned, it keeps its toolbar. */
  @Test
  public void theLensScreenShowsFullScreenAndKeepsItsToolbarWhenTurned() {
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      int fullScreen = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN;
      controller.windowFocusChanged(true);
      assertEquals(fullScreen, controller.get().getWindow().getDecorView().getSystemUiVisibility());
      controller.recreate();
      assertTrue(controller.get().findViewById(unnamed.R.id.results_toolbar).isShown());
    }
  }

  /**
   * The toolbar's Gallery item opens the picker; a cancelled or empty pick leaves the lens screen as it was, the
   * picture picked there opens on the result page, whose retry page keeps touches from the picture below, and back on
   * that page closes the lens screen.
   */
  @Test
  public void aPicturePickedFromTheGalleryOpensOnTheResultPageThatBackCloses() throws Exception {
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      passTheOnboarding(controller.get(), PackageManager.PERMISSION_GRANTED);
      // Cancelled, or ended with no picture.
      for (Intent data : new Intent[] {new Intent().setData(Uri.parse("file:///x.jpg")), null}) {
        assertTrue(shadowOf(controller.get()).clickMenuItem(unnamed.R.id.gallery));
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        shadowOf(controller.get())
            .receiveResult(picker, data == null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
      }
      ShadowLooper.idleMainLooper();
      assertNull(controller.get().findViewById(unnamed.R.id.image_layout));
      assertFalse(controller.get().isFinishing());

      pickFromTheGallery(controller.get());
      ResultImageLayout result = controller.get().findViewById(unnamed.R.id.image_layout);
      assertEquals(320, result.peer().imageView.getDrawable().getIntrinsicWidth());
      View retry = controller.get().findViewById(unnamed.R.id.lens_retry_button);
      int[] below = new int[2];
      retry.getLocationInWindow(below);
      controller.get().dispatchTouchEvent(
          MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, below[0] + 1, below[1] + retry.getHeight() + 1, 0));
      assertNull(result.peer().helper.lastEvent);
      controller.get().onBackPressed();
      assertTrue(controller.get().isFinishing());
    }
  }

  /** The retry page's button (recognition fails here, with no server) runs the recognition again. */
  @Test
  public void theRetryButtonRunsTheRecognitionAgain() throws Exception {
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      LensLauncherActivity activity = controller.get();
      passTheOnboarding(activity, PackageManager.PERMISSION_GRANTED);
      pickFromTheGallery(activity);
      activity.findViewById(unnamed.R.id.lens_retry_button).performClick();
      ShadowLooper.idleMainLooper();
      // The retry page gives way to the new recognition; it comes back when that one fails too.
      assertNull(activity.findViewById(unnamed.R.id.lens_retry_button));
      awaitTheRetryPage(activity);
      assertTrue(activity.findViewById(unnamed.R.id.lens_retry_button).isShown());
    }
  }

  /** The page that the lens screen shows: the fragment of its navigation host's top destination. */
  public static Fragment page(LensLauncherActivity activity) {
    Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.lens_launcher_results_fragment)
        .getChildFragmentManager().findFragmentByTag("NavHostFragment");
    return host.getChildFragmentManager().findFragmentById(host.getId());
  }

  /**
   * Goes through the onboarding that a new user's lens screen starts with: its Continue button asks for the camera,
   * which is granted or refused as given (a camera granted already is not asked for again); returns the page that
   * the answer leads to.
   */
  public static Fragment passTheOnboarding(LensLauncherActivity activity, int answer) {
    boolean granted = activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    LensScreensTest.<View>await(() -> activity.findViewById(unnamed.R.id.lens_onboarding_confirm_button)).performClick();
    ShadowLooper.idleMainLooper();
    return granted ? page(activity) : answer(activity, answer);
  }

  /** Answers the lens screen's request for the camera (granted or refused); returns the page that it leads to. */
  private static Fragment answer(LensLauncherActivity activity, int answer) {
    assertArrayEquals(new String[] {Manifest.permission.CAMERA}, shadowOf(activity).peekNextStartedActivityForResult()
        .intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
    if (answer == PackageManager.PERMISSION_GRANTED) {
      shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }
    CapturePermissionTest.answer(activity, answer);
    ShadowLooper.idleMainLooper();
    return page(activity);
  }

  /**
   * Picks a 320x240 picture with the toolbar's Gallery item, as the picker returns it; returns once its
   * result page shows and its recognition has ended (failed: no server here).
   */
  private static void pickFromTheGallery(LensLauncherActivity activity) throws Exception {
    assertTrue(shadowOf(activity).clickMenuItem(unnamed.R.id.gallery));
    ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("image/*", picker.intent.getType());
    File picture = new File(activity.getCacheDir(), "picked.jpg");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    awaitTheRetryPage(activity);
  }

  /** Idles the main looper until the result page shows its retry page (up to 60 s). */
  private static void awaitTheRetryPage(LensLauncherActivity activity) throws InterruptedException {
    for (long end = System.nanoTime() + 60_000_000_000L;
        activity.findViewById(unnamed.R.id.lens_retry_button) == null && System.nanoTime() < end; ) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }
}
