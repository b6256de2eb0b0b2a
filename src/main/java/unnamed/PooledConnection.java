package unnamed;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A connection that the pool keeps for reuse: the allocations that use it now (each held weakly,
 * so that one never released shows up as a leak), and since when it has been idle.
 */
public final class PooledConnection {
    public final ConnectionRoute route;
    public final Socket socket;
    /** Set for an HTTP/2 connection, whose streams several allocations share. */
    public Http2Connection http2Connection;
    public final List<Reference<ConnectionAllocation>> allocations = new ArrayList<>();
    /** Once set, no allocation takes this connection again. */
    public boolean noNewStreams;
    public long idleAtNanos = Long.MAX_VALUE;

    public PooledConnection(ConnectionRoute route, Socket socket) {
        this.route = route;
        this.socket = socket;
    }

    /** Whether an allocation for {@code address} may take this connection now. */
    public final boolean isEligible(ConnectionAddress address, ConnectionRoute route) {
        int limit = this.http2Connection != null ? Integer.MAX_VALUE : 1;
        return !this.noNewStreams && this.allocations.size() < limit && this.route.address.equals(address);
    }
}
