/*
 * Registers a connection in the channel's subscription registry and adds it to the active set, the
 * reverse of the terminate branch of ConnectionRetryTask.
 */
package unnamed;

public final class RegisterConnectionTask implements Runnable {
    public final ChannelService service;
    public final ManagedConnection connection;

    public RegisterConnectionTask(ChannelService service, ManagedConnection connection) {
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final void run() {
        ObserverRegistry2.register(service.channel.registry.subscriptionsById, connection);
        service.channel.activeConnections.add(connection);
    }
}
