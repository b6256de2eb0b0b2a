/*
 * Value object that pairs a lens id with a timestamp, and whose now() returns the stored
 * timestamp.
 */
package unnamed;

public final class LensContentValidationFailure extends TimestampSource {

    public final String lensId;


    public final long   timestamp;


    @Override
    public final long now() {
        return this.timestamp;
    }

    public LensContentValidationFailure(String lensId, long timestamp) {

        this.lensId = lensId;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {

        // Equal when the other object is the same instance, or is another instance of this class
        // with an equal id and the same timestamp.
        if (this != other) {
            if (other instanceof LensContentValidationFailure) {
                LensContentValidationFailure failure = (LensContentValidationFailure) other;

                if (ObjectsUtil.equal((Object) lensId, (Object) failure.lensId)
                        && this.timestamp == failure.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // The id's hash (0 for a null id) is combined with the timestamp folded to 32 bits, so an
        // id hash of 2 and a timestamp of 5 give 2*31 + 5 = 67.
        int lensIdHash = this.lensId != null ? this.lensId.hashCode() : 0;
        long timestamp = this.timestamp;
        return (lensIdHash * 31 + (int) (timestamp ^ timestamp >>> 32));
    }

    @Override
    public final String toString() {

        // Produces text in the form LensContentValidationFailure(lensId=..., timestamp=...).
        final StringBuilder sb = new StringBuilder("LensContentValidationFailure(");

        sb.append("lensId=" + this.lensId);

        sb.append(", ");

        sb.append("timestamp=" + this.timestamp);

        sb.append(")");

        return sb.toString();
    }
}
