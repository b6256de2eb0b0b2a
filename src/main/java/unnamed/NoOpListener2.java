/*
 * A Listener implementation exposed as the shared INSTANCE singleton.
 */
package unnamed;

public final class NoOpListener2 implements Listener {
    
    public static final NoOpListener2 INSTANCE = new NoOpListener2();
}
