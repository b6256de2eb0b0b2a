package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

public final class UriUtils {
    /** The URI of an authority ("host:port"), so that its host and port can be read. */
    public static URI authorityToUri(String authority) {
        Checks.checkNotNull(authority, "authority");
        try {
            return new URI(null, authority, null, null, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid authority: " + authority, e);
        }
    }
}
