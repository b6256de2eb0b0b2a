package unnamed;

/** The status of a session: TypeMatcher.INT_ARRAY passes every status but InactiveSession. */
public abstract class SessionStatus {
}
