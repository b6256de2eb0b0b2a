package unnamed;

/** How far a lens has loaded, as LensStatusMessage carries it by number. */
public enum LensStatusCode {
    UNKNOWN(0),
    PENDING(1),
    COMPLETED(2);

    public final int number;

    LensStatusCode(int number) {
        this.number = number;
    }

    /** The status with this wire number, or null for an unknown one. */
    public static LensStatusCode forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return PENDING;
            case 2:
                return COMPLETED;
            default:
                return null;
        }
    }
}
