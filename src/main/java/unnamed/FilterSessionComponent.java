package unnamed;

/** The component of a lens session that holds its store of filter requests. */
public final class FilterSessionComponent {
    public final FilterRequestStore store;

    public FilterSessionComponent(FilterRequestStore store) {
        this.store = store;
    }
}
