package unnamed;

/**
 * How far the assets of a lens request have come: completed of total items, whether an operation
 * is still under way, and how many assets have been fetched.
 */
public final class ProgressState {
    public final LensRequest state;
    public final int completed;
    public final int total;
    public final boolean hasOngoingOperations;
    public final int assetsFetched;

    public ProgressState(LensRequest state, int completed, int total, boolean hasOngoingOperations, int assetsFetched) {
        this.state = state;
        this.completed = completed;
        this.total = total;
        this.hasOngoingOperations = hasOngoingOperations;
        this.assetsFetched = assetsFetched;
    }
}
