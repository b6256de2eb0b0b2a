/*
 * Immutable state that holds a lens source and compares equal by that source.
 */
package unnamed;

public final class ShowLensEvent extends StateHolder {
    public final LensSource lensId;

    public ShowLensEvent(LensSource lensId) {
        this.lensId = lensId;
    }

    @Override
    public final LensSource getState() {
        return this.lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise the other object must be a ShowLensEvent with
        // an equal lensId.
        if (this != obj) {
            return (obj instanceof ShowLensEvent) && ObjectsUtil.equal(this.lensId, ((ShowLensEvent) obj).lensId);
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
        return "Show(lensId=" + this.lensId + ")";
    }
}
