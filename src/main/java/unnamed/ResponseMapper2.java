package unnamed;

public final class ResponseMapper2<T, R> implements ResultMapper
{
    public final ApplyFilterWithTransformer source;

    @Override
    public final Object apply(Object o) {
        FilterRequest2 it = (FilterRequest2) o;
        return this.source.filterApplicator.current().apply(it);
    }

    public ResponseMapper2(ApplyFilterWithTransformer source) {
        this.source = source;
    }
}
