/*
 * Checks that disk usage reporting for a disk cache relays three histograms, in a fixed order,
 * each tagged with the lens content dimension, for a cache directory that holds a lock file beside
 * one entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public final class CacheStatsReporterTest {
  @Rule public final TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void reportsKilobytesOfFilesAndOfSpecifiedSizeAndEntriesBesideTheLockFile() throws Exception {
    File directory = folder.newFolder();
    // The empty lock file sits in the directory, yet the entry count below is 1, so the lock file
    // is not counted as an entry.
    Files.write(new File(directory, "lock").toPath(), new byte[0]);
    Files.write(new File(directory, "entry").toPath(), new byte[2500]);
    List<Metric> metrics = new ArrayList<>();

    Relay<Metric> relay = metrics::add;
    // 2500 bytes of entry data are expected to report as 2 kilobytes and the 10,000-byte limit as
    // 10, so sizes come out as whole kilobytes.
    CacheStatsReporter.reportDiskUsage(DiskCache.open(directory, 10_000), relay, LensAssetType.CONTENT);

    assertEquals(3, metrics.size());
    assertHistogram(metrics.get(0), "disk_usage_kb", 2);
    assertHistogram(metrics.get(1), "specified_cache_size_kb", 10);
    assertHistogram(metrics.get(2), "cache_entry_count", 1);
  }

  /**
   * Each metric must be a histogram with the given name and value, and with the dimension list
   * content_type, lens_content.
   */
  private static void assertHistogram(Metric metric, String name, long value) {
    assertEquals(name, metric.getName());
    assertEquals(value, ((Histogram) metric).getValue());
    assertEquals(Arrays.asList("content_type", "lens_content"), metric.dimensions);
  }
}
