package unnamed;

/** The lens session store that LensController is handed: it holds the backend that LoaderTask builds it from. */
public final class SessionStore {
    public final SessionBackend backend;

    public SessionStore(SessionBackend backend) {
        this.backend = backend;
    }
}
