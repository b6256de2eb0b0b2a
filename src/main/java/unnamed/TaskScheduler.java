package unnamed;

/**
 * A stream whose calls wait for the real stream: once handler holds it, a ScheduledDispatch hands
 * the listener on to it.
 */
public final class TaskScheduler {
    /** The real stream; null until it is known. */
    public RenderEventListener handler;
}
