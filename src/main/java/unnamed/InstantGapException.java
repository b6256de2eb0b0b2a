package unnamed;

import java.time.Instant;

/** A local date-time that does not exist in a zone, because the zone's offset skips over it. */
public class InstantGapException extends IllegalArgumentException {
    public InstantGapException(String message) {
        super(message);
    }

    public InstantGapException(long localInstant, String zoneId) {
        super("Illegal instant due to time zone offset transition (daylight savings time 'gap'): "
                + Instant.ofEpochMilli(localInstant).toString().replace("Z", "") + " (" + zoneId + ")");
    }
}
