/*
 * Runs one of three connection steps, chosen by the constructor overload: a connect on request, a
 * connect after backoff, or termination cleanup that removes the connection from its channel.
 */
package unnamed;

public final class ConnectionRetryTask implements Runnable {
    public final ManagedConnection connection;
    /**
     * Holds 0, 1 or 2. The array arguments of the other constructors only select this value and
     * are not kept.
     */
    private int variant;

    public ConnectionRetryTask(ManagedConnection connection) {
        this.variant = 0;
        this.connection = connection;
    }

    public ConnectionRetryTask(ManagedConnection connection, byte[] data) {
        this.variant = 1;
        this.connection = connection;
    }

    public ConnectionRetryTask(ManagedConnection connection, char[] data) {
        this.variant = 2;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // A connect on request proceeds only from IDLE, so a connection in any other state
                // is left alone.
                if (this.connection.stateInfo.state == ConnectionState.IDLE) {
                    this.connection.channelLogger.log(2, "CONNECTING as requested");
                    ManagedConnection.setState(this.connection, ConnectionState.CONNECTING);
                    ManagedConnection.connect(this.connection);
                    return;
                }
                return;
            case 1:
                // The pending reconnect task is cleared before the new attempt starts, which marks
                // the backoff as consumed.
                this.connection.reconnectTask = null;
                this.connection.channelLogger.log(2, "CONNECTING after backoff");
                ManagedConnection.setState(this.connection, ConnectionState.CONNECTING);
                ManagedConnection.connect(this.connection);
                return;
            default:
                this.connection.channelLogger.log(2, "Terminated");
                ManagedConnection connection = this.connection;
                ConnectionListener listener = connection.listener;
                // The connection is removed from the active set and from the subscription registry
                // before maybeTerminate, so the channel's termination check runs with this
                // connection already gone.
                listener.service.channel.activeConnections.remove(connection);
                ObserverRegistry2.unregister(listener.service.channel.registry.subscriptionsById, connection);
                ChannelLifecycle.maybeTerminate(listener.service.channel);
                return;
        }
    }
}
