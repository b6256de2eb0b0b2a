/*
 * Maps a KeyboardType to an integer code by ordinal: ordinals 0, 1 and 2 give 1, 2 and 3, ordinal
 * 3 gives 17, and any other throws InvalidStateException.
 */
package unnamed;

public final class StatusCodes2 {
    public static final int toStatusCode(KeyboardType type) {
        // Keyed on ordinal, so reordering KeyboardType's constants changes the codes.
        switch (type.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 17;
            default:
                throw new InvalidStateException();
        }
    }
}
