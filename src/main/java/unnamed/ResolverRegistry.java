package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The name resolver providers that DnsResolverChain asks in turn, in order; read under its lock.
 * uriFactory resolves a target through them. getInstance is the registry that channel builders use:
 * it knows "dns" targets.
 */
public final class ResolverRegistry {
    private static ResolverRegistry instance;

    public List<BaseRenderer> entries = new ArrayList<>();
    public final UriFactory uriFactory = new DnsResolverChain(this);

    public static synchronized ResolverRegistry getInstance() {
        if (instance == null) {
            instance = new ResolverRegistry();
            instance.entries.add(new DnsNameResolverProvider());
        }
        return instance;
    }
}
