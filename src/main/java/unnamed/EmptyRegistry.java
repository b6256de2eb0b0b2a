/*
 * Shared singleton; the class adds nothing to BaseMarker.
 */
package unnamed;

public final class EmptyRegistry extends BaseMarker {
    public static final EmptyRegistry INSTANCE = new EmptyRegistry();
}
