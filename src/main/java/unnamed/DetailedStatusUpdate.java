package unnamed;

/**
 * A status update that carries the two values of the {@link StatusEvent} it makes.
 */
public final class DetailedStatusUpdate implements StatusUpdate {
    public final Object primary;
    public final Object secondary;

    public DetailedStatusUpdate(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
