/*
 * Transforms a DiskCache into the unit value and, as a side effect, reports that cache's disk
 * usage through CacheStatsReporter. The report happens at most once across every handler that
 * shares the same AtomicBoolean. The constructor chosen fixes whether the report is tagged
 * DEVICE_DEPENDENT_ASSET or CONTENT.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetRequestHandler extends ArityFunction implements Transformer2 {
    public final AtomicBoolean $referenceConsumed;
    public final Relay $cacheStatsReporter;
    // 0 reports device dependent assets, any other value reports content
    private int kind;

    public AssetRequestHandler(AtomicBoolean referenceConsumed, Relay cacheStatsReporter) {
        super(1);
        this.$referenceConsumed = referenceConsumed;
        this.$cacheStatsReporter = cacheStatsReporter;
    }

    /**
     * Choosing this overload sets kind to 1, whatever marker holds (null included), so transform
     * takes the CONTENT branch.
     */
    public AssetRequestHandler(AtomicBoolean referenceConsumed, Relay cacheStatsReporter, byte[] marker) {
        super(1);
        this.kind = 1;
        this.$referenceConsumed = referenceConsumed;
        this.$cacheStatsReporter = cacheStatsReporter;
    }

    @Override
    public final Object transform(Object o) {
        switch (this.kind) {
            case 0: {
                DiskCache it = (DiskCache) o;
                // compareAndSet moves the flag from false to true atomically. Only the first
                // caller sharing the flag reports, and later calls just return
                // UnitValue2.INSTANCE.
                if (this.$referenceConsumed.compareAndSet(false, true)) {
                    CacheStatsReporter.reportDiskUsage(it, this.$cacheStatsReporter, LensAssetType.DEVICE_DEPENDENT_ASSET);
                }

                return UnitValue2.INSTANCE;
            }
            default: {
                DiskCache it = (DiskCache) o;
                if (this.$referenceConsumed.compareAndSet(false, true)) {
                    CacheStatsReporter.reportDiskUsage(it, this.$cacheStatsReporter, LensAssetType.CONTENT);
                }

                return UnitValue2.INSTANCE;
            }
        }
    }
}
