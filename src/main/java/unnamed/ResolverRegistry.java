package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The name resolver providers that DnsResolverChain asks in turn, in order; read under its lock. */
public final class ResolverRegistry {
    public List<BaseRenderer> entries = new ArrayList<>();
}
