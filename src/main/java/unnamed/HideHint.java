/*
 * A hint carrying one lens source as its filter id, with equality and hashing based on that id
 * alone.
 */
package unnamed;

public final class HideHint extends ProviderBase2 {
    public final LensSource filterId;

    public HideHint(LensSource filterId) {
        this.filterId = filterId;
    }

    @Override
    public final LensSource filterId() {
        return this.filterId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HideHint) {
                HideHint other = (HideHint) o;
                if (ObjectsUtil.equal(this.filterId, other.filterId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal hints share a filter id and therefore the same hash.
        return this.filterId.hashCode();
    }

    @Override
    public final String toString() {
        return "HideHint(filterId=" + this.filterId + ")";
    }
}
