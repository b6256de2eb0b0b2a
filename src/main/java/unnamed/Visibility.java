/*
 * Maps visibility codes 1 to 3 to their names. UNSET (0) is the only public code, and it has no
 * name.
 */
package unnamed;

/**
 * Visibility constants
 */
public final class Visibility {
    public static final int UNSET = 0;
    private static final int PUBLIC = 1;
    private static final int PRIVATE = 2;
    private static final int DEV = 3;

    private static final int[] VALUES = {PUBLIC, PRIVATE, DEV};

    public static String visibilityName(int visibility) {
        switch (visibility) {
            case PUBLIC:
                return "PUBLIC";
            case PRIVATE:
                return "PRIVATE";
            case DEV:
                return "DEV";
            default:
                // UNSET and any unknown code return the four-character string "null", not a null
                // reference.
                return "null";
        }
    }

    public static int[] values() {
        // Returns a copy, so callers can't change the shared VALUES array; UNSET is not included.
        return VALUES.clone();
    }
}
