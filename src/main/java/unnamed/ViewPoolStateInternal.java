package unnamed;

/**
 * The owner of TimeoutMapper's frame-send kind (the byte[] marker constructor): its lines read only the
 * scheduler that the sends are timed on. No line builds one.
 */
public final class ViewPoolStateInternal {
    public ComponentRegistry scheduler;
}
