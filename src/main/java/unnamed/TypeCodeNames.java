package unnamed;

/** The names of the value kinds of configuration keys (TypedValue2.kind), for messages. */
public final class TypeCodeNames {
    private static final String[] NAMES = {"BOOLEAN", "INT", "LONG", "FLOAT", "DOUBLE", "STRING"};

    private TypeCodeNames() {}

    /** Kind 1 is BOOLEAN, 2 INT, 3 LONG, 4 FLOAT, 5 DOUBLE and 6 STRING; any other is UNKNOWN. */
    public static String nameOf(int code) {
        return code >= 1 && code <= NAMES.length ? NAMES[code - 1] : "UNKNOWN";
    }
}
