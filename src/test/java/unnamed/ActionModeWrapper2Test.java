package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ActionModeWrapper2Test {

  @Test
  public void theModeShowsItsTitleAndHandsItemsToItsCallbackOnce() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ActionBarContextView bar = new ActionBarContextView(activity);
    ArrayList<String> calls = new ArrayList<>();
    ActionModeCallback callback = new ActionModeCallback() {
      @Override public boolean onCreateActionMode(Event3 mode, Menu menu) { return true; }
      @Override public void onPrepareActionMode(Event3 mode, Menu menu) { calls.add("prepare"); }
      @Override public boolean onActionItemClicked(Event3 mode, MenuItem item) { calls.add(item.getTitle().toString()); return true; }
      @Override public void onDestroyActionMode(Event3 mode) { calls.add("destroy"); }
    };
    ActionModeWrapper2 mode = new ActionModeWrapper2(activity, bar, callback);

    mode.setTitle("2 selected");
    mode.setTitleOptional(true);
    assertEquals("2 selected", mode.getTitle());
    assertTrue(mode.isTitleOptional());
    MenuBuilder menu = (MenuBuilder) mode.getMenu();
    menu.performItemAction(menu.add("Delete"), null, 0);
    mode.finish();
    mode.finish();
    assertEquals(java.util.Arrays.asList("Delete", "destroy"), calls);
  }
}
