package unnamed;

/** What the lenses component's start task gives once it has started the session (SessionTask). */
public final class SessionResult {
}
