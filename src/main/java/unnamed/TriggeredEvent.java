/*
 * Event holding one source object, with equality, hashing and string form based on it.
 */
package unnamed;

public final class TriggeredEvent extends AbstractEvent {

    public final BaseEmptyType source;

    /**
     * The byte array only distinguishes this constructor; it is not stored.
     */
    public TriggeredEvent(BaseEmptyType source, byte[] unused) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TriggeredEvent) {
                TriggeredEvent ontriggered = (TriggeredEvent) other;
                // Sources are compared with the null-safe ObjectsUtil.areEqual.
                if (ObjectsUtil.areEqual(this.source, ontriggered.source))return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "Triggered(source=" + this.source + ")";
    }

}
