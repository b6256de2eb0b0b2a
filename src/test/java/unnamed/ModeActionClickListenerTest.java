/*
 * The first test builds a LensController whose event recorder is a plain list and whose other
 * collaborators are mostly null, wraps it in a ModeButtonStyler, and clicks
 * ModeActionClickListener for modes 1 and 2, reading translateToggleState from the controller's
 * state after each. The second test starts a real LensLauncherActivity under Robolectric, adds a
 * SearchFragment below the launcher's results fragment, and drives updateButtonForMode on a fresh
 * ExtendedFloatingActionButton, comparing its icon and shape with the button's own defaults and
 * the app's dimension resources.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.apps.cameralite.QuickSnap_Application;
import com.google.android.libraries.lens.nbu.api.launcher.LensLauncherActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The mode buttons of the lens result: the first translate button turns translation on and logs the tap, the second
 * turns it off; an enabled button gets its icon back and the enabled shape.
 */
@RunWith(RobolectricTestRunner.class)
public final class ModeActionClickListenerTest {
  @Test
  public void translateButtonTurnsTranslationOnAndTheOtherButtonOff() {
    Context context = RuntimeEnvironment.getApplication();
    List<EventRecorderProvider> logged = new ArrayList<>();
    // Passing logged::add as the recorder means every event the controller logs lands in the list
    // the test checks.
    LensController controller = new LensController(logged::add, null, null, null, null, null, null, null,
        new MainThreadExecutor(null), null, null, null, 0L);
    ModeButtonStyler styler =
        new ModeButtonStyler(context, null, false, new ActionHandler(null), controller, null, null, null, null, null);
    View button = new View(context);

    // Mode 1 sets the toggle state to 2; mode and state numbers differ, so the expected values are
    // not the same number.
    new ModeActionClickListener(styler, button, 1).onClick(button);
    assertEquals(2, controller.state.get().translateToggleState);
    assertEquals(1, logged.size());
    assertEquals(LensNbuEvents.LENS_NBU_TRANSLATION_BUTTON_TAP, logged.get(0));

    // Turning translation off logs nothing, so the list still holds just the one tap event.
    new ModeActionClickListener(styler, button, 2).onClick(button);
    assertEquals(1, controller.state.get().translateToggleState);
    assertEquals(1, logged.size());
  }

  @Test
  public void anEnabledModeButtonGetsItsIconBackAndTheEnabledShape() throws Exception {
    // Takes the first account that exists after app startup, so the fragment runs under a real
    // account.
    AccountId account =
        AppStartupTest.accountsAfterTheStart((QuickSnap_Application) RuntimeEnvironment.getApplication()).get(0).id;
    // Try-with-resources closes the ActivityController at the end of the block, tearing the
    // activity down.
    try (ActivityController<LensLauncherActivity> controller =
        Robolectric.buildActivity(LensLauncherActivity.class).setup()) {
      LensLauncherActivity activity = controller.get();
      Fragment results = activity.getSupportFragmentManager()
          .findFragmentById(com.google.android.libraries.lens.nbu.api.launcher.R.id.lens_launcher_results_fragment);
      // Added as the result screen adds it, under the screen's account.
      SearchFragment modeButtons = new SearchFragment();
      // Set before the fragment is committed, so it already carries the account when it is
      // attached.
      ComponentManagerFactory.setAccount(modeButtons, account);
      // commitNow attaches the fragment synchronously, so getPeer can be used on the very next
      // lines.
      results.getChildFragmentManager().beginTransaction().add(modeButtons, "LensModeButtonsFragment").commitNow();
      ExtendedFloatingActionButton button = new ExtendedFloatingActionButton(activity);
      // Defaults are read before any update, to check later that enabling restores exactly these
      // values.
      int iconSize = button.getIconSize();
      int iconPadding = button.getIconPadding();

      modeButtons.getPeer().updateButtonForMode(button, 1);
      // Mode 1 hides the icon by setting its size to 0.
      assertEquals(0, button.getIconSize());
      modeButtons.getPeer().updateButtonForMode(button, 2);
      assertEquals(iconSize, button.getIconSize());
      assertEquals(iconPadding, button.getIconPadding());
      assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.enabled_mode_button_corner_radius),
          button.getCornerRadius());
      // A delta of 0 demands exact float equality with the resource value.
      assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.enabled_mode_button_elevation),
          button.getElevation(), 0f);
    }
  }
}
