package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import com.bumptech.glide.Glide;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ActivityMemoryTrackerTest {

  @Test
  public void trimmingReleasesTheRequestsOfActivitiesNoLongerInFront() {
    Application app = RuntimeEnvironment.getApplication();
    ActivityMemoryTracker tracker = new ActivityMemoryTracker(app);
    Activity older = Robolectric.buildActivity(Activity.class).get();
    Activity front = Robolectric.buildActivity(Activity.class).get();
    RequestManagerHolder holder =
        new RequestManagerHolder(() -> Glide.with(app), NoOpRequestManagerListener.INSTANCE, false);
    holder.getRequestManager();
    tracker.requestManagersByActivity.put(older, Collections.singleton(holder));
    tracker.onActivityStarted(older);
    tracker.onActivityStarted(front);
    tracker.onActivityStopped(older);
    assertFalse(holder.requestManager.isPaused());

    tracker.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);

    assertTrue(holder.requestManager.isPaused());
  }
}
