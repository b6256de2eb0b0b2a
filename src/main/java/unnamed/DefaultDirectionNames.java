/*
 * Holds a shared singleton of DirectionNames that adds no behaviour.
 */
package unnamed;

public final class DefaultDirectionNames
extends DirectionNames {
    public static final DefaultDirectionNames INSTANCE = new DefaultDirectionNames();
}
