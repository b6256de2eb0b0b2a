/*
 * Lens action that carries a single tag and is compared and hashed by that tag alone.
 */
package unnamed;

public final class DeactivateAction extends LensAction {

    public final String tag;

    public DeactivateAction(String tag) {
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeactivateAction) || !ObjectsUtil.areEqual(this.tag, ((DeactivateAction) obj).tag)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The tag's hash is used directly, so a null tag makes this throw NullPointerException.
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "Deactivate(tag=" + this.tag + ")";
    }
}
