package unnamed;

/** The signal that a wait has timed out; one shared instance. */
public final class TimeoutSignal {
    public static final TimeoutSignal INSTANCE = new TimeoutSignal();
}
