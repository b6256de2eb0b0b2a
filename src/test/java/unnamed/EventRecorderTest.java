/*
 * Checks that each event the recorder accepts is sent as a Wrapper, and that serializing and
 * parsing that wrapper through BusinessMetricParser gives back a metric with the same fields.
 * Error reports reach the recorder through ErrorReporter, which takes the recorder as its report
 * sink.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class EventRecorderTest {

  /**
   * Serializes the wrapper to bytes and parses it back, returning the inner metric, so the test
   * compares only what survives the trip.
   */
  private static TimestampSource roundTrip(Wrapper wrapper) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    BusinessMetricParser.INSTANCE.serialize(wrapper, out);
    return ((Wrapper) BusinessMetricParser.INSTANCE.deserialize(out.toByteArray())).businessMetric;
  }

  @Test
  public void eachEventItRecordsComesBackFromItsServerEventAsTheSameMetric() throws Exception {
    List<Wrapper> sent = new ArrayList<>();
    SdkInfo info = new SdkInfo(new LibraryInfo(), new ApplicationInfo2("app-1", "pkg", "1.0", 1L, false, null, null, null), "inc");
    // sent::add collects the wrappers in send order, and the network type source always answers
    // WIFI.
    EventRecorder recorder = new EventRecorder("session-1", info, sent::add, Locale.US, () -> NetworkType.WIFI);
    List<Metric> counters = new ArrayList<>();

    // A handled error reaches the recorder through the session's error reporter.
    new ErrorReporter(counters::add, recorder).onValue(new IllegalStateException("boom"));
    recorder.accept(new AssetUsed("asset-1", 5L));
    recorder.accept(new LensView("lens-2", 1.5, 6L));

    // The error is also counted once through the reporter's metric sink.
    assertEquals(1, counters.size());
    // The sent list follows the order of the calls: the error first, then the asset, then the
    // view.
    ExceptionReport error = (ExceptionReport) roundTrip(sent.get(0));
    assertEquals("unexpected", error.type);
    assertEquals("boom", error.reason);
    AssetUsed asset = (AssetUsed) roundTrip(sent.get(1));
    assertEquals("asset-1", asset.assetId);
    assertEquals(5L, asset.timestamp);
    LensView view = (LensView) roundTrip(sent.get(2));
    assertEquals("lens-2", view.lensId);
    assertEquals(1.5, view.viewTimeSec, 0.0);
  }
}
