/*
 * Lists the clock kinds a trace record can use, each tied to an int code. fromValue maps a code
 * back to its constant, and toString prints the code rather than the name.
 */
package unnamed;

public enum ClockType implements lhs {
    UNKNOWN(0),
    REALTIME(1),
    UPTIME(2);

    public final int value;

    ClockType(int value2) {
        this.value = value2;
    }

    public static ClockType fromValue(int value2) {
        switch (value2) {
            case 0:
                return UNKNOWN;
            case 1:
                return REALTIME;
            case 2:
                return UPTIME;
            default:
                // Any code other than 0, 1 or 2 gives null, so callers must check the result
                // before use.
                return null;
        }
    }

    public static lhu getEnumDescriptor() {
        return BannerEnums.BYTE_BYTE_ARRAY_EMPTY;
    }

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
