/*
 * Checks that OperationalMetricCodec serializes a metric and reads it back equal, together with
 * its name, timestamp, value and tags, for timer, histogram and counter metrics. Decoding an empty
 * byte array fails with an IOException and a fixed message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

public final class OperationalMetricCodecTest {

  /**
   * Serializes into memory and decodes the same bytes, so equality covers both directions.
   */
  private static Object roundTrip(Metric metric) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    OperationalMetricCodec.INSTANCE.serialize(metric, out);
    return OperationalMetricCodec.INSTANCE.deserialize(out.toByteArray());
  }

  @Test
  public void carriesNameTimestampValueAndTagsThroughTheProto() throws Exception {
    TimerMetric timer = new TimerMetric("download_latency", 1500L, 42L);
    timer.addTag("content_type", "lens_content");
    timer.addTag("network_type", "wifi");
    assertEquals(timer, roundTrip(timer));

    // A dotted name and a single tag must survive unchanged.
    Histogram dotted = new Histogram("lens.size", 2000L, 7L);
    dotted.addTag("k", "v");
    assertEquals(dotted, roundTrip(dotted));
    // A counter without tags, with timestamp 0, is expected to come back equal as well.
    assertEquals(new CounterMetric("count", 0L, 1L), roundTrip(new CounterMetric("count", 0L, 1L)));
  }

  @Test
  public void rejectsEmptyInput() {
    Throwable error = assertThrows(java.io.IOException.class, () -> OperationalMetricCodec.INSTANCE.deserialize(new byte[0]));
    assertEquals("Cannot parse OperationalMetric from an empty bytes array", error.getMessage());
  }
}
