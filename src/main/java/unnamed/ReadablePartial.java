package unnamed;

/**
 * A date-time that holds only some of its fields, such as a date without a time.
 */
public interface ReadablePartial {
    /** Whether the partial holds the field. */
    boolean isSupported(FieldType type);

    /** The value of a field that the partial holds. */
    int get(FieldType type);
}
