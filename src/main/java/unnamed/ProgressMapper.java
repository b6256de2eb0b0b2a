package unnamed;

/**
 * Maps a tracker state and request pair to a progress snapshot.
 */
public final class ProgressMapper<T, R> implements Function3 {

    public final AssetLookupMapper tracker;

    public final LensRequest state;

    public ProgressMapper(final AssetLookupMapper tracker, final LensRequest state) {
        this.tracker = tracker;
        this.state = state;
    }

    @Override
    public final Object apply(final Object o) {
        final TypedPair value = (TypedPair) o;
        final TaskState trackerState = (TaskState) value.first;
        final Request2 source = (Request2) value.second;
        // Completed is the item count minus the selected position; for example, 10 and 4 give 6.
        final int completed = tracker.lookup.items.size() - tracker.lookup.selectedItemPosition;
        // Any state other than COMPLETED counts as an ongoing operation.
        final boolean hasOngoingOperations = trackerState != TaskState.COMPLETED;

        return new ProgressState(
                /* state= */ this.state,
                /* completed= */ completed,
                /* total= */ tracker.lookup.items.size(),
                /* hasOngoingOperations= */ hasOngoingOperations,
                /* assetsFetched= */ source.getSource().count);
    }
}
