package unnamed;

/** Maps the results that the lens streams hand on. */
public final class ResultMappers {
    /** A provider's result to a present optional; CompositeSource2 puts an absent one where a provider has none. */
    public static final Function4<Object, RetryInfo<Object>> WRAP = RetryInfo::of;

    private ResultMappers() {}
}
