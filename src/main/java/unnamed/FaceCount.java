/*
 * Holds an integer face count; equality, hashing and the text form depend on that number alone.
 */
package unnamed;

public final class FaceCount extends EmptyHolder3 {
    public final int faceCount;

    public FaceCount(int n) {
        this.faceCount = n;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any two FaceCounts with the same count are equal, so hashCode can return the count
        // itself: FaceCount(3) hashes to 3.
        if (!(object instanceof FaceCount) || this.faceCount != ((FaceCount)object).faceCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.faceCount;
    }

    public final String toString() {
        return "FaceCount(faceCount=" + this.faceCount + ")";
    }
}
