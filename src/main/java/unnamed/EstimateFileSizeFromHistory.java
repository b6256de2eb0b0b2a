/*
 * Chooses how a size estimate is produced once the stored EstimateHistory has loaded. When the
 * chosen facing's records qualify, their average kilobyte size and the record count are wrapped by
 * kmc.r. Otherwise the estimate is computed asynchronously from resolution data on the estimator's
 * lightweight executor. FileSizeEstimatorImpl uses mode 0 for estimateFileSizeAsync and mode 1 for
 * estimateFileSize.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class EstimateFileSizeFromHistory implements kri {
    public final FileSizeEstimatorImpl estimator;
    // 0 estimates from the front records, 1 from the back records
    private int mode;

    public EstimateFileSizeFromHistory(FileSizeEstimatorImpl estimatorImpl) {
        this.estimator = estimatorImpl;
    }

    public EstimateFileSizeFromHistory(FileSizeEstimatorImpl estimatorImpl, byte[] bs) {
        mode = 1;
        this.estimator = estimatorImpl;
    }

    @Override
    public final ktv a(Object obj) {
        switch (mode) {
            case 0:
                {
                    FileSizeEstimatorImpl estimatorImpl = this.estimator;
                    List<ResolutionSizeRecord> list = ((EstimateHistory) obj).frontRecords;
                    FluentFuture estimate;
                    // Any non-empty front list is averaged; its first record's aspectResolution
                    // goes to kfe.n paired with the constant 1.7777778F.
                    if (!list.isEmpty()) {
                        int averageFileSize = FileSizeEstimatorImpl.averageFileSize(list);
                        SystemClock.elapsedRealtime();
                        list.size();
                        estimate = kmc.r(FileSizeEstimationMetadata.create(averageFileSize, list.size(), kfe.n(1.7777778F, list.get(0).aspectResolution)));
                    } else {
                        // With no front records the estimate comes from the maximum video
                        // resolution, cached or fetched, which is passed through
                        // EstimateVideoSizeFunction together with the empty list.
                        estimate = FluentFuture.from(estimatorImpl.resolutionCache.getMaxResolution()).transform(new EstimateVideoSizeFunction(list), estimatorImpl.lightweightExecutor);
                    }
                    return estimate;
                }
            default:
                {
                    FileSizeEstimatorImpl estimatorImpl = this.estimator;
                    List<ResolutionSizeRecord> list = ((EstimateHistory) obj).backRecords;
                    FluentFuture estimate;
                    // Back records are averaged only once there are 50 of them; with 49 the
                    // estimate is derived from the current settings instead.
                    if (list.size() >= 50) {
                        int averageFileSize = FileSizeEstimatorImpl.averageFileSize(list);
                        SystemClock.elapsedRealtime();
                        list.size();
                        estimate = kmc.r(FileSizeEstimationMetadata.create(averageFileSize, list.size(), estimatorImpl.resolutionCache.getSizeCache()));
                    } else {
                        // EstimateFileSizeFunction scales the largest image area for the settings'
                        // aspect ratio; the list is used only for its size.
                        estimate = FluentFuture.from(estimatorImpl.storageProvider.observeSettings()).transform(new EstimateFileSizeFunction(estimatorImpl, list), estimatorImpl.lightweightExecutor);
                    }
                    return estimate;
                }
        }
    }
}
