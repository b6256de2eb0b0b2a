/*
 * Value recording a lens id, the id of the upcoming lens, and a timestamp. The timestamp is also
 * what the time-source method now returns. Equality, hashing and text form cover all three fields.
 */
package unnamed;

public final class PossibleLensCrash extends TimestampSource {
    public final String lensId;
    public final long timestamp;
    public final String upcomingLensId;

    public PossibleLensCrash(String lensId, String upcomingLensId, long timestamp) {
        this.lensId = lensId;
        this.upcomingLensId = upcomingLensId;
        this.timestamp = timestamp;
    }

    @Override
    public final long now() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity matches at once; otherwise both ids must pass ObjectsUtil.equal and the
        // timestamps must be identical.
        if (this != other) {
            if (other instanceof PossibleLensCrash) {
                PossibleLensCrash possibleLensCrash = (PossibleLensCrash) other;
                if (ObjectsUtil.equal(this.lensId, possibleLensCrash.lensId) && ObjectsUtil.equal(this.upcomingLensId, possibleLensCrash.upcomingLensId) && this.timestamp == possibleLensCrash.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null ids hash as 0. The long timestamp is folded to an int by XORing its high and low
        // halves, e.g. 2^32 + 5 gives 1 ^ 5 = 4.
        int hashCode = ((this.lensId != null ? this.lensId.hashCode() : 0) * 31) + (this.upcomingLensId != null ? this.upcomingLensId.hashCode() : 0);
        long j = this.timestamp;
        return (31 * hashCode) + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PossibleLensCrash(lensId=");
        sb.append(this.lensId);
        sb.append(", upcomingLensId=");
        sb.append(this.upcomingLensId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}
