/*
 * Runs the two history operations for FileSizeEstimatorImpl. Mode 1, used by loadHistory, returns
 * the in-memory storedHistory or reads it from the store. Mode 0 appends the pending back and
 * front records to storedHistory, keeping the newest 200 per facing. It then replaces
 * storedHistory and writes it through the store on the background executor.
 */
package unnamed;

import java.util.List;

public final class SaveEstimateHistoryCallable implements krh {
    public final FileSizeEstimatorImpl estimator;
    // 0 merges the pending records into the stored history and saves it, 1 loads the history
    private int mode;

    public SaveEstimateHistoryCallable(FileSizeEstimatorImpl estimatorImpl) {
        this.estimator = estimatorImpl;
    }

    public SaveEstimateHistoryCallable(FileSizeEstimatorImpl estimatorImpl, byte[] bs) {
        mode = 1;
        this.estimator = estimatorImpl;
    }

    @Override
    public final ktv a() {
        switch (mode) {
            case 0:
                {
                    FileSizeEstimatorImpl estimatorImpl = this.estimator;
                    // storedHistory must already be loaded here. Stored records come first and
                    // pending ones after, so trimming drops the oldest.
                    List<ResolutionSizeRecord> backRecords = FileSizeEstimatorImpl.mergeRecords(estimatorImpl.storedHistory.backRecords, estimatorImpl.pendingBackRecords);
                    // mergeRecords copied the pending list, so clearing it here does not empty the
                    // merged result, and each pending record is merged only once.
                    estimatorImpl.pendingBackRecords.clear();
                    List<ResolutionSizeRecord> frontRecords = FileSizeEstimatorImpl.mergeRecords(estimatorImpl.storedHistory.frontRecords, estimatorImpl.pendingFrontRecords);
                    estimatorImpl.pendingFrontRecords.clear();
                    lhk builder = EstimateHistory.DEFAULT_INSTANCE.m();
                    builder.v(backRecords);
                    builder.w(frontRecords);
                    // The field is replaced before the write starts, so later loads return the
                    // merged history from memory even while the write is running.
                    estimatorImpl.storedHistory = (EstimateHistory) builder.k();
                    return estimatorImpl.sdCardSource.updateData(new EstimateHistoryStore(estimatorImpl), estimatorImpl.backgroundExecutor);
                }
            default:
                {
                    FileSizeEstimatorImpl estimatorImpl = this.estimator;
                    EstimateHistory estimateHistory = estimatorImpl.storedHistory;
                    // A history already in memory is returned without reading the store.
                    if (estimateHistory != null) {
                        return kmc.r(estimateHistory);
                    }
                    // Otherwise the store is read, and the result passes through
                    // EstimateHistoryStore in its other mode on the background executor.
                    return FluentFuture.from(estimatorImpl.sdCardSource.getData()).transform(new EstimateHistoryStore(estimatorImpl, null), estimatorImpl.backgroundExecutor);
                }
        }
    }
}
