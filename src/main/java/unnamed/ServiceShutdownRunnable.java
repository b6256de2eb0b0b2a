/*
 * Shuts down a managed connection with a recorded reason. If the connection is already SHUTDOWN it
 * does nothing, so a second run has no effect. Otherwise it records the reason, detaches the
 * active and pending transports and moves the state to SHUTDOWN. It then cancels reconnect and
 * delayed shutdown work and finally shuts down each detached transport with the same reason.
 */
package unnamed;

public final class ServiceShutdownRunnable implements Runnable {
    public final ResponseSource listener;
    public final ManagedConnection owner;

    public ServiceShutdownRunnable(ManagedConnection owner, ResponseSource listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.owner.stateInfo.state != ConnectionState.SHUTDOWN) {
            this.owner.shutdownReason = this.listener;
            LensSessionListener activeTransport = this.owner.activeTransport;
            LensSessionListener pendingTransport = this.owner.pendingTransport;
            // The fields are cleared before the state change, while the local copies let those
            // transports still be shut down at the end.
            this.owner.activeTransport = null;
            this.owner.pendingTransport = null;
            ManagedConnection connection = this.owner;
            connection.syncContext.d();
            connection.updateState(StatusSnapshot.of(ConnectionState.SHUTDOWN));
            this.owner.addressIndex.reset();
            // A ConnectionRetryTask is handed to the sync context only when no transports are
            // left.
            if (this.owner.transports.isEmpty()) {
                ManagedConnection connection2 = this.owner;
                nik syncContext = connection2.syncContext;
                syncContext.b.add(new ConnectionRetryTask(connection2, (char[]) null));
                syncContext.b();
            }
            ManagedConnection connection3 = this.owner;
            connection3.syncContext.d();
            // A pending reconnect is cancelled and its policy is dropped with it.
            if (connection3.reconnectTask != null) {
                connection3.reconnectTask.cancel();
                connection3.reconnectTask = null;
                connection3.reconnectPolicy = null;
            }
            // A pending delayed shutdown is cancelled, and its transport is shut down at once with
            // the same reason.
            if (this.owner.shutdownTask != null) {
                this.owner.shutdownTask.cancel();
                this.owner.shutdownTransport.shutdown(this.listener);
                ManagedConnection connection4 = this.owner;
                connection4.shutdownTask = null;
                connection4.shutdownTransport = null;
            }
            if (activeTransport != null) {
                activeTransport.shutdown(this.listener);
            }
            if (pendingTransport != null) {
                pendingTransport.shutdown(this.listener);
            }
        }
    }
}
