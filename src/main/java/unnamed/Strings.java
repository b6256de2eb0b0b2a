/*
 * Returns the source id when the reference is a lens source, and null otherwise.
 */
package unnamed;

public class Strings {
    public static final String extractString(FileRef ref) {
        if (ref instanceof LensSource)
            return ((LensSource) ref).sourceId;
        return null;
    }
}
