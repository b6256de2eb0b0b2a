/*
 * Round-trips a server event through the business metric parser. Reading it back yields both a
 * metric built from the event's lens view payload and the original event, and empty input fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

public final class BusinessMetricParserTest {

  @Test
  public void aStoredServerEventComesBackAsItsMetricBesideTheOriginalMessage() throws Exception {
    CameraKitLensSpin lensView = new CameraKitLensSpin();
    lensView.lensId_ = "lens-7";
    lensView.viewTimeSec_ = 2.5;
    AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2();
    AnalyticsEvent2.setEventTypeCase234(analyticsEvent, lensView);
    ServerEvent event = new ServerEvent();
    ServerEvent.setAnalyticsEvent(event, analyticsEvent);

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The wrapper is written with a null metric, so the LensView seen after reading must come from
    // the analytics payload inside the event.
    BusinessMetricParser.INSTANCE.serialize(new Wrapper(null, event), out);
    Wrapper parsed = (Wrapper) BusinessMetricParser.INSTANCE.deserialize(out.toByteArray());

    assertTrue(parsed.businessMetric instanceof LensView);
    LensView metric = (LensView) parsed.businessMetric;
    assertEquals("lens-7", metric.lensId);
    assertEquals(2.5, metric.viewTimeSec, 0.0);
    assertEquals(event, parsed.serverEvent);
  }

  @Test(expected = java.io.IOException.class)
  public void rejectsEmptyInput() {
    // An empty array must fail with an IOException rather than yield an empty wrapper.
    BusinessMetricParser.INSTANCE.deserialize(new byte[0]);
  }
}
