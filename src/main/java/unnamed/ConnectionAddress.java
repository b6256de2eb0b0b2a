package unnamed;

import java.net.ProxySelector;

/**
 * The server that a pooled connection is for, named by its URL (equal URLs share connections),
 * and the selector that picks the proxies to reach it through.
 */
public final class ConnectionAddress {
    public final ParsedUrl url;
    public final ProxySelector proxySelector;

    public ConnectionAddress(ParsedUrl url, ProxySelector proxySelector) {
        this.url = url;
        this.proxySelector = proxySelector;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ConnectionAddress && ((ConnectionAddress) other).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }
}
