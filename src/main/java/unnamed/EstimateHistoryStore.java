package unnamed;

/**
 * The estimator's history as the store keeps it: mode 0 hands the store the estimator's merged
 * history to save in place of the old one; mode 1 takes the history that the store loaded as the
 * estimator's own.
 */
public final class EstimateHistoryStore implements kah<EstimateHistory, EstimateHistory> {
    public final FileSizeEstimatorImpl estimator;
    private int mode;

    public EstimateHistoryStore(FileSizeEstimatorImpl estimatorImpl) {
        this.estimator = estimatorImpl;
    }

    public EstimateHistoryStore(FileSizeEstimatorImpl estimatorImpl, byte[] bs) {
        mode = 1;
        this.estimator = estimatorImpl;
    }

    @Override
    public final EstimateHistory a(EstimateHistory history) {
        if (mode == 1) {
            estimator.storedHistory = history;
        }
        return estimator.storedHistory;
    }
}
