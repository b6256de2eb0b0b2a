/*
 * Checks that StatusBarHeightProvider returns the platform's status_bar_height dimension from the
 * android package, in pixels, and keeps the value in cachedHeight after the first call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class StatusBarHeightProviderTest {

  @Test
  public void readsTheSystemStatusBarHeightAndKeepsIt() {
    Context context = RuntimeEnvironment.getApplication();
    Resources resources = context.getResources();
    // The expected value is read from the same framework resource at test time, so the assertion
    // holds whatever height the runtime defines.
    int expected = resources.getDimensionPixelSize(
        resources.getIdentifier("status_bar_height", "dimen", "android"));
    StatusBarHeightProvider provider = new StatusBarHeightProvider(context);

    assertEquals(expected, provider.getStatusBarHeight());
    assertEquals(expected, provider.cachedHeight);
  }
}
