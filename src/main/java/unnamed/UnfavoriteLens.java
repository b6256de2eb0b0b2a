/*
 * Event for unfavoriting a lens, whose lens field is always null, so instances carry no data.
 * Hashing is a constant 0 and toString always prints lensId=null.
 */
package unnamed;

public final class UnfavoriteLens extends AbstractEvent {
    /**
     * Final and set to null at declaration, so it never changes.
     */
    public final LensSource lens = null;

    public UnfavoriteLens() {
        // The superclass is given null.
        super(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnfavoriteLens) {
                LensSource lens2 = ((UnfavoriteLens) obj).lens;
                // Compares this instance's lens with null rather than with the other instance's
                // lens.
                if (ObjectsUtil.isEqual(this.lens, (LensSource) null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Unfavorite(lensId=").append(this.lens).append(")").toString();
    }
}
