package unnamed;

public final class QuerySearchMapper<T, R> implements Function4 {
    public final SessionController provider;
    public final ValueProducer query;
    public final boolean flag;

    public QuerySearchMapper(SessionController provider, ValueProducer query, boolean flag) {
        this.provider = provider;
        this.query = query;
        this.flag = flag;
    }

    /**
     * t must be a Host and query a SearchQuery, or the casts throw.
     */
    @Override
    public final Object apply(Object t) {

        Host session = (Host) t;
        SessionController provider = this.provider;
        SearchQuery query = (SearchQuery) this.query;
        boolean flag = this.flag;
        String label = query.label;

        // The search runs through the session's executor, using the query's filters and keys.
        Single2 results = ((RequestExecutor) ((SessionComponent) session.component()).executor.get())
                .executeFuture(new SearchRequest(query.filters, query.keys));
        ResultMapper mapper = new ResultMapper<>(provider, (short[]) null);
        FlatMapObservable4 mapped = new FlatMapObservable4(results, mapper);
        Single2 loaded = session.lenses().repository().load(null);
        // flag and the mapped search are combined with the repository load.
        ConditionalSource2 conditional = new ConditionalSource2<>(flag, mapped);
        // The final result is mapped with the query's label.
        return new FlatMapObservable4(loaded, conditional).map(new LabelMapper<>(label));
    }
}
