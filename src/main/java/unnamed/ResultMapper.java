package unnamed;

public final class ResultMapper implements CtaSource {
    public final ResultProvider2 client;

    public ResultMapper(ResultProvider2 client) {
        this.client = client;
    }

    @Override
    public final Single apply(Observable3 param) {
        // Only the latest mapped result is kept after filtering and
        // dropping duplicates.
        return param
                .filter(StreamFilters.DEFAULT)
                .distinctUntilChanged()
                .switchMap(new ResultMapperFunction<>(this));
    }
}
