/*
 * Holds a shared singleton of EmptyBase3 that adds no behaviour.
 */
package unnamed;

public final class DefaultEmptyBase
extends EmptyBase3 {
    public static final DefaultEmptyBase INSTANCE = new DefaultEmptyBase();
}
