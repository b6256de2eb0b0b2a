/*
 * Sends a lens profiling event and a crash event through DefaultLensAnalytics. Only the profiling
 * event reaches the session's event recorder, as one wrapped message, and the metrics reporter
 * gets nothing. The sent wrapper is serialized and parsed back with BusinessMetricParser. The
 * resulting LensProfile fields are then compared with the numbered values put into the event data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class DefaultLensAnalyticsTest {

  @Test
  public void aLensProfilingEventReachesTheSessionRecorderAsTheLensProfile() throws Exception {
    List<Wrapper> sent = new ArrayList<>();
    SdkInfo info = new SdkInfo(new LibraryInfo(), new ApplicationInfo2("app-1", "pkg", "1.0", 1L, false, null, null, null), "inc");
    EventRecorder recorder = new EventRecorder("session-1", info, sent::add, Locale.US, () -> NetworkType.WIFI);
    List<Metric> metrics = new ArrayList<>();
    // As the session hands them on: the logger into its event recorder, the reporter into its metrics.
    AnalyticsHandler analytics = new DefaultLensAnalytics(() -> recorder::accept, () -> metrics::add);

    // Values 1 to 18 are all distinct, so each assertion shows which position fills which profile
    // field; for example frameTimeStandardDeviation takes the 16th.
    analytics.handle(new ProfilingMetricsEvent(new ProfilingMetricsEventData(new LensSource("lens-1"), true,
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18)));
    // The crash event adds nothing to either list.
    analytics.handle(new CrashEvent("lens-1", null));

    assertEquals(1, sent.size());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // A round trip through the parser, so the checks cover what survives serialization.
    BusinessMetricParser.INSTANCE.serialize(sent.get(0), out);
    LensProfile profile = (LensProfile) ((Wrapper) BusinessMetricParser.INSTANCE.deserialize(out.toByteArray())).businessMetric;
    assertEquals("lens-1", profile.lensId);
    assertTrue(profile.recording);
    assertEquals(1, profile.frameTimeMillis, 0);
    assertEquals(2, profile.frameTimeWarmMillis, 0);
    assertEquals(16, profile.frameTimeStandardDeviation, 0);
    assertEquals(17, profile.frameTimeWarmStandardDeviation, 0);
    assertEquals(4, profile.gpuTimeMillis, 0);
    assertEquals(10, profile.loadTimeMillis, 0);
    assertEquals(13, profile.unloadTimeMillis, 0);
    assertEquals(15, profile.fpsWarm, 0);
    assertEquals(18, profile.firstFrameMillis, 0);
    assertTrue(metrics.isEmpty());
  }
}
