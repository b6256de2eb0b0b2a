package unnamed;

public final class TriggeredEvent2 extends Transformers {

    public final LensSource collectionId;

    public TriggeredEvent2(LensSource collectionId) {
        this.collectionId = collectionId;
    }

    /**
     * Instances are equal when both are TriggeredEvent2 and ObjectsUtil.equal holds for their
     * collectionIds.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TriggeredEvent2) {
                TriggeredEvent2 other2 = (TriggeredEvent2) other;
                if (ObjectsUtil.equal(this.collectionId, other2.collectionId)) {
                    return true;
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        LensSource source = this.collectionId;
        // A null collectionId hashes to 0.
        return source != null ? source.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // For example, "Triggered(collectionId=null)" when no id is set.
        return "Triggered(collectionId=" + this.collectionId + ")";
    }
}
