/*
 * Shared singleton of a StubBaseComponent subtype that adds no members.
 */
package unnamed;

public final class EmptyStateHolder2 extends StubBaseComponent {
    public static final EmptyStateHolder2 INSTANCE = new EmptyStateHolder2();
}
