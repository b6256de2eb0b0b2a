/*
 * A lens removal action that carries no lens: the only constructor sets lensId to null, equality
 * accepts only other RemoveLens instances, and the hash is the constant 0.
 */
package unnamed;

public final class RemoveLens extends LensAction {

    public final LensSource lensId;

    public RemoveLens() {
        this.lensId = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RemoveLens) {
                LensSource lensId = ((RemoveLens)object).lensId;
                if (ObjectsUtil.areEqual(null, null)) return true;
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
        return new StringBuilder("Remove(lensId=").append((Object)null).append(")").toString();
    }
}
