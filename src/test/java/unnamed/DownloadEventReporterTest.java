/*
 * Checks how the reporter turns download events for lens content into metrics and reports. A
 * success yields a counter, a timer and a histogram, plus one content-download report. A failure
 * yields only a counter tagged with its status code. A cache hit yields its own counter, and a
 * start adds nothing. Metrics and reports are collected into lists through method references.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public final class DownloadEventReporterTest {

  private final List<Metric> metrics = new ArrayList<>();
  private final List<TimestampSource> reports = new ArrayList<>();
  private final CacheKey2 lens =
      new CacheKey2(new HttpsTarget("https://example.test/lens"), "abc123", new LensSource("lens-1"));

  @Test
  public void reportsAFinishedLensDownloadWithItsLatencyAndSize() {
    // The success carries a latency of 2500 and a size of 1999 bytes; the report below turns the
    // latency into 2.5 seconds, so the input is in milliseconds.
    new DownloadEventReporter(LensAssetType.CONTENT, metrics::add, reports::add)
        .onNext(new DownloadSuccess(lens, NetworkType.WIFI, 2500L, 1999L));

    assertEquals(3, metrics.size());
    CounterMetric finished = (CounterMetric) metrics.get(0);
    assertEquals("download_finished", finished.getName());
    assertEquals(Arrays.asList("content_type", "lens_content", "status", "success", "network_type", "wifi"),
        finished.dimensions);
    assertEquals(2500L, ((TimerMetric) metrics.get(1)).getValue());
    // The histogram holds 1 for a 1999-byte download, not the raw byte count.
    assertEquals(1L, ((Histogram) metrics.get(2)).getValue());
    LensContentDownload report = (LensContentDownload) reports.get(0);
    assertEquals("lens-1", report.lensId);
    assertEquals(2.5, report.latencySeconds, 0.0);
    assertEquals(1999L, report.sizeBytes);
  }

  @Test
  public void countsFailuresAndCacheLookupsWithoutReportingThem() {
    DownloadEventReporter reporter = new DownloadEventReporter(LensAssetType.CONTENT, metrics::add, reports::add);

    reporter.onNext(new DownloadStarted());
    reporter.onNext(new DownloadFailure(lens, NetworkType.WWAN, 404));
    reporter.onNext(new CacheHit());

    assertEquals(2, metrics.size());
    // WWAN shows up as "mobile", and the status is the code 404 written as text, in place of
    // "success".
    assertEquals(Arrays.asList("content_type", "lens_content", "status", "404", "network_type", "mobile"),
        metrics.get(0).dimensions);
    assertEquals("cache_hit", metrics.get(1).getName());
    assertTrue(reports.isEmpty());
  }
}
