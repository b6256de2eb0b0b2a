package unnamed;

/** Changes to a session's filter state. */
public final class FilterUtils {
    private FilterUtils() {}

    /** Drops the descriptors applied for the lens id. */
    public static void removeAppliedEffect(FilterState state, String lensId) {
        state.appliedFilters.remove(lensId);
    }
}
