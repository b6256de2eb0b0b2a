package unnamed;

/** The direction in which the words of a recognised paragraph are read. */
public enum WritingDirection {
    DEFAULT_WRITING_DIRECTION_LEFT_TO_RIGHT(0),
    WRITING_DIRECTION_RIGHT_TO_LEFT(1),
    WRITING_DIRECTION_TOP_TO_BOTTOM(2);

    public final int number;

    WritingDirection(int number) {
        this.number = number;
    }

    /** The direction with this wire number, or null for an unknown one. */
    public static WritingDirection forNumber(int value) {
        switch (value) {
            case 0:
                return DEFAULT_WRITING_DIRECTION_LEFT_TO_RIGHT;
            case 1:
                return WRITING_DIRECTION_RIGHT_TO_LEFT;
            case 2:
                return WRITING_DIRECTION_TOP_TO_BOTTOM;
            default:
                return null;
        }
    }
}
