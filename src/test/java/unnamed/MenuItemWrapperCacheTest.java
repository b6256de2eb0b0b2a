/*
 * Checks getMenuItemWrapper on two kinds of item. An appcompat MenuBuilder item is wrapped in a
 * new object that still reports its title, and the same wrapper comes back on a second call. A
 * framework item such as RoboMenuItem is returned unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public final class MenuItemWrapperCacheTest {

  @Test
  public void wrapsEachSupportItemOnceAndHandsOtherItemsBack() {
    Context context = RuntimeEnvironment.getApplication();
    MenuItemWrapperCache cache = new MenuItemWrapperCache(context);
    MenuItem supportItem = new MenuBuilder(context).add("Flash");

    MenuItem wrapper = cache.getMenuItemWrapper(supportItem);

    assertNotSame(supportItem, wrapper);
    assertEquals("Flash", wrapper.getTitle().toString());
    // The same instance on the second call shows that the second lookup reuses the first wrapper
    // rather than wrapping again.
    assertSame(wrapper, cache.getMenuItemWrapper(supportItem));
    MenuItem frameworkItem = new RoboMenuItem(7);
    assertSame(frameworkItem, cache.getMenuItemWrapper(frameworkItem));
  }
}
