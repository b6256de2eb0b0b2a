package unnamed;

/** A lens session as its filter operations see it: its filter state and its component. */
public final class FilterSession {
    public final FilterState filterState;
    public final FilterSessionComponent component;

    public FilterSession(FilterState filterState, FilterSessionComponent component) {
        this.filterState = filterState;
        this.component = component;
    }
}
