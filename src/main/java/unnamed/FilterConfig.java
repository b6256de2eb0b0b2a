package unnamed;

/** What a FilteringTransformer is made with: the filters set on it are its options. */
public final class FilterConfig {
    public FilterChain filters;

    public final FilterChain getOptions() {
        return filters;
    }
}
