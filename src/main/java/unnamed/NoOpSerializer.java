/*
 * Single shared ArBarEvent instance; the class declares nothing beyond INSTANCE.
 */
package unnamed;

public final class NoOpSerializer implements ArBarEvent {
    public static final NoOpSerializer INSTANCE=new NoOpSerializer();
}
