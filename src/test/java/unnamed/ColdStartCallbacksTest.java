/*
 * Shows that ColdStartCallbacks, once registered on the application, clears the shared cold-start
 * flag when an activity is created, with Robolectric driving the activity lifecycle.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ColdStartCallbacksTest {

  @Test
  public void firstActivityEndsTheBackgroundColdStart() {
    Application application = RuntimeEnvironment.getApplication();
    AtomicBoolean coldStart = new AtomicBoolean(true);
    application.registerActivityLifecycleCallbacks(new ColdStartCallbacks(coldStart, application));

    // Creating the activity is enough; no later lifecycle step is needed for the flag to be
    // cleared.
    Robolectric.buildActivity(Activity.class).create();

    assertFalse(coldStart.get());
  }
}
