package unnamed;

/**
 * A stream listener whose calls wait for the real listener: once handler holds it, the waiting
 * calls (DispatchTask3, DispatchTask5) are handed on to it.
 */
public final class DispatchOwner {
    /** The real listener; null until it is known. */
    public TaskCallbacks handler;
}
