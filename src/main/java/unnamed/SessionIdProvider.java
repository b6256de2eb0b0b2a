package unnamed;

/**
 * The session's id provider, made once per session component with the process's runtime; the
 * connectivity component's configuration requires it before it is built.
 */
public final class SessionIdProvider implements SessionInfo {
    public final Runtime runtime;

    public SessionIdProvider(Runtime runtime, short[] unused) {
        this.runtime = runtime;
    }
}
