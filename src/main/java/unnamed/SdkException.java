/*
 * Checked exception carrying only a message string.
 */
package unnamed;

public final class SdkException extends Exception {
    public SdkException(String str) {
        super(str);
    }
}
