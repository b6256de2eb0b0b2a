package unnamed;

/** Checks on the scheme of a uri given as text. */
public final class UriSchemes {
    private UriSchemes() {
    }

    /** True when the uri names the given scheme (letters compared without case) before its first ':'. */
    public static boolean hasScheme(String uri, String scheme) {
        int colon = uri.indexOf(':');
        return colon > 0 && uri.substring(0, colon).equalsIgnoreCase(scheme);
    }
}
