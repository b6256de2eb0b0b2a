/*
 * Argument checks that throw with messages naming the offending entry or value.
 */
package unnamed;

public final class Preconditions5 {

    public static void checkEntry(Object key, Object value) {
        // The key is checked first, so an entry where both the key and the value are null reports
        // the key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException(
                    "null value in entry: " + key + "=null");
        }
    }

    public static void checkNonNegative(int value, String name) {
        // Zero passes; only negative values throw.
        if (value < 0) {
            throw new IllegalArgumentException(
                    name + " cannot be negative but was: " + value);
        }
    }
}
