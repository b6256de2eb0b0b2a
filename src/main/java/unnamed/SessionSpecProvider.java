package unnamed;

/** The binding of a camera session's spec (ComponentFactory). */
public interface SessionSpecProvider extends uzm<SessionSpec> {
}
