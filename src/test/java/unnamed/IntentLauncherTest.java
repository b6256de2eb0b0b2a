/*
 * Runs under Robolectric to check that launchSearch starts a view intent carrying the query as a
 * search URL. Only the new-task flag may be set, which a non-activity context needs in order to
 * start an activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class IntentLauncherTest {

  @Test
  public void aSearchOpensTheResultsPageInANewTask() {
    Application context = RuntimeEnvironment.getApplication();

    new IntentLauncher(context, new SearchUrlFactory(context)).launchSearch("red fox");

    Intent started = shadowOf(context).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    // The space in "red fox" becomes %20 in the q parameter.
    assertEquals(Uri.parse("https://www.google.com/search?q=red%20fox"), started.getData());
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
  }
}
