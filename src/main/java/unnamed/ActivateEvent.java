/*
 * Value object pairing an action id with a tag. Equality, hashing and the string form all come
 * from just these two fields, so two instances built from equal parts compare equal and hash
 * alike.
 */
package unnamed;

public final class ActivateEvent extends ItemFinder {

    public final LensSource actionId;

    public final CacheScope tag;

    public ActivateEvent(LensSource actionId, CacheScope tag) {
        this.actionId = actionId;
        this.tag = tag;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ActivateEvent) {
            ActivateEvent that = (ActivateEvent) o;
            return ObjectsUtil.equal(this.actionId, that.actionId)
                && ObjectsUtil.equal(this.tag, that.tag);
        }
        return false;
    }

    @Override public int hashCode() {
        int result = 0;
        // A null field adds 0, so with both fields null the hash is 0.
        result = 31 * result + (this.actionId != null ? this.actionId.hashCode() : 0);
        result = 31 * result + (this.tag != null ? this.tag.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "Activate"
            + "(actionId=" + this.actionId
            + ", tag=" + this.tag + ")";
    }
}
