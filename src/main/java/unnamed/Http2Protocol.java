package unnamed;

/** The HTTP/2 protocol: its frame logger (Http2Util.LOGGER) is named after this class. */
public final class Http2Protocol {
    private Http2Protocol() {}
}
