/*
 * Data source for the postview service, keyed "POSTVIEW_DATA_SOURCE". fetch schedules a refresh
 * (PostviewFetchCallable with the marker, state 1), and getDataSource wraps the cached value
 * (state 0); both run on the owner's executor. fetching and pendingFetch let overlapping refreshes
 * share one query.
 */
package unnamed;

import java.util.Optional;

final class PostviewDataSource implements jfr {
    final PostviewDataServiceImpl owner;
    /**
     * True from the start of a refresh until PostviewFetchCallback sees it end.
     */
    public boolean fetching;
    public ktv<Void> pendingFetch;

    public PostviewDataSource(PostviewDataServiceImpl postviewDataServiceImpl) {
        this.owner = postviewDataServiceImpl;
        this.fetching = false;
        this.pendingFetch = null;
    }

    @Override
    public final ktv<Void> fetch() {
        return CloseableFactory.submitAsync(new PostviewFetchCallable(this, null), this.owner.executor);
    }

    @Override
    public final Object getKey() {
        return "POSTVIEW_DATA_SOURCE";
    }

    @Override
    public final DataResult getDataSource() {
        return DataResult.of(ksh.f(CloseableFactory.submitAsync(new PostviewFetchCallable(this), this.owner.executor)));
    }
}
