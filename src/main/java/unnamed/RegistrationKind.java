package unnamed;

/** The kinds of a flag registration, by their wire values 1 to 3. */
public final class RegistrationKind {

    private RegistrationKind() {
    }

    /** The kind of the wire value, or 0 for a value that names no kind. */
    public static int fromValue(int value) {
        return value >= 1 && value <= 3 ? value : 0;
    }
}
