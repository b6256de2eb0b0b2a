package unnamed;

/** The HTTP/2 settings of a connection that its streams read: the flow-control window each starts with. */
public final class Http2Settings {
    private final int initialWindowSize;

    public Http2Settings(int initialWindowSize) {
        this.initialWindowSize = initialWindowSize;
    }

    public final int initialWindowSize() {
        return this.initialWindowSize;
    }
}
