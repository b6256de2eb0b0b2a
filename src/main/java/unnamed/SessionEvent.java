package unnamed;

/**
 * An event of a lens session: about one resolved lens (EventForwarder2 posts one per lens), or about
 * the session as a whole (INSTANCE, which SendEventCallable sends). The session streams pick these
 * out by class (TimingPipelineFactory, LensLogProvider, TypeMatcher.CHAR_CUBE).
 */
public class SessionEvent {
    public static final SessionEvent INSTANCE = new SessionEvent(null);

    /** The lens that the event is about, or null for the whole session. */
    public final ResolvedLens lens;

    public SessionEvent(ResolvedLens lens) {
        this.lens = lens;
    }
}
