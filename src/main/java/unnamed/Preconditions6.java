/*
 * Static checks that throw on failure. checkArgument calls String.format only when expression is
 * false, so a passing check never formats its message.
 */
package unnamed;

public class Preconditions6 {
    public static <T> void checkNotNull(final T t) {
        if (t == null) {
            // throw null raises a NullPointerException with no message.
            throw null;
        }
    }

    public static void checkArgument(final boolean expression, final String format, final Object... args) {
        if (!expression) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    public static <T> void checkNotNullWithMessage(final T t, final String errorMessage) {
        if (t == null) {
            throw new NullPointerException(errorMessage);
        }
    }
}
