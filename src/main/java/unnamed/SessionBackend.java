package unnamed;

/** What a SessionStore keeps the lens session in; LoaderTask's provider hands it. */
public interface SessionBackend {
}
