/*
 * Throws CheckFailedException when the condition is false, and only in that case formats the
 * message template with its single argument.
 */
package unnamed;

public class Preconditions4 {
    public static void checkArgument(boolean isValidCount, String errorMessageTemplate, Object errorMessageArg) {
        if (!isValidCount) {
            throw new CheckFailedException(StringFormats.lenientFormat(errorMessageTemplate, errorMessageArg));
        }
    }
}
