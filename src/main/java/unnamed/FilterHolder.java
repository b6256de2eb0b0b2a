package unnamed;

/** Holds the filter state that a lens session's filter operations read and change. */
public final class FilterHolder {
    public final FilterState appliedFilters;

    public FilterHolder(FilterState appliedFilters) {
        this.appliedFilters = appliedFilters;
    }
}
