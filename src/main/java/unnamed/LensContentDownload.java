/*
 * Immutable value record of a lens content download: lens id, latency in seconds, size in bytes,
 * an automatic flag and a timestamp. now reports the stored timestamp, so the record serves as its
 * own TimestampSource. Equality, hashing and text form cover all five fields.
 */
package unnamed;

public final class LensContentDownload extends TimestampSource {
    public final String lensId;
    public final double latencySeconds;
    public final long sizeBytes;
    public final boolean automatic;
    public final long timestamp;

    public LensContentDownload(final String lensId,
                               final double latencySeconds,
                               final long sizeBytes,
                               final boolean automatic,
                               final long timestamp) {

        this.lensId = lensId;
        this.latencySeconds = latencySeconds;
        this.sizeBytes = sizeBytes;
        this.automatic = automatic;
        this.timestamp = timestamp;
    }

    /**
     * Returns the timestamp captured at construction, not the current time.
     */
    @Override
    public final long now() {
        return timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensContentDownload)) {
            return false;
        }
        LensContentDownload lcd = (LensContentDownload) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // doubleToLongBits in hashCode, so equal records hash equally.
        return Equality2.equal(lensId, lcd.lensId)
                && Double.compare(latencySeconds, lcd.latencySeconds) == 0
                && sizeBytes == lcd.sizeBytes
                && automatic == lcd.automatic
                && timestamp == lcd.timestamp;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31, and a null id contributes 0.
        int result = (lensId != null) ? lensId.hashCode() : 0;
        long temp = Double.doubleToLongBits(latencySeconds);
        // A long is folded by xoring its halves, as in LongHashUtil; for example, a sizeBytes of
        // 4294967297 contributes 0.
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        result = 31 * result + LongHashUtil.hashLong(sizeBytes);
        result = 31 * result + (automatic ? 1 : 0);
        result = 31 * result + LongHashUtil.hashLong(timestamp);
        return result;
    }

    @Override
    public final String toString() {
        return "LensContentDownload(" +
                "lensId=" + lensId + ", " +
                "latencySeconds=" + latencySeconds + ", " +
                "sizeBytes=" + sizeBytes + ", " +
                "automatic=" + automatic + ", " +
                "timestamp=" + timestamp +
                ")";
    }
}
