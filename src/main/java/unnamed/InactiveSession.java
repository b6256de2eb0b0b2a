package unnamed;

/** The status of a session that is not active. */
public abstract class InactiveSession extends SessionStatus {
}
