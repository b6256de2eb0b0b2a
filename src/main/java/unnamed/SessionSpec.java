package unnamed;

/** What a camera session is set up from; SessionParams are made from it. */
public final class SessionSpec {
}
