/*
 * Asks each resolver in a shared registry in turn and returns the first non-null response. The
 * registry object is used as the lock when reading its entry list.
 */
package unnamed;

import java.net.URI;
import java.util.List;

public final class DnsResolverChain extends UriFactory {
    public final ResolverRegistry resolvers;

    public DnsResolverChain(ResolverRegistry registry) {
        super();
        this.resolvers = registry;
    }

    @Override
    public final HttpResponse fetch(URI uri, FetchOptions dnsOptions) {
        List<BaseRenderer> entries;
        ResolverRegistry registry = this.resolvers;
        // Only reading the list reference is locked; iteration below runs outside the lock over
        // that same list object.
        synchronized (registry) {
            entries = registry.entries;
        }
        // Order matters: the first resolver returning non-null wins. An empty list or all-null
        // answers give null.
        for (BaseRenderer resolver : entries) {
            HttpResponse resolve = resolver.fetch(uri, dnsOptions);
            if (resolve != null) {
                return resolve;
            }
        }
        return null;
    }

    @Override
    public final String getName() {
        List<BaseRenderer> entries;
        ResolverRegistry registry = this.resolvers;
        synchronized (registry) {
            entries = registry.entries;
        }
        // With no resolvers the name is "unknown"; otherwise it is always "dns", and
        // get(0).getClass() throws NullPointerException if the first entry is null.
        if (entries.isEmpty()) {
            return "unknown";
        }
        entries.get(0).getClass();
        return "dns";
    }
}
