/*
 * Shared HeaderMatcher instance whose string form is always Preview.
 */
package unnamed;

public final class PreviewStatus extends HeaderMatcher {
    public static final PreviewStatus INSTANCE = new PreviewStatus();

    @Override
    public final String toString() {
        return "Preview";
    }
}
