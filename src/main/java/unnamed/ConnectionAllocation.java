package unnamed;

/**
 * One call's hold on a pooled connection: the connection it took and the stream it opened on it.
 * Its lock guards both, and the cancel flag.
 */
public final class ConnectionAllocation {
    public final Object lock = new Object();
    /** Where the allocation was made, reported if it is never released. */
    public final Object callStackTrace;
    public boolean canceled;
    public HttpStream codec;
    public PooledConnection connection;

    public ConnectionAllocation(Object callStackTrace) {
        this.callStackTrace = callStackTrace;
    }

    /** Takes {@code connection}, recording this allocation among its users. */
    public final void acquire(PooledConnection connection, boolean reportedAcquired) {
        if (this.connection != null) {
            throw new IllegalStateException();
        }
        this.connection = connection;
        connection.allocations.add(new WeakKeyReference(this, this.callStackTrace));
    }
}
