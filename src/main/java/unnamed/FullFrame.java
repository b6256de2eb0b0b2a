/*
 * Single shared HeaderMatcher instance that adds only a fixed toString.
 */
package unnamed;

public final class FullFrame extends HeaderMatcher {
    public static final FullFrame INSTANCE = new FullFrame();

    @Override
    public final String toString() {
        return "FullFrame";
    }
}
