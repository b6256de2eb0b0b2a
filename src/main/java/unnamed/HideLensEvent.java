/*
 * Immutable event that names the lens to hide. Its state is that lens id, and equality, hashing
 * and text all depend on the id alone.
 */
package unnamed;

public final class HideLensEvent extends StateHolder {
    public final LensSource lensId;

    public HideLensEvent(LensSource lensId) {
        this.lensId = lensId;
    }

    @Override
    public final LensSource getState() {
        return this.lensId;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a HideLensEvent
        // with an equal lensId.
        if (this != other) {
            if (other instanceof HideLensEvent) {
                HideLensEvent hideLensEvent = (HideLensEvent) other;
                if (ObjectsUtil.equal(this.lensId, hideLensEvent.lensId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when lensId is null.
        return this.lensId.hashCode();
    }

    @Override
    public final String toString() {
        return "Hide(lensId=" + this.lensId + ")";
    }
}
