/*
 * Robolectric tests of ClearcutLoggers.log, with the logger picked by the account's result code.
 * Each test logs an event with known experiment ids and waits on the returned future. It then
 * reads the "ClearcutLogger" log tag to see what was written. The log is cleared before each test,
 * and the sent helper filters by experiment ids, because lines from an earlier test can still
 * arrive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Clearcut events logged through ClearcutLoggers, as the component builds it, by the account's result code. */
@RunWith(RobolectricTestRunner.class)
public final class ClearcutLoggersTest {
  private ClearcutLoggers loggers;

  @Before
  public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    // Runnable::run as the executor runs the logging work on the calling thread.
    loggers = new ClearcutLoggers(context, Runnable::run);
    ShadowLog.clear();
  }

  private static ClearcutEvent event(int[] experimentIds) {
    // Only the experiment ids vary between tests; the sent helper uses them to pick out each
    // test's own event.
    return new ClearcutEvent("CAMERA_LITE", AccountStoreMigrationState.DEFAULT_INSTANCE, null, 1, experimentIds);
  }

  /**
   * What the logger wrote for the test's event, told by its experiment ids, and its warnings (the events of an earlier
   * test's screen may still come in from its threads).
   */
  private static List<String> sent(String experiments) {
    // Lines that don't start with "LogEvent[" are warnings and are always kept. Event lines are
    // kept only if they end with the given experiment list; for new int[] {7, 9} that is
    // "experiments [7, 9]]".
    return ShadowLog.getLogsForTag("ClearcutLogger").stream().map(log -> log.msg)
        .filter(msg -> !msg.startsWith("LogEvent[") || msg.endsWith("experiments " + experiments + "]"))
        .collect(Collectors.toList());
  }

  @Test
  public void pseudonymousAccount_sendsEventWithLogSourceAndExperiments() throws Exception {
    ktv<Void> done = loggers.log(event(new int[] {7, 9}), kug.p(new ResultCode(2)));

    // Running the main looper lets work posted to it finish before the future is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(done.get(1, TimeUnit.SECONDS));
    assertEquals(1, sent("[7, 9]").size());
    String sentEvent = sent("[7, 9]").get(0);
    assertTrue(sentEvent, sentEvent.startsWith("LogEvent[CAMERA_LITE,"));
  }

  @Test
  public void incognitoAccount_usesDeidentifiedLogger_whichForbidsExperimentIds() throws Exception {
    ktv<Void> done = loggers.log(event(new int[] {5}), kug.p(ResultCode.createDefault()));

    shadowOf(Looper.getMainLooper()).idle();
    assertNull(done.get(1, TimeUnit.SECONDS));
    // For this account the forbidden experiment ids show up as a warning first, and the event is
    // still written after it.
    assertEquals("addExperimentIds forbidden on deidentified logger", sent("[5]").get(0));
    assertTrue(sent("[5]").get(1).startsWith("LogEvent[CAMERA_LITE,"));
    assertTrue(loggers.loggerFor(ResultCode.createDefault()).a());
  }

  @Test
  public void noAccount_dropsEvent() throws Exception {
    // The event has null experiment ids, so any line written for it would end with "experiments
    // null]".
    ktv<Void> done = loggers.log(event(null), kug.p(new ResultCode(4)));

    assertNull(done.get(1, TimeUnit.SECONDS));
    // The future still completes with null, and no event line is written.
    assertTrue(sent("null").isEmpty());
  }
}
