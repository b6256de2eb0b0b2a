package unnamed;

import java.net.URI;
import java.util.List;

public final class DnsResolverChain extends ResolverBase {
    public final ResolverRegistry resolvers;

    public DnsResolverChain(ResolverRegistry registry) {
        super();
        this.resolvers = registry;
    }

    @Override
    public final HttpResponse resolve(URI uri, DnsOptions dnsOptions) {
        List<Resolver> entries;
        ResolverRegistry registry = this.resolvers;
        synchronized (registry) {
            entries = registry.entries;
        }
        for (Resolver resolver : entries) {
            HttpResponse resolve = resolver.resolve(uri, dnsOptions);
            if (resolve != null) {
                return resolve;
            }
        }
        return null;
    }

    @Override
    public final String getType() {
        List<Resolver> entries;
        ResolverRegistry registry = this.resolvers;
        synchronized (registry) {
            entries = registry.entries;
        }
        if (entries.isEmpty()) {
            return "unknown";
        }
        entries.get(0).getClass();
        return "dns";
    }
}
