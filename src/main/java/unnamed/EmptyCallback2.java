/*
 * A stateless marker callback with no members besides its shared INSTANCE.
 */
package unnamed;

public final class EmptyCallback2 implements CallbackMarker {
    public static final EmptyCallback2 INSTANCE = new EmptyCallback2();
}
