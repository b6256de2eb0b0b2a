/*
 * Shared singleton of Doubles that adds no members of its own.
 */
package unnamed;

public final class Empty extends Doubles {
    public static final Empty INSTANCE = new Empty();
}
