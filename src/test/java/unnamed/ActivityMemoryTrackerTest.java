/*
 * Checks that ActivityMemoryTracker, when memory is critically low, pauses the Glide request
 * managers it holds for a stopped activity but not those of an activity that is still started. The
 * test fills requestManagersByActivity directly and calls the start and stop callbacks by hand, so
 * no real activity lifecycle is involved. Each holder's RequestManager uses a lifecycle that
 * ignores listeners, which leaves the tracker as the only thing that can pause it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ActivityMemoryTrackerTest {

  /** Requests of an activity's own, as Glide keeps them for each activity. */
  private static RequestManagerHolder holder(Application app) {
    // Ignores every listener, so nothing but the tracker pauses or resumes the RequestManager.
    Lifecycle lifecycle = new Lifecycle() {
      @Override public void addListener(LifecycleListener listener) {}
      @Override public void removeListener(LifecycleListener listener) {}
    };
    RequestManagerHolder holder = new RequestManagerHolder(
        () -> new RequestManager(Glide.get(app), lifecycle, Collections::emptySet, app),
        NoOpRequestManagerListener.INSTANCE, false);
    // Creates the RequestManager now so the requestManager field is set before the tracker and the
    // assertions read it.
    holder.getRequestManager();
    return holder;
  }

  @Test
  public void trimmingReleasesTheRequestsOfActivitiesNoLongerInFront() {
    Application app = RuntimeEnvironment.getApplication();
    ActivityMemoryTracker tracker = new ActivityMemoryTracker(app);
    // Built but not set up, so no real lifecycle callbacks reach the tracker.
    Activity older = Robolectric.buildActivity(Activity.class).get();
    Activity front = Robolectric.buildActivity(Activity.class).get();
    Activity newer = Robolectric.buildActivity(Activity.class).get();
    RequestManagerHolder olderRequests = holder(app);
    RequestManagerHolder frontRequests = holder(app);
    tracker.requestManagersByActivity.put(older, Collections.singleton(olderRequests));
    tracker.requestManagersByActivity.put(front, Collections.singleton(frontRequests));
    tracker.onActivityStarted(older);
    tracker.onActivityStarted(front);
    // Start order is older, front, newer; then older and newer stop, which leaves front as the
    // only started activity. newer has no holder registered.
    tracker.onActivityStarted(newer);
    tracker.onActivityStopped(older);
    tracker.onActivityStopped(newer);
    // Stopping alone pauses nothing; only the trim below does.
    assertFalse(olderRequests.requestManager.isPaused());

    tracker.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);

    assertTrue(olderRequests.requestManager.isPaused());
    // Trimming stops at the oldest activity that is still in front.
    assertFalse(frontRequests.requestManager.isPaused());
  }
}
