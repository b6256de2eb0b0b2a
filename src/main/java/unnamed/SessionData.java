package unnamed;

/** The session data that SessionMessage holds; no code sets or reads a field of it. */
public final class SessionData extends FieldlessMessage<SessionData> {
    public static final SessionData DEFAULT_INSTANCE = register(new SessionData());
}
