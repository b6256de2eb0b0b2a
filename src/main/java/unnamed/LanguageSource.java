package unnamed;

/**
 * Where a LanguageSetting's language came from, held as ints: 0 is unset, 1 an unknown source,
 * and value v (2 and up) stands for wire number v - 2 (3: stored in the settings, 4: the device's).
 */
public final class LanguageSource {

    private LanguageSource() {
    }

    /** The wire number of the source value; an unknown source has none. */
    public static int getNumber(int value) {
        if (value == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value - 2;
    }
}
