/*
 * Exercises ConnectionPool's cleanup and reuse rules on one unconnected socket wrapped in a
 * PooledConnection. Cleanup is invoked directly through cleanupRunnable, not on a background
 * thread. The pool's fields are set by hand, so each test controls idle time, allocations and the
 * running flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.Socket;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ConnectionPoolCleanupTest {
    private final ConnectionPool pool = new ConnectionPool();
    private final Socket socket = new Socket();
    private final PooledConnection connection =
            new PooledConnection(new ConnectionRoute(new ConnectionAddress(null, null)), socket);

    @Test
    public void connectionIdleLongerThanKeepAliveIsEvictedAndClosed() {
        // Idle for six minutes, longer than the keep-alive limit, so one cleanup pass evicts it.
        connection.idleAtNanos = System.nanoTime() - TimeUnit.MINUTES.toNanos(6);
        pool.connections.add(connection);
        // Marked running as if cleanup had been started; the pass must clear the flag once the
        // pool is empty.
        pool.cleanupRunning = true;

        pool.cleanupRunnable.run();

        assertTrue(pool.connections.isEmpty());
        assertTrue(socket.isClosed());
        assertFalse(pool.cleanupRunning);
    }

    @Test
    public void leakedAllocationIsDroppedAndItsConnectionTakesNoNewStreams() {
        new ConnectionAllocation("call").acquire(connection, true);
        // While the allocation holds the connection, it accepts no other stream for its own route.
        assertFalse(connection.isEligible(connection.route.address, connection.route));
        // Clearing the held entry leaves the allocation abandoned without a release, the leak
        // cleanup looks for.
        connection.allocations.get(0).clear();
        pool.connections.add(connection);

        pool.cleanupRunnable.run();

        assertEquals(0, connection.allocations.size());
        // Once the leak is found the connection takes no new streams, and with no allocations left
        // it is evicted.
        assertTrue(connection.noNewStreams);
        assertTrue(pool.connections.isEmpty());
    }

    @Test
    public void anHttp1ConnectionIsReusedByOneAllocationAtATime() {
        UrlBuilder url = new UrlBuilder();
        url.scheme = "https";
        url.host = "lenses.test";
        ConnectionAddress address = new ConnectionAddress(new ParsedUrl(url), null);
        PooledConnection pooled = new PooledConnection(new ConnectionRoute(address), socket);
        pool.connections.add(pooled);
        ConnectionAllocation first = new ConnectionAllocation("first");
        ConnectionAllocation second = new ConnectionAllocation("second");

        synchronized (pool) {
            // An equal but distinct address object still finds the pooled connection, so matching
            // is not by identity.
            WireDecoder.acquirePooledConnection(pool, new ConnectionAddress(new ParsedUrl(url), null), first, null);
            WireDecoder.acquirePooledConnection(pool, address, second, null);
        }

        assertEquals(pooled, first.connection);
        // The second allocation gets nothing because the connection is already held by the first.
        assertEquals(null, second.connection);
    }
}
