package unnamed;

/** Filters of the lens streams. */
public final class StreamFilters {
    /** Passes the content descriptors (ModuleFactories), the values that a lens downloader makes streams of. */
    public static final Filter2<Object> DEFAULT = value -> value instanceof ModuleFactories;

    private StreamFilters() {
    }
}
