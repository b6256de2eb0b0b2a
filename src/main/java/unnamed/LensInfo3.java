/*
 * Describes a lens as a directory-type entry with a memory figure and parent view insets, fixing
 * size at 0 and the last-updated timestamp at -1. withParentViewInsets builds a new instance only
 * when the insets differ, returning this otherwise. createHandle exposes the same insets. equals,
 * hashCode and toString cover all six fields.
 */
package unnamed;

/**
 * Represents static information about a lens.
 *
 */
public final class LensInfo3 extends ProviderBase {

    public final LensSource lensId;
    public final String resourceType;
    public final long memory;
    public final long size;
    public final long lastUpdatedTimestamp;
    public final Rectangle parentViewInsets;

    public LensInfo3(LensSource lensId, long memory, Rectangle parentViewInsets) {
        this.lensId = lensId;
        // Every instance gets the same resourceType, size and timestamp, so only lensId, memory
        // and insets tell instances apart.
        this.resourceType = "DIRECTORY";
        this.memory = memory;
        this.size = 0;
        this.lastUpdatedTimestamp = -1;
        this.parentViewInsets = parentViewInsets;
    }

    @Override
    public final Object withParentViewInsets(Object value) {
        // The cast is unchecked, so a non-null value that is not a Rectangle fails with
        // ClassCastException.
        Rectangle visibleInsets = (Rectangle) value;
        // The copy keeps lensId and memory, and passing equal insets allocates nothing.
        if (!Equality.areEqual(this.parentViewInsets, visibleInsets)) {
            return new LensInfo3(lensId, memory, visibleInsets);
        }
        return this;
    }

    @Override
    public final Rectangle createHandle() {
        return parentViewInsets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LensInfo3)) {
            return false;
        }
        LensInfo3 that = (LensInfo3) o;
        return Equality.areEqual(lensId, that.lensId)
                && Equality.areEqual(resourceType, that.resourceType)
                && memory == that.memory
                && size == that.size
                && lastUpdatedTimestamp == that.lastUpdatedTimestamp
                && Equality.areEqual(parentViewInsets, that.parentViewInsets);
    }

    @Override
    public int hashCode() {
        int result = (lensId != null ? lensId.hashCode() : 0);
        // resourceType needs no null check because the constructor always sets it.
        result = 31 * result + (resourceType.hashCode());
        // Longs are folded by XORing their high and low halves; memory 2^32 + 1 folds to 0.
        result = 31 * result + (int) (memory ^ (memory >>> 32));
        result = 31 * result + (int) (size ^ (size >>> 32));
        result = 31 * result + (int) (lastUpdatedTimestamp ^ (lastUpdatedTimestamp >>> 32));
        result = 31 * result + (parentViewInsets != null ? parentViewInsets.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed name is LensInfo, not the class name.
        return "LensInfo(" +
                "lensId=" +
                lensId + ", " +
                "resourceType=" +
                resourceType + ", " +
                "memory=" +
                memory + ", " +
                "size=" +
                size + ", " +
                "lastUpdatedTimestamp=" +
                lastUpdatedTimestamp + ", " +
                "parentViewInsets=" +
                parentViewInsets +
                ")";
    }
}
