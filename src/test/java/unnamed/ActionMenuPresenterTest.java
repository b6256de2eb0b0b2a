/*
 * Builds a menu with one always-shown item and one plain item, binds an ActionMenuPresenter to an
 * ActionMenuView and checks the layout and the overflow flow. The always-shown item takes the
 * first slot, and the other item sits behind an overflow button. Clicking the button opens a popup
 * list holding that one item, and choosing it runs the item's click listener and closes the popup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ActionMenuPresenterTest {

  @Test
  public void actionItemsFillTheBarAndTheOthersOpenFromTheOverflowButton() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    MenuBuilder menu = new MenuBuilder(activity);
    MenuItem share = menu.add(0, 1, 0, "Share");
    share.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    ArrayList<MenuItem> clicked = new ArrayList<>();
    MenuItem help = menu.add(0, 2, 1, "Help").setOnMenuItemClickListener(item -> clicked.add(item));
    ActionMenuView bar = new ActionMenuView(activity);
    activity.setContentView(bar);
    ActionMenuPresenter presenter = new ActionMenuPresenter(activity);
    // The presenter is registered with the menu and given the bar before updateMenuView fills the
    // bar.
    menu.addMenuPresenter(presenter);
    presenter.setMenuView(bar);
    presenter.updateMenuView();

    assertEquals(2, bar.getChildCount());
    assertEquals(share, ((SelectionHolder) bar.getChildAt(0)).getSelection());
    assertTrue(bar.getChildAt(1) instanceof OverflowMenuButton);

    bar.getChildAt(1).performClick();
    // Drains the main looper so any posted work that shows the popup has run before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(presenter.isOverflowMenuShowing());
    ListView list = presenter.overflowPopup.getPopup().getListView();
    assertEquals(1, list.getAdapter().getCount());

    // Clicks position 0 of the popup list, the only entry, which is Help.
    list.performItemClick(null, 0, 0);
    assertEquals(help, clicked.get(0));
    assertFalse(presenter.isOverflowMenuShowing());
  }
}
