package unnamed;

public final class ResultMapper implements ItemsTransformer {
    public final ResultProvider2 client;

    public ResultMapper(ResultProvider2 client) {
        this.client = client;
    }

    @Override
    public final Object awaitResult(Object param) {
        // param must be an Observable3. Only the latest mapped result is kept after filtering and
        // dropping duplicates.
        return ((Observable3) param)
                .applyFilter(StreamFilters.DEFAULT)
                .deduplicate()
                .switchMapTo(new ResultMapperFunction<>(this))
                .toResult();
    }
}
