/*
 * Checks that DevOnlyPreconditions throws on a failed argument check only in DEV builds. In
 * RELEASE the same check logs the message with a stack trace under its class tag, and
 * killAppWithTattletale only logs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public final class DevOnlyPreconditionsTest {

  @Test
  public void aFailedCheckThrowsInDevBuildsOnly() {
    assertThrows(
        IllegalArgumentException.class,
        () -> new DevOnlyPreconditions(BuildType.DEV).checkArgumentDev(false, "bad zoom"));

    // In RELEASE the same failed check returns normally and writes the single log entry that the
    // lines below inspect.
    new DevOnlyPreconditions(BuildType.RELEASE).checkArgumentDev(false, "bad zoom");

    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DevOnlyPreconditions");
    assertEquals(1, logs.size());
    // The record carries the caller's stack, cut to the medium size of 20 frames.
    String text = logs.get(0).msg;
    assertTrue(text, text.startsWith("bad zoom [com.google.android.apps.cameralite.utils.DevOnlyPreconditions"));
    assertTrue(text, text.contains("java.lang.Throwable: stack trace"));
    assertTrue(text, text.contains("DevOnlyPreconditions.checkArgumentDev"));
    // Splitting on the frame prefix yields one more piece than there are frames, hence the minus
    // one.
    assertEquals(20, text.split("\n\tat ").length - 1);
  }

  @Test
  public void killingTheAppOnlyLogsOutsideDevBuilds() {
    new DevOnlyPreconditions(BuildType.RELEASE).killAppWithTattletale();
    assertTrue(ShadowLog.getLogsForTag("DevOnlyPreconditions").get(0).msg.startsWith(
        "A critical error has been detected. This is not a dev build, so not killing the app."));
  }
}
