/*
 * Checked exception whose message is "Unhandled format: " followed by the string form of the given
 * format.
 */
package unnamed;

public final class UnhandledFormatException extends Exception {

    public UnhandledFormatException(AudioFormatInfo format) {
        super("Unhandled format: " + format);
    }

}
