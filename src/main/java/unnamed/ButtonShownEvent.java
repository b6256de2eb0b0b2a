/*
 * Event carrying a single LensSource, lensId, which alone decides equality, hashing and the
 * toString text. A null lensId is allowed, hashes to 0 and equals another null lensId.
 */
package unnamed;

public final class ButtonShownEvent extends AbstractEvent {
    public LensSource lensId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return ((obj instanceof ButtonShownEvent) && ObjectsUtil.equals(this.lensId, ((ButtonShownEvent) obj).lensId)) ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        LensSource lensSource = this.lensId;
        return lensSource != null ? lensSource.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "ButtonShown(lensId=" + this.lensId + ")";
    }

    public ButtonShownEvent() {
    }

    public ButtonShownEvent(LensSource lensSource) {
        this.lensId = lensSource;
    }
}
