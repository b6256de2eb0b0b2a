/*
 * Holds the data for one log event: a source name, a proto message, an optional visual-element
 * message, a QoS tier and experiment IDs. ClearcutLoggers.log reads the source and message, and
 * EventConfigurer copies the other fields onto the outgoing log event. Equality and hashing
 * combine the source, message, visual elements and experiment IDs, and the hash reuses a value
 * cached on the visual-element message. toString prints a fixed list of named fields, and several
 * of them always print as null.
 */
package unnamed;

import java.util.Arrays;

public final class ClearcutEvent {
    /**
     * May be null. EventConfigurer skips a null or empty array, and Arrays.equals and
     * Arrays.hashCode treat null as its own value.
     */
    public int[] experimentIds;
    public String logSource;
    public liz message;
    public kpm visualElements;
    /**
     * The constructor sets this to null, and equals, hashCode and toString never read it.
     */
    public Integer eventCode;
    /**
     * EventConfigurer sets the outgoing event's tier field to 0 unless this is 1.
     */
    public int qosTier;

    /**
     * The message, visual elements and array are stored by reference, and eventCode starts as
     * null.
     */
    public ClearcutEvent(String logSource, liz message, kpm visualElements,
                         int qosTier, int[] experimentIds) {
        this.logSource = logSource;
        this.message = message;
        this.visualElements = visualElements;
        this.eventCode = null;
        this.qosTier = qosTier;
        this.experimentIds = experimentIds;
    }

    /**
     * Leaves every field at its default: null references and a qosTier of 0.
     */
    public ClearcutEvent() {
    }

    /**
     * Returns a builder on which setDefaults has already run.
     */
    public static ClearcutEventBuilder builder() {
        ClearcutEventBuilder builder = new ClearcutEventBuilder();
        builder.setDefaults();
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof ClearcutEvent) {
            ClearcutEvent event = (ClearcutEvent) o;
            // logSource and message are dereferenced directly, so both must be non-null on this
            // instance.
            if (logSource.equals(event.logSource)
                    && message.equals(event.message)) {
                lhq visualElements = this.visualElements;
                // visualElements is optional: two nulls match, and otherwise the message's own
                // equals decides.
                if (visualElements == null ? event.visualElements == null
                        : visualElements.equals(event.visualElements)) {
                    if (qosTier == 0) {
                        throw null;
                    }
                    if (event.qosTier == 1
                            && Arrays.equals(experimentIds, event.experimentIds)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplied by a constant, so the order of the
        // fields changes the result; int overflow wraps silently, as Java arithmetic does.
        int hash = ((logSource.hashCode() ^ 1000003) * 1000003 ^ message.hashCode()) * 1000003;

        lhq visualElements = this.visualElements;
        int visualElementsHashCode;
        if (visualElements == null) {
            // A null visualElements contributes 0, the same as a message whose computed hash is 0.
            visualElementsHashCode = 0;
        } else {
            // Uses the memoized proto hash, computing it on first use.
            visualElementsHashCode = visualElements.S;
            // A stored 0 means no hash has been computed yet, so a message whose real hash is 0 is
            // recomputed on every call.
            if (visualElementsHashCode == 0) {
                visualElementsHashCode = ljh.a.b(visualElements).d(visualElements);
                visualElements.S = visualElementsHashCode;
            }
        }
        // The always-null fields contribute nothing beyond the multipliers.
        int mixed = (hash ^ visualElementsHashCode) * 1525764945;

        if (qosTier == 0) {
            throw null;
        }
        // Arrays.hashCode returns 0 for a null experimentIds array.
        return (mixed ^ 1) * -721379959 ^ Arrays.hashCode(experimentIds);
    }

    @Override
    public final String toString() {
        String logSource = this.logSource;
        String messageString = String.valueOf(message);
        String visualElementsString = String.valueOf(visualElements);
        // eventCode, wallTime, elapsedTime and logVerifier always print as the text null, whatever
        // the instance holds.
        String eventCodeString = String.valueOf((Object) null);
        String wallTimeString = String.valueOf((Object) null);
        String elapsedTimeString = String.valueOf((Object) null);
        String qosTierString = qosTier != 0 ? Integer.toString(0) : "null";
        String logVerifierString = String.valueOf((Object) null);
        String experimentIdsString = Arrays.toString(experimentIds);
        // The constant 128 equals the total length of the fixed labels, the nine field prefixes
        // plus the closing brace, and each field string's length is added on top, so the appends
        // need no regrowth.
        StringBuilder sb = new StringBuilder(String.valueOf(logSource).length() + 128 + String.valueOf(messageString).length() + String.valueOf(visualElementsString).length() + String.valueOf(eventCodeString).length() + String.valueOf(wallTimeString).length() + String.valueOf(elapsedTimeString).length() + String.valueOf(qosTierString).length() + String.valueOf(logVerifierString).length() + String.valueOf(experimentIdsString).length());
        sb.append("ClearcutData{logSource=");
        sb.append(logSource);
        sb.append(", message=");
        sb.append(messageString);
        sb.append(", visualElements=");
        sb.append(visualElementsString);
        sb.append(", eventCode=");
        sb.append(eventCodeString);
        sb.append(", wallTime=");
        sb.append(wallTimeString);
        sb.append(", elapsedTime=");
        sb.append(elapsedTimeString);
        sb.append(", qosTier=");
        sb.append(qosTierString);
        sb.append(", logVerifier=");
        sb.append(logVerifierString);
        sb.append(", experimentIds=");
        sb.append(experimentIdsString);
        sb.append("}");
        return sb.toString();
    }
}
