package unnamed;

/** A handle on a capture session that several sinks share; target.state 1 marks it released. */
public final class SessionReference {
    public final Target target = new Target();

    /** The shared session entry; its state is guarded by SessionReferences.lock. */
    public static final class Target {
        public int state;
    }
}
