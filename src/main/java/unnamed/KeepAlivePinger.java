package unnamed;

/**
 * Keeps a client transport's connection alive: when a keepalive fails, KeepaliveTask shuts the
 * client's transport down at once.
 */
public final class KeepAlivePinger {

    /** The client side of the keepalive: the transport that it pings. */
    public static final class Client {
        public final LensSessionListener transport;

        public Client(LensSessionListener transport) {
            this.transport = transport;
        }
    }

    public final Client client;

    public KeepAlivePinger(Client client) {
        this.client = client;
    }
}
