package unnamed;

public final class KeepaliveTask implements Runnable {
    public final KeepAlivePinger connection;
    private int mode;

    public KeepaliveTask(KeepAlivePinger connection) {
        this.connection = connection;
    }

    /**
     * The marker selects mode 1, whose run does nothing.
     */
    public KeepaliveTask(KeepAlivePinger connection, byte[] marker) {
        this.mode = 1;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 shuts the transport down immediately with UNAVAILABLE status.
                this.connection.client.transport.onStartEvent(ResponseSource.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
                return;
            default:
                return;
        }

    }
}
