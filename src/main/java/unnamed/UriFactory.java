package unnamed;

import java.net.URI;

/**
 * Makes the name resolver for a target URI (null when the URI is not its kind); getName gives the
 * scheme it stands for. DnsResolverChain asks each registered one in turn; ResponseWrappingFactory
 * wraps another.
 */
public abstract class UriFactory {
    public abstract HttpResponse fetch(URI uri, FetchOptions options);

    public abstract String getName();
}
