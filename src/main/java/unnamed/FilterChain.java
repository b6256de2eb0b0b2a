package unnamed;

/** Lets a value through when every filter of the chain does (in order; the first refusal ends it). */
public final class FilterChain implements Filter2<Object> {
    public final Filter2<Object>[] filters;

    @SafeVarargs
    public FilterChain(Filter2<Object>... filters) {
        this.filters = filters;
    }

    @Override
    public final boolean test(Object value) {
        for (Filter2<Object> filter : filters) {
            if (!filter.test(value)) {
                return false;
            }
        }
        return true;
    }
}
