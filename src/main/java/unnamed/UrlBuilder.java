/*
 * Mutable builder that renders a scheme, host, port and path segments as a URL string. The scheme
 * and host must be set before toString, which fails on a null host.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UrlBuilder {
    public String scheme;
    public String host;
    public int port = -1;
    /**
     * Starts with a single empty segment, so a fresh builder renders its path as "/".
     */
    public final List<String> pathSegments = new ArrayList<>();

    public UrlBuilder() {
        this.pathSegments.add("");
    }

    @Override
    public final String toString() {
        final StringBuilder result;
        result = new StringBuilder();
        result.append(this.scheme);
        result.append("://");
        // IPv6 hosts are wrapped in brackets
        if(this.host.indexOf(':') != -1) {
            result.append('[');
            result.append(this.host);
            result.append(']');
        } else {
            result.append(this.host);
        }
        // -1 means unset and falls back to the scheme's default; the port is written only when it
        // differs, e.g. 8080 against a default of 443 gives ":8080", while a port equal to the
        // default is left out.
        int effectivePort = this.port;
        if(effectivePort == -1) {
            effectivePort = ParsedUrl.defaultPort(this.scheme);
        }
        if(effectivePort != ParsedUrl.defaultPort(this.scheme)) {
            result.append(':');
            result.append(effectivePort);
        }
        final List<String> pathSegments = this.pathSegments;
        final int size = pathSegments.size();
        // Every segment is prefixed with '/', e.g. the lone initial "" gives "/" and segments
        // ["a","b"] give "/a/b".
        for (int i = 0; i < size; i++) {
            result.append('/');
            result.append(pathSegments.get(i));
        }
        return result.toString();
    }
}
