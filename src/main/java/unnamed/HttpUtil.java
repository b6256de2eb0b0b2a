package unnamed;

/** Shared values of the HTTP client. */
public final class HttpUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private HttpUtil() {}
}
