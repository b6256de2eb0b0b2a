/*
 * Adds one captured file's size to the estimator's pending back-record list, but only when the
 * capture used the largest image area known for its aspect ratio. The record stores that area and
 * the size in whole kilobytes. SaveEstimateHistoryCallable later merges pendingBackRecords into
 * the stored history and clears it.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class RecordResolutionRunnable implements Runnable {
    public final FileSizeEstimatorImpl estimator;
    public final Size2 size;
    public final long fileSizeBytes;

    public RecordResolutionRunnable(FileSizeEstimatorImpl estimatorImpl, Size2 size, long j) {
        this.estimator = estimatorImpl;
        this.size = size;
        this.fileSizeBytes = j;
    }

    @Override
    public final void run() {
        FileSizeEstimatorImpl estimatorImpl = this.estimator;
        Size2 size = this.size;
        long j = this.fileSizeBytes;
        ResolutionCache resolutionCache = estimatorImpl.resolutionCache;
        float max = Math.max(size.aspectRatio(), size.getAlternateSize().aspectRatio());
        Optional<Integer> maxSizeForAspectRatio = resolutionCache.maxSizeForAspectRatio(max);
        if (maxSizeForAspectRatio.isPresent()) {
            // Smaller captures are skipped, and so are all captures when no area is known for the
            // ratio, so every record describes a largest-area capture.
            if (size.getArea() == maxSizeForAspectRatio.get().intValue()) {
                // Integer division truncates: 2,500,000 bytes gives 2441.
                int i = (int) (j / 1024);
                List<ResolutionSizeRecord> list = estimatorImpl.pendingBackRecords;
                lhk builder = ResolutionSizeRecord.DEFAULT_INSTANCE.m();
                int area = size.getArea();
                if (builder.c) {
                    builder.p();
                    builder.c = false;
                }
                ResolutionSizeRecord resolutionSizeRecord = (ResolutionSizeRecord) builder.b;
                resolutionSizeRecord.bitField0 |= 1;
                resolutionSizeRecord.aspectResolution = area;
                resolutionSizeRecord.bitField0 |= 2;
                resolutionSizeRecord.sizeKb = i;
                list.add((ResolutionSizeRecord) builder.k());
                return;
            }
        }
    }
}
