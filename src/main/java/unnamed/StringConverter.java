package unnamed;

/**
 * Converts values to and from strings.
 */
public interface StringConverter<T> {
    /**
     * Parses a value from its string form.
     */
    T parse(String value);

    /**
     * Returns the string form of a value.
     */
    String format(T value);
}
