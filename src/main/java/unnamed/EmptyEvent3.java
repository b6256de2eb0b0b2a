/*
 * Stateless lens event exposed as the single shared INSTANCE.
 */
package unnamed;

public final class EmptyEvent3 extends LensEvent {
    public static final EmptyEvent3 INSTANCE = new EmptyEvent3();
}
