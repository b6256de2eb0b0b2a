/*
 * Clears the data source's fetching flag when the pending fetch ends, on failure (a) or success
 * (b), so the next fetch can start a new query.
 */
package unnamed;

final class PostviewFetchCallback implements kth {
    final PostviewDataSource source;

    public PostviewFetchCallback(PostviewDataSource source) {
        this.source = source;
    }

    @Override
    public final void a(Throwable error) {
        this.source.fetching = false;
    }

    @Override
    public final void b(Object result) {
        Void data = (Void) result;
        this.source.fetching = false;
    }
}
