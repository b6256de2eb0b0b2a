package unnamed;

/** Passes on only the upstream's values that the filter lets through. */
public final class FilteringTransformer implements CtaSource<Object, Object> {
    public final Filter2<Object> filter;

    public FilteringTransformer(Filter2<Object> filter) {
        this.filter = filter;
    }

    @Override
    public final Single<Object> apply(Observable3<Object> upstream) {
        return upstream.filter(filter);
    }
}
