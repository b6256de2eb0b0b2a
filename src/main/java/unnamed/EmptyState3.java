/*
 * A single shared view state with no data of its own.
 */
package unnamed;

public final class EmptyState3 extends ViewState {
    public static final EmptyState3 INSTANCE = new EmptyState3();
}
