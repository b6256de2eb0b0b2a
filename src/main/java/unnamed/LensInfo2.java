/*
 * Value object pairing a source name with a from-scan flag; equality, hash and string form cover
 * both fields.
 */
package unnamed;

public final class LensInfo2 {

    public final String sourceName;

    public final boolean isFromScan;

    public LensInfo2(String sourceName, boolean isFromScan) {
        this.sourceName = sourceName;
        this.isFromScan = isFromScan;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LensInfo2
                && ObjectsUtil.equalsNullable(this.sourceName, ((LensInfo2) other).sourceName)
                && this.isFromScan == ((LensInfo2) other).isFromScan;
    }

    @Override
    public final int hashCode() {
        // A null name hashes as 0, so a null name with isFromScan true gives 0 * 31 + 1 = 1.
        return (this.sourceName != null ? this.sourceName.hashCode() : 0) * 31
                + (isFromScan ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "LensInfo(sourceName=" + this.sourceName + ", isFromScan=" + this.isFromScan + ")";
    }
}
