package unnamed;

/** What the lenses component knows of its session (the session component's id provider). */
public interface SessionInfo {
}
