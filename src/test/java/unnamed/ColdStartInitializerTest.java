/*
 * Drives ColdStartInitializer against the process-wide ColdStartTracker singleton. The
 * application's own start has already registered the tracker, so the test first resets the fields
 * it checks. It then shows that a start time in the future is refused and that a valid one
 * registers once. Finally, the first created activity gets a timestamp while the background flag
 * stays clear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColdStartInitializerTest {

  /** The start is registered once, a later start time is ignored, and the first activity is noted. */
  @Test
  public void registersTheColdStartOnceAndNotesTheFirstActivity() {
    Application application = RuntimeEnvironment.getApplication();
    ColdStartTracker tracker = ColdStartTracker.INSTANCE;
    // The application's start has registered it already.
    tracker.state.initialized = false;
    tracker.startTime = 0L;
    tracker.firstActivityTime = 0L;
    tracker.state.background = false;
    // A start time one minute ahead of now is rejected, and the tracker stays uninitialized.
    new ColdStartInitializer(application, SystemClock.elapsedRealtime() + 60_000).run();
    assertFalse(tracker.state.initialized);

    long coldStartTime = SystemClock.elapsedRealtime();
    new ColdStartInitializer(application, coldStartTime).run();
    assertTrue(tracker.state.initialized);
    assertTrue(tracker.state.registered);
    assertEquals(coldStartTime, tracker.coldStartTime);
    long registeredAt = tracker.startTime;
    // Waits 10 ms so a second registration would record a different startTime; equality below
    // proves the second run changed nothing.
    SystemClock.sleep(10);
    new ColdStartInitializer(application, coldStartTime).run();
    assertEquals(registeredAt, tracker.startTime);

    Robolectric.buildActivity(Activity.class).create();
    // Drains the main looper so any work posted during activity creation has run before the
    // checks.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(tracker.firstActivityTime > 0);
    assertFalse(tracker.state.background);
  }
}
