package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class ServerOutboundMessage extends FieldlessMessage<ServerOutboundMessage> {
    public static final ServerOutboundMessage DEFAULT_INSTANCE = register(new ServerOutboundMessage());
}
