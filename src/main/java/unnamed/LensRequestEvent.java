package unnamed;

/** Tells the lens session's event stream that a lens was requested (EventHandler4); equal when the ids are. */
public final class LensRequestEvent {
    public final ActionId lensId;

    public LensRequestEvent(ActionId lensId) {
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof LensRequestEvent && ObjectsUtil.equal(this.lensId, ((LensRequestEvent) other).lensId));
    }

    @Override
    public final int hashCode() {
        return this.lensId != null ? this.lensId.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "LensRequestEvent(lensId=" + this.lensId + ")";
    }
}
