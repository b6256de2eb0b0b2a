/*
 * Argument checks that throw IllegalArgumentException when the condition is false. The message
 * form builds its text by passing the template and both arguments to kbg.format.
 */
package unnamed;

public final class Preconditions2 {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, String template, Object arg1, Object arg2) {
        if (!expression) {
            throw new IllegalArgumentException(kbg.format(template, arg1, arg2));
        }
    }
}
