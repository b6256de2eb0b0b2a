/*
 * Lists the six trigger modes with fixed codes 0 to 5. getNumber and toString expose the code, and
 * fromValue maps a code back. fromValue returns null for any other number, and TriggerModeFunction
 * replaces that null with TRIGGER_FULL_3A.
 */
package unnamed;

/** Trigger modes that select the 3A flash strategy. */
public enum TriggerMode implements CodedEnum {
    TRIGGER_FULL_3A(0),
    TRIGGER_AF_BEFORE_AE_AND_AWB(1),
    CONVERGE_AF_AND_AE(2),
    CONVERGE_AE(3),
    USE_TORCH_AS_FLASH(4),
    LOCK_AF_IMMEDIATELY_TRIGGER_AE_AND_AWB(5);

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // toString gives the code, so USE_TORCH_AS_FLASH prints as "4".
        return Integer.toString(this.value);
    }

    /**
     * The cases mirror the constructor codes. For example, 2 gives CONVERGE_AF_AND_AE, while 6 or
     * -1 gives null.
     */
    public static TriggerMode fromValue(int value) {
        switch (value) {
            case 0:
                return TRIGGER_FULL_3A;
            case 1:
                return TRIGGER_AF_BEFORE_AE_AND_AWB;
            case 2:
                return CONVERGE_AF_AND_AE;
            case 3:
                return CONVERGE_AE;
            case 4:
                return USE_TORCH_AS_FLASH;
            case 5:
                return LOCK_AF_IMMEDIATELY_TRIGGER_AE_AND_AWB;
            default:
                return null;
        }
    }

    public static EnumValueVerifier getDescriptor() {
        return EnumValidator.CHAR_CUBE_VERIFIER;
    }

    private TriggerMode(int value) {
        this.value = value;
    }

    private final int value;
}
