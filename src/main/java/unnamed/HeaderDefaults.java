package unnamed;

/** The headers that a response read from the disk cache is delivered with: none. */
public final class HeaderDefaults {
    public static final Headers DEFAULT_HEADERS = new Headers();

    private HeaderDefaults() {
    }
}
