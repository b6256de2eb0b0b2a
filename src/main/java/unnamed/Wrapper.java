/*
 * Clock that takes its time from a wrapped TimestampSource while also carrying a ServerEvent;
 * equality, hashing and the string form cover both fields.
 */
package unnamed;

public final class Wrapper implements Clock {
    public final TimestampSource businessMetric;
    public final ServerEvent serverEvent;

    public Wrapper(TimestampSource businessMetric, ServerEvent serverEvent) {
        this.businessMetric = businessMetric;
        this.serverEvent = serverEvent;
    }

    /** The decoded metric that it wraps. */
    public final TimestampSource unwrap() {
        return businessMetric;
    }

    @Override
    public final long now() {
        // Delegates straight to the source, with no offset or caching.
        return businessMetric.now();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Wrapper) {
                Wrapper other = (Wrapper) o;
                if (ObjectsUtil.areEqual(businessMetric, other.businessMetric) && ObjectsUtil.areEqual(serverEvent, other.serverEvent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // businessMetric must be non-null here; a null serverEvent adds 0, so source hash 4 with
        // no event gives 124.
        int result = businessMetric.hashCode() * 31;
        GeneratedMessage2 server = serverEvent;
        return result + (server != null ? server.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Wrapper(businessMetric=" + businessMetric + ", serverEvent=" + serverEvent + ")";
    }
}
