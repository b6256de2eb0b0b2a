/*
 * Checks that panel expand and collapse actions reach the Android log at INFO level under the
 * logger name set in the options, each with the event name and a value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public final class EventLoggerImplTest {

  @Test
  public void panelActionsAreLoggedUnderTheLoggersNameWithTheirValue() {
    LoggerOptionsBuilder builder = LoggerOptions.defaultBuilder();
    builder.loggerName = "SingletonLogger";
    EventLogger logger = new EventLoggerImpl((kao) kao.f(null), (kao) kao.f(null),
        Collections.emptySet(), null, (kao) kao.f(null), null, builder.build());
    PanelActionSender sender = new PanelActionSender(null, logger);

    sender.expand();
    sender.collapse();

    // ShadowLog collects log calls by tag, so only this logger's lines are returned.
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SingletonLogger");
    assertEquals(2, logs.size());
    assertEquals(Log.INFO, logs.get(0).type);
    // Expand logs the value 1 and collapse logs 2, under the same event name.
    assertEquals("LENS_NBU_SEARCH_LOADING_END 1", logs.get(0).msg);
    assertEquals("LENS_NBU_SEARCH_LOADING_END 2", logs.get(1).msg);
  }
}
