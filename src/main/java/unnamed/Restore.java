/*
 * Wraps a lens source id with value equality on that id. equals tolerates a null id, but hashCode
 * calls id.hashCode directly, so hashing needs a non-null id.
 */
package unnamed;

public final class Restore extends ErrorPlugins {
    public final LensSource id;

    public Restore(LensSource id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Restore) {
                Restore restore = (Restore) other;
                if (ObjectsUtil.equal(this.id, restore.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "Restore(id=" + this.id + ")";
    }
}
