package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class ServerRequestCof extends FieldlessMessage<ServerRequestCof> {
    public static final ServerRequestCof DEFAULT_INSTANCE = register(new ServerRequestCof());
}
