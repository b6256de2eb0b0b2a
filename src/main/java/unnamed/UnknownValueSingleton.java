/*
 * Single shared FileRef whose toString is the text Unknown.
 */
package unnamed;

public final class UnknownValueSingleton extends FileRef {
    public static final UnknownValueSingleton INSTANCE = new UnknownValueSingleton();

    @Override
    public final String toString() {
        return "Unknown";
    }
}
