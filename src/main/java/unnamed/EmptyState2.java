/*
 * A Transformers subclass with no state of its own, exposed through the shared INSTANCE.
 */
package unnamed;

public final class EmptyState2
extends Transformers {
    public static final EmptyState2 INSTANCE = new EmptyState2();
}
