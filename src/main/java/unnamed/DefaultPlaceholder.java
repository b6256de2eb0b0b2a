/*
 * Holds a shared singleton of EmptyPlaceholder2 that adds no behaviour.
 */
package unnamed;

public final class DefaultPlaceholder
extends EmptyPlaceholder2 {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
