/*
 * Runs as a background loop that trims a connection pool. Each pass, under the pool's monitor, it
 * drops allocation references that were cleared without being released, logs each as a leak, and
 * counts connections as in use or idle. It then either removes the idle connection that has waited
 * longest, closing its socket outside the lock, or works out how long to wait before looking
 * again. The loop returns only when the pool has no connections left, after clearing
 * cleanupRunning.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;

public final class ConnectionLeakCleaner implements Runnable {
    public final ConnectionPool pool;

    public ConnectionLeakCleaner(ConnectionPool connectionPool) {
        this.pool = connectionPool;
    }

    @Override
    public final void run() {
        while (true) {
            ConnectionPool pool = this.pool;
            long nanoTime = System.nanoTime();
            long waitNanos;
            // Either evicts the longest idle connection or computes how long to wait before the next pass.
            cleanup: {
                PooledConnection longestIdle;
                // The scan and any removal happen under the pool's lock, because they read and
                // change connections, idleAtNanos, noNewStreams and cleanupRunning.
                synchronized (pool) {
                    longestIdle = null;
                    long longestIdleNanos = Long.MIN_VALUE;
                    int idleCount = 0;
                    int inUseCount = 0;
                    for (PooledConnection connection : pool.connections) {
                        List<Reference<ConnectionAllocation>> references = connection.allocations;
                        int refIndex = 0;
                        while (true) {
                            if (refIndex < references.size()) {
                                Reference<ConnectionAllocation> reference = references.get(refIndex);
                                // A live reference means the connection is still allocated, so
                                // only index moves on; a cleared one is removed and the same index
                                // is checked again, now holding the next element.
                                if (reference.get() != null) {
                                    refIndex++;
                                    continue;
                                }
                                WeakKeyReference weakReference = (WeakKeyReference) reference;
                                String message = "A connection to " + connection.route.address.url
                                        + " was leaked. Did you forget to close a response body?";
                                PlatformLogger.INSTANCE.logCloseableLeak(message, weakReference.key);
                                references.remove(refIndex);
                                // A connection that leaked an allocation is marked so it takes no
                                // new streams.
                                connection.noNewStreams = true;
                                if (!references.isEmpty()) {
                                    continue;
                                }
                                // Back-dating idleAtNanos by the full keep-alive time makes
                                // idleNanos equal keepAliveDurationNs, which fails the
                                // "longestIdleNanos < waitNanos" test below, so a leaked
                                // connection is evicted at once if it is the longest idle.
                                connection.idleAtNanos = nanoTime - pool.keepAliveDurationNs;
                            } else if (references.size() > 0) {
                                inUseCount++;
                                break;
                            }
                            idleCount++;
                            long idleNanos = nanoTime - connection.idleAtNanos;
                            if (idleNanos > longestIdleNanos) {
                                longestIdle = connection;
                                longestIdleNanos = idleNanos;
                            }
                            break;
                        }
                    }
                    waitNanos = pool.keepAliveDurationNs;
                    // Nothing is evicted while the longest idle time is under the keep-alive time
                    // and the idle count is within maxIdleConnections. Example: keep-alive 300 s
                    // and longest idle 120 s give a wait of 180 s, the moment that connection
                    // expires. With only in-use connections the wait is the full keep-alive time.
                    if (longestIdleNanos < waitNanos && idleCount <= pool.maxIdleConnections) {
                        if (idleCount > 0) {
                            waitNanos -= longestIdleNanos;
                        } else if (inUseCount <= 0) {
                            pool.cleanupRunning = false;
                            waitNanos = -1;
                        }
                        break cleanup;
                    }
                    pool.connections.remove(longestIdle);
                }
                // The socket is closed after the lock is released, and a wait of 0 starts the next
                // pass at once, since more connections may be due.
                IoUtil.closeQuietly(longestIdle.socket);
                waitNanos = 0L;
            }
            if (waitNanos == -1) {
                return;
            }
            if (waitNanos > 0) {
                long waitMillis = waitNanos / 1000000L;
                // Splits the wait for Object.wait, whose second argument must stay under one
                // million: 1,500,000 ns becomes 1 ms plus 500,000 ns.
                long parkNanos = waitNanos - (1000000L * waitMillis);
                ConnectionPool poolToWait = this.pool;
                synchronized (poolToWait) {
                    try {
                        // wait needs the pool's monitor, held by the block above; an interrupt is
                        // ignored, so the loop simply rescans.
                        this.pool.wait(waitMillis, (int) parkNanos);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }
}
