/*
 * An immutable event record holding an interaction's name and value, its count and time totals, a
 * sequence number and a front-camera flag. It provides value-based equals, hashCode and toString
 * over all eight fields.
 */
package unnamed;

public final class CoreEvent extends BaseEvent {

    public final String interactionName;
    public final int count;
    public final int maxTimeCount;
    public final double totalTime;
    public final double maxTime;
    public final String interactionValue;
    public final int sequence;
    public final boolean isFrontFacedCamera;

    public CoreEvent(String interactionName, int count, int maxTimeCount, 
            double totalTime, double maxTime, String interactionValue, 
            int sequence, boolean isFrontFacedCamera) {
        super();
        this.interactionName = interactionName;
        this.count = count;
        this.maxTimeCount = maxTimeCount;
        this.totalTime = totalTime;
        this.maxTime = maxTime;
        this.interactionValue = interactionValue;
        this.sequence = sequence;
        this.isFrontFacedCamera = isFrontFacedCamera;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoreEvent) {
                CoreEvent cother = (CoreEvent) other;
                if (ObjectsUtil.equal(this.interactionName, cother.interactionName)) {
                    if (this.count == cother.count) {
                        if (this.maxTimeCount == cother.maxTimeCount) {
                            // Double.compare treats NaN as equal to NaN and 0.0 as different from
                            // -0.0, unlike ==. This keeps equals consistent with the bit-based
                            // folding in hashCode.
                            if (Double.compare(this.totalTime, cother.totalTime) == 0) {
                                if (Double.compare(this.maxTime, cother.maxTime) == 0) {
                                    if (ObjectsUtil.equal(this.interactionValue, cother.interactionValue)) {
                                        if (this.sequence == cother.sequence) {
                                            if (this.isFrontFacedCamera == cother.isFrontFacedCamera) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;

            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        int i;
        int j;
        String str = this.interactionName;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        // A standard 31-multiplier chain: the name hash (0 when null) is combined with count and
        // maxTimeCount, then multiplied once more before totalTime is added.
        result = ((((result * 31) + this.count) * 31) + this.maxTimeCount) * 31;
        long bits = Double.doubleToLongBits(this.totalTime);
        // A double is folded to 32 bits by XOR-ing its high and low halves, as Double.hashCode
        // does; for 1.0 the bits 0x3FF0000000000000 fold to 0x3FF00000.
        i = (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(this.maxTime);
        long folded = bits ^ (bits >>> 32);
        j = (int) folded;
        result = result + i;
        result = ((result * 31) + j) * 31;
        str = this.interactionValue;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        j = i + result;
        // The flag adds 1 or 0, not Boolean.hashCode's 1231/1237. Traced through, an event whose
        // fields are all null, zero or false hashes to 0.
        result = ((((j * 31) + this.sequence) * 31) + (this.isFrontFacedCamera ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return "CoreEvent(interactionName=" + this.interactionName + ", count=" + this.count +
                ", maxTimeCount=" + this.maxTimeCount + ", totalTime=" +
                this.totalTime + ", maxTime=" + this.maxTime + ", interactionValue=" +
                this.interactionValue + ", sequence=" + this.sequence +
                ", isFrontFacedCamera=" + this.isFrontFacedCamera + ")";
    }
}
