package unnamed;

/** The way a connection reaches its address. */
public final class ConnectionRoute {
    public final ConnectionAddress address;

    public ConnectionRoute(ConnectionAddress address) {
        this.address = address;
    }
}
