package unnamed;

/**
 * A date-time that holds only some of its fields, such as a date without a time.
 */
public interface ReadablePartial {
}
