/*
 * Single shared Listener instance; the class declares nothing beyond INSTANCE.
 */
package unnamed;

public final class NoOpListener implements Listener {
    public static final NoOpListener INSTANCE=new NoOpListener();
}
