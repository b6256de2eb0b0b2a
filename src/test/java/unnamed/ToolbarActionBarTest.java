/*
 * Ties a ToolbarActionBar to an activity's window callback. The activity's options menu must fill
 * the toolbar and show its title, and a click on the toolbar item must reach
 * onOptionsItemSelected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ToolbarActionBarTest {

  public static final class MenuActivity extends Activity {
    final ArrayList<MenuItem> selected = new ArrayList<>();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
      // The item has id 7 and SHOW_AS_ACTION_ALWAYS, so it appears as a toolbar button and not in
      // an overflow menu.
      menu.add(0, 7, 0, "Flash").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
      selected.add(item);
      return true;
    }
  }

  @Test
  public void theWindowsOptionsMenuFillsTheToolbarAndItsClicksReachTheActivity() {
    MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
    Toolbar toolbar = new Toolbar(activity);
    activity.setContentView(toolbar);
    // The window callback is where menu creation and item clicks are routed.
    ToolbarActionBar actionBar = new ToolbarActionBar(toolbar, "Camera", activity.getWindow().getCallback());

    actionBar.invalidateOptionsMenu();
    // Idling the main looper runs work posted by invalidateOptionsMenu before the checks.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("Camera", toolbar.titleView.getText().toString());
    ActionMenuItemView flash = (ActionMenuItemView) toolbar.a.getChildAt(0);
    assertEquals(7, flash.getSelection().getItemId());
    flash.performClick();
    // The click reaches the activity with the same item id.
    assertEquals(7, activity.selected.get(0).getItemId());
  }
}
