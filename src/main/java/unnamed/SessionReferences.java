package unnamed;

/** The lock that guards the state of shared capture sessions. */
public final class SessionReferences {
    public static final Object lock = new Object();

    private SessionReferences() {}
}
