/*
 * Immutable-style value holder for a file size estimate. It carries the estimated size in KB, how
 * many data points the estimate used, and a mapping keyed by Float with Integer values. Equality,
 * hashing and the text form all cover the three fields.
 */
package unnamed;

public final class FileSizeEstimationMetadata {
    public int estimatedFileSizeKb;
    public int estimationDataCount;
    public kfe<Float, Integer> resolutionAreaMapping;

    /**
     * This constructor leaves resolutionAreaMapping null. hashCode dereferences that field, so it
     * throws NullPointerException on such an instance.
     */
    public FileSizeEstimationMetadata() {
    }

    public FileSizeEstimationMetadata(int estimatedFileSizeKb, int estimationDataCount, kfe<Float, Integer> resolutionAreaMapping) {
        this.estimatedFileSizeKb = estimatedFileSizeKb;
        this.estimationDataCount = estimationDataCount;
        // A null mapping is rejected with NullPointerException. Both int fields accept any value,
        // including zero or a negative number.
        if (resolutionAreaMapping != null) {
            this.resolutionAreaMapping = resolutionAreaMapping;
            return;
        }
        throw new NullPointerException("Null resolutionAreaMapping");
    }

    public static FileSizeEstimationMetadata create(int estimatedFileSizeKb, int estimationDataCount, kfe<Float, Integer> resolutionAreaMapping) {
        return new FileSizeEstimationMetadata(estimatedFileSizeKb, estimationDataCount, resolutionAreaMapping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FileSizeEstimationMetadata) {
            FileSizeEstimationMetadata fileSizeEstimationMetadata = (FileSizeEstimationMetadata) obj;
            // Every one of the three fields must match; the mapping is compared through
            // Objects2.equal.
            if (this.estimatedFileSizeKb != fileSizeEstimationMetadata.estimatedFileSizeKb || this.estimationDataCount != fileSizeEstimationMetadata.estimationDataCount || !Objects2.equal(this.resolutionAreaMapping, fileSizeEstimationMetadata.resolutionAreaMapping)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field and then multiplies by 1000003 in wrapping int
        // arithmetic. For example, with a size of 0, the first term is (0 ^ 1000003) * 1000003,
        // which overflows and wraps.
        return ((((this.estimatedFileSizeKb ^ 1000003) * 1000003) ^ this.estimationDataCount) * 1000003) ^ this.resolutionAreaMapping.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.estimatedFileSizeKb;
        int i2 = this.estimationDataCount;
        String valueOf = String.valueOf(this.resolutionAreaMapping);
        // 116 is a capacity hint. The fixed text has 94 characters, and two ints of up to 11
        // characters each ("-2147483648") add 22. The builder still grows if the mapping text is
        // longer.
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 116);
        sb.append("FileSizeEstimationMetadata{estimatedFileSizeKb=");
        sb.append(i);
        sb.append(", estimationDataCount=");
        sb.append(i2);
        sb.append(", resolutionAreaMapping=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
