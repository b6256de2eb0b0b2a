/*
 * Value object for a finished setup: a result code and the setup time in milliseconds. Equality,
 * hashing and text output use both fields.
 */
package unnamed;

public final class SetupMetadata {
    /**
     * 1 means SUCCESS and 2 means CANCELED_BY_TRANSITION. toString shows any other value as
     * CANCELED_BY_LIFECYCLE.
     */
    public int result;
    public long setupTimeMs;

    public SetupMetadata() {
    }
    public SetupMetadata(int result, long setupTimeMs) {
        this.result = result;
        this.setupTimeMs = setupTimeMs;
    }

    public static SetupMetadata of(int result, long setupTimeMs) {
        return new SetupMetadata(result, setupTimeMs);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SetupMetadata) {
            SetupMetadata metadata = (SetupMetadata) other;
            // Two instances are equal only when both the result and the time match.
            if (this.result == metadata.result && this.setupTimeMs == metadata.setupTimeMs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.result;
        long setupTimeMs = this.setupTimeMs;
        // Mixes result with the multiplier 1000003 and XORs in the long time folded to an int from
        // its high and low halves. For a time of 5 the fold gives 5. Overflow simply wraps.
        return ((result ^ 1000003) * 1000003) ^ (int)(setupTimeMs >>> 32 ^ setupTimeMs);
    }

    @Override
    public final String toString() {
        String resultName;
        switch (this.result) {
            case 1:
                resultName = "SUCCESS";
                break;
            case 2:
                resultName = "CANCELED_BY_TRANSITION";
                break;
            default:
                resultName = "CANCELED_BY_LIFECYCLE";
                break;
        }

        long setupTimeMs = this.setupTimeMs;
        int length = resultName.length();
        // The buffer is sized as the name length plus 56. For example, result 2 and time 120 give
        // "SetupMetadata{result=CANCELED_BY_TRANSITION, setupTimeMs=120}".
        return new StringBuilder(length + 56).append("SetupMetadata{result=").append(resultName).append(", setupTimeMs=").append(setupTimeMs).append("}").toString();
    }
}
