package unnamed;

/** The lens sessions' events: SnapFragment has each new session observe them. */
public final class SessionEvents {
    /** Events published here reach every session that observes them. */
    public static final LensPublisher<Object> STREAM = LensPublisher.create();

    private SessionEvents() {
    }
}
