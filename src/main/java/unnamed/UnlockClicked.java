/*
 * Value-style lens event: two instances are equal when ObjectsUtil.areEqual holds for their
 * lensId. The hash and string form also come from lensId alone.
 */
package unnamed;

/**
 * The unlock button of a lens was clicked.
 */
public final class UnlockClicked extends LensEvent {
    public final LensSource lensId;

    public UnlockClicked(LensSource lensId) {
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Any object that is not an UnlockClicked is unequal, including other LensEvent kinds.
            if (o instanceof UnlockClicked) {
                UnlockClicked clickOp = (UnlockClicked) o;
                if (ObjectsUtil.areEqual(this.lensId, clickOp.lensId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lensId.hashCode();
    }

    @Override
    public final String toString() {
        // For a lensId whose string is L, this produces UnlockClicked(lensId=L).
        return "UnlockClicked(lensId=" + this.lensId + ")";
    }
}
