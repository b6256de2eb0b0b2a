/*
 * Samples the disk cache's current size, its configured size and its directory entry count, all
 * under one elapsed-time stamp. Each value is sent to the relay as a histogram tagged with the
 * asset type's key. The two size fields are read while holding the cache's monitor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Reports disk cache statistics as metrics.
 *
 */
public class CacheStatsReporter {

    public static final void reportDiskUsage(
            DiskCache diskCache, Relay eventRelay, LensAssetType assetType) {
        long now = Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS);
        long sizeKb;
        synchronized (diskCache) {
            // Division by 1000 reports decimal kilobytes and truncates, so 2500 bytes becomes 2.
            sizeKb = diskCache.sizeBytes / 1000;
        }
        Metric diskUsageMetric = new Histogram("disk_usage_kb", now, sizeKb);
        diskUsageMetric.addTag("content_type", assetType.key);
        eventRelay.accept(diskUsageMetric);

        long cacheSizeKb;
        synchronized (diskCache) {
            cacheSizeKb = diskCache.specifiedSizeBytes / 1000;
        }
        Metric maxSizeMetric = new Histogram("specified_cache_size_kb", now, cacheSizeKb);
        maxSizeMetric.addTag("content_type", assetType.key);
        eventRelay.accept(maxSizeMetric);

        String[] files = diskCache.directory.list();
        // One listed file is subtracted from the count, and a directory whose listing returns null
        // reports zero.
        long entryCount = files != null ? files.length - 1 : 0;
        Metric numEntriesMetric = new Histogram("cache_entry_count", now, entryCount);
        numEntriesMetric.addTag("content_type", assetType.key);
        eventRelay.accept(numEntriesMetric);
    }
}
