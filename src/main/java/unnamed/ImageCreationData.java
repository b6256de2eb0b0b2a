/*
 * Holds one captured image's time, pixel size, orientation and relative path as public mutable
 * fields. equals, hashCode and toString are based on all five values.
 */
package unnamed;

public final class ImageCreationData {

    public long captureTimeMs;

    public int height;

    public int orientation;

    public String relativeFilePath;

    public int width;

    public ImageCreationData() {
    }

    public ImageCreationData(long captureTimeMs, int width, int height, int orientation, String relativeFilePath) {
        this.captureTimeMs = captureTimeMs;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.relativeFilePath = relativeFilePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageCreationData)) {
            return false;
        }
        ImageCreationData imageCreationData = (ImageCreationData) obj;
        // relativeFilePath is dereferenced here. Comparing an instance whose path is null, such as
        // one made by the no-argument constructor, throws NullPointerException, and hashCode has
        // the same requirement.
        if (this.captureTimeMs != imageCreationData.captureTimeMs || this.width != imageCreationData.width || this.height != imageCreationData.height || this.orientation != imageCreationData.orientation || !this.relativeFilePath.equals(imageCreationData.relativeFilePath))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.captureTimeMs;
        // Folds the 64-bit time into 32 bits by XORing its halves, then alternately multiplies by
        // 1000003 and XORs in each further field. For example, a time of 2^32 + 5 folds to 5 XOR 1
        // = 4 in the low bits.
        return (((((((((int) (1000003 ^ (j ^ (j >>> 32)))) * 1000003) ^ this.width) * 1000003) ^ this.height) * 1000003) ^ this.orientation) * 1000003) ^ this.relativeFilePath.hashCode();
    }

    @Override
    public final String toString() {
        long j = this.captureTimeMs;
        int i = this.width;
        int i2 = this.height;
        int i3 = this.orientation;
        // String.valueOf turns a null path into "null", so toString, unlike equals, tolerates a
        // null path.
        String valueOf = String.valueOf(this.relativeFilePath);
        // 136 is 83 characters of labels plus 20 for the longest long and 11 for each of the three
        // ints. So the builder only has to grow for the path's own length, which is added
        // separately.
        StringBuilder sb = new StringBuilder(valueOf.length() + 136);
        sb.append("ImageCreationData{captureTimeMs=");
        sb.append(j);
        sb.append(", width=");
        sb.append(i);
        sb.append(", height=");
        sb.append(i2);
        sb.append(", orientation=");
        sb.append(i3);
        sb.append(", relativeFilePath=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
