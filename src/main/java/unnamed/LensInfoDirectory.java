/*
 * Value describing a lens resource of directory type, keyed by lens id and memory. The resource
 * type is always DIRECTORY, the size 0 and the last-updated timestamp -1. These constants are
 * folded into hashCode and printed by toString, but they never differ between instances.
 */
package unnamed;

public final class LensInfoDirectory extends LensInfoBase {
    public final ActionId lensId;
    public final long memory;

    public LensInfoDirectory(final ActionId lensId, final long memory) {
        this.lensId = lensId;
        this.memory = memory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensInfoDirectory)) {
            return false;
        }
        LensInfoDirectory lensInfoDirectory = (LensInfoDirectory) obj;
        // The constant comparison is always true, so only lensId and memory decide equality.
        return Equality2.equal(this.lensId, lensInfoDirectory.lensId)
                && Equality2.equal("DIRECTORY", "DIRECTORY")
                && this.memory == lensInfoDirectory.memory;
    }

    @Override
    public final int hashCode() {
        int result = (lensId != null) ? lensId.hashCode() : 0;
        result = 31 * result + "DIRECTORY".hashCode();
        long j = memory;
        // The memory value is folded by xoring its 32-bit halves.
        result = 31 * result + (int) (j ^ (j >>> 32));
        // size is always 0 and lastUpdatedTimestamp always -1
        result = 31 * result + (int) (0L ^ (0L >>> 32));
        // -1L xor (-1L >>> 32) has a low half of zero, so this term adds 0 and only the multiply
        // by 31 remains.
        return 31 * result + (int) (-1L ^ (-1L >>> 32));
    }

    @Override
    public final String toString() {
        return "LensInfo(lensId=" + this.lensId + ", resourceType=DIRECTORY, memory=" + this.memory + ", size=0, lastUpdatedTimestamp=" + -1 + ")";
    }
}
