/*
 * Value object for one latency report. Each of its five fields is tagged with its serialized key;
 * equals compares them field by field, and hashCode combines them with the usual 31-multiplier
 * scheme.
 */
package unnamed;

public final class LatencyReport {

    /**
     * LookupKey gives the serialized key for each field.
     */
    @LookupKey(name = "lens_id")
    public final String lensId;
    @LookupKey(name = "event_name")
    public final String eventName;
    @LookupKey(name = "ts")
    public final long timestamp;
    @LookupKey(name = "user_agent")
    public final String userAgent;
    @LookupKey(name = "latencies")
    public final Object latencies;

    public LatencyReport(String lensId, String eventName, long timestamp,
                         String userAgent, Object latencies) {
        this.lensId = lensId;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.userAgent = userAgent;
        this.latencies = latencies;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LatencyReport) {
                LatencyReport report = (LatencyReport) other;
                // Fields are compared in declaration order and the first mismatch returns false;
                // object fields use ObjectsUtil.areEqual, and the timestamp uses ==.
                if (!(ObjectsUtil.areEqual(this.lensId, report.lensId))
                ) {
                    return false;
                }
                if (!(ObjectsUtil.areEqual(this.eventName, report.eventName))
                ) {
                    return false;
                }
                if (!(this.timestamp == report.timestamp)
                ) {
                    return false;
                }
                if (!(ObjectsUtil.areEqual(this.userAgent, report.userAgent))
                ) {
                    return false;
                }
                if (!(ObjectsUtil.areEqual(this.latencies, report.latencies))
                ) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String lensId = this.lensId;
        // Starts from lensId's hash, or 0 when it is null, then multiplies by 31 before adding
        // each following field.
        int result = lensId != null ? lensId.hashCode() : 0;
        result = result * 31 + this.eventName.hashCode();
        long timestamp = this.timestamp;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves.
        result = result * 31 + (int) (timestamp ^ (timestamp >>> 32));
        // The trailing * 31 makes room for the latencies hash added below.
        result = (result * 31 + this.userAgent.hashCode()) * 31;
        Object latencies = this.latencies;
        int latenciesHash = latencies != null ? latencies.hashCode() : 0;
        result += latenciesHash;
        return result;
    }

    @Override
    public final String toString() {
        // The latencies field is printed under the label latencyProfile.
        return "LatencyReport(lensId=" + this.lensId + ", eventName=" + this.eventName + ", timestamp=" +
                this.timestamp + ", userAgent=" + this.userAgent + ", latencyProfile=" + this.latencies + ")";
    }

}
