package unnamed;

/** Opens a camera session for a configuration; closing what it returns closes the session. */
public interface CameraManagerFactory {
    Closeable2 open(SessionConfig config);
}
