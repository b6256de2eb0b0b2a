/*
 * Stateless SessionModule with a single shared INSTANCE for callers to reuse.
 */
package unnamed;

public final class DefaultInstance2 implements SessionModule {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
