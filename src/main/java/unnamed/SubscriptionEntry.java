package unnamed;

/** A child source of a KeyedSubscriptionHost, with the two listeners the host registered on it. */
public final class SubscriptionEntry {
    public final ConnectionHandler connection;
    public final SourceCaller listener;
    public final PipelineListener eventListener;

    public SubscriptionEntry(ConnectionHandler connection, SourceCaller listener, PipelineListener eventListener) {
        this.connection = connection;
        this.listener = listener;
        this.eventListener = eventListener;
    }
}
