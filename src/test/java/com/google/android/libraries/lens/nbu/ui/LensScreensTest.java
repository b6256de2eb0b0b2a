/*
 * Opens the lens launcher's results screen under Robolectric and works its Languages picker, a
 * dialog fragment found by tag in the results fragment's child fragment manager. The first test
 * checks the picker's account argument, the default check, and that a French pick closes the
 * picker and is checked on the next opening. The second test picks French on a launcher opened
 * over a stopped one and expects the one below, once resumed, to check French as well. Each wait
 * goes through await.
 */
package com.google.android.libraries.lens.nbu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;
import com.google.android.apps.cameralite.QuickSnap_Application;
import com.google.android.libraries.lens.nbu.api.launcher.LensLauncherActivity;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.Account2;
import unnamed.AppStartupTest;
import unnamed.BaseDialogFragment;
import unnamed.ResultsFragment;

/** The lens screen's sub-screens, reached as the lens launcher's results screen reaches them. */
@RunWith(RobolectricTestRunner.class)
public class LensScreensTest {
  /**
   * This is the tag picker() searches for in the results fragment's child fragment manager. A null
   * result from that lookup is how the tests tell that the picker has closed.
   */
  private static final String PICKER = "LensLanguagePickerFragment";

  @Test
  public void theLanguagesItemListsTheLanguagesAndKeepsThePick() throws Exception {
    // The lens screen runs under the account that the app's start stores (it is stored in the background).
    Account2 pseudonymous =
        AppStartupTest.accountsAfterTheStart((QuickSnap_Application) RuntimeEnvironment.getApplication()).get(0);
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      LensLauncherActivity activity = controller.get();
      ResultsFragment results =
          (ResultsFragment)
              activity
                  .getSupportFragmentManager()
                  .findFragmentById(
                      com.google.android.libraries.lens.nbu.api.launcher.R.id.lens_launcher_results_fragment);

      ListView languages = openLanguagePicker(activity, results);
      // The picker must carry the id of the first account that the start stored. A default of -1
      // is used if the argument is absent.
      assertEquals(pseudonymous.id.id, picker(results).requireArguments().getInt("TIKTOK_FRAGMENT_ACCOUNT_ID", -1));
      int french = -1;
      // Finds French's position by scanning instead of assuming an order. If French is missing it
      // stays -1, and if it appears twice the last match wins.
      for (int i = 0; i < languages.getCount(); i++) {
        french = "French".equals(languages.getItemAtPosition(i)) ? i : french;
      }
      assertTrue(languages.getCount() > 1);
      // With nothing stored, the device's language (English) is the checked one.
      assertEquals("English", languages.getItemAtPosition(languages.getCheckedItemPosition()));

      shadowOf(languages).performItemClick(french);
      // The pick closes the picker and is stored in the lens settings: the next opening checks it.
      await(() -> picker(results) == null ? "" : null);
      String[] checked = new String[1];
      // Reopening, reading the checked row and calling bl are retried together inside await until
      // French is checked, because the stored pick may not have been read back at the first
      // attempt.
      await(
          () -> {
            ListView reopened = openLanguagePicker(activity, results);
            checked[0] = (String) reopened.getItemAtPosition(reopened.getCheckedItemPosition());
            picker(results).bl();
            shadowOf(Looper.getMainLooper()).idle();
            return "French".equals(checked[0]) ? checked[0] : null;
          });
      assertEquals("French", checked[0]);
    }
  }

  @Test
  public void aLanguagePickedOnALensScreenOpenedOverAnotherIsCheckedOnTheOneBelow() throws Exception {
    AppStartupTest.accountsAfterTheStart((QuickSnap_Application) RuntimeEnvironment.getApplication());
    ActivityController<LensLauncherActivity> below = Robolectric.buildActivity(LensLauncherActivity.class).setup();
    // The screen below has read the settings (nothing stored: English) before the one above opens.
    openLanguagePicker(below.get(), results(below.get()));
    picker(results(below.get())).bl();
    // The screen below is stopped, not destroyed, so the same instance, with its earlier read of
    // the settings, is the one that comes back through restart, start and resume.
    below.pause().stop();
    ActivityController<LensLauncherActivity> above = Robolectric.buildActivity(LensLauncherActivity.class).setup();
    ListView languages = openLanguagePicker(above.get(), results(above.get()));
    for (int i = 0; i < languages.getCount(); i++) {
      if ("French".equals(languages.getItemAtPosition(i))) {
        shadowOf(languages).performItemClick(i);
      }
    }
    await(() -> picker(results(above.get())) == null ? "" : null);
    // The screen above is finished and destroyed before the one below is restarted, so the final
    // check sees only what the screen below shows of the stored pick.
    above.get().finish();
    above.pause().stop().destroy();
    below.restart().start().resume();
    String[] checked = new String[1];
    await(
        () -> {
          ListView reopened = openLanguagePicker(below.get(), results(below.get()));
          checked[0] = (String) reopened.getItemAtPosition(reopened.getCheckedItemPosition());
          picker(results(below.get())).bl();
          shadowOf(Looper.getMainLooper()).idle();
          return "French".equals(checked[0]) ? checked[0] : null;
        });
    assertEquals("French", checked[0]);
    below.close();
  }

  /**
   * Looks the results fragment up by its container id on every call, so each use gets whatever
   * instance the activity currently holds.
   */
  private static ResultsFragment results(LensLauncherActivity activity) {
    return (ResultsFragment)
        activity
            .getSupportFragmentManager()
            .findFragmentById(com.google.android.libraries.lens.nbu.api.launcher.R.id.lens_launcher_results_fragment);
  }

  private static BaseDialogFragment picker(ResultsFragment results) {
    return (BaseDialogFragment) results.getChildFragmentManager().findFragmentByTag(PICKER);
  }

  /** Clicks the toolbar's Languages item and returns the list of the picker that it shows. */
  private static ListView openLanguagePicker(LensLauncherActivity activity, ResultsFragment results) {
    assertTrue(shadowOf(activity).clickMenuItem(unnamed.R.id.results_menu_languages));
    BaseDialogFragment picker = await(() -> picker(results));
    assertNotNull(picker);
    // The value of bm is cast to AlertDialog to reach the list view that the tests click and read.
    return ((AlertDialog) picker.bm()).getListView();
  }

  /** Idles the main looper until the supplier gives a value (the settings are read on a background thread). */
  public static <T> T await(Supplier<T> value) {
    T result = null;
    // Waits up to 10 s (10,000,000,000 ns by nanoTime). The supplier is read only after a 10 ms
    // sleep and an idle, and null is returned if it never gives a value.
    for (long end = System.nanoTime() + 10_000_000_000L; result == null && System.nanoTime() < end; ) {
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt becomes an AssertionError, so callers need not declare
        // InterruptedException.
        throw new AssertionError(e);
      }
      shadowOf(Looper.getMainLooper()).idle();
      result = value.get();
    }
    return result;
  }
}
