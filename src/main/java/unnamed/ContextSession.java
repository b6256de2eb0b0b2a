package unnamed;

/** The session of a lens context (LensContext.session()); ValueMapper2 spec 17 reads its id. */
public interface ContextSession {
    String id();
}
