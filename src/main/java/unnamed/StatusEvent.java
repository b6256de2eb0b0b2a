package unnamed;

/**
 * An event made from a {@link DetailedStatusUpdate}'s two values.
 */
public class StatusEvent {
    public final Object primary;
    public final Object secondary;

    public StatusEvent(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
