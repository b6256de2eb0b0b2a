package unnamed;

/** The state that a new session (Session2) starts in: idle, as a camera session controller's. */
public final class SessionStates {
    public static final SessionState INITIAL = SessionState.IDLE;

    private SessionStates() {}
}
