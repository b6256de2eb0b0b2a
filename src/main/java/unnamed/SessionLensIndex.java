package unnamed;

/**
 * Gives the key under which a lens's persisted state is stored: the lens's own text. The session's
 * info is held with it.
 */
public final class SessionLensIndex implements Converter<Object, Object> {
    public final ValueHolder<SessionInfo> sessionInfo;

    public SessionLensIndex(ValueHolder<SessionInfo> sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final Object invoke(Object lens) {
        return String.valueOf(lens);
    }
}
