package unnamed;

/** The kind of a block of recognized text, as TextBlock carries it by number. */
public enum TextBlockType {
    UNKNOWN(0),
    /** A number that this build does not know. */
    UNRECOGNIZED(-1);

    public final int number;

    TextBlockType(int number) {
        this.number = number;
    }

    /** The type with this wire number, or null for an unknown one. */
    public static TextBlockType forNumber(int value) {
        return value == 0 ? UNKNOWN : null;
    }
}
