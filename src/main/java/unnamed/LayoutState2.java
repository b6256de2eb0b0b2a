/*
 * Mutable holder of a layout position, an offset, and inverted and ready flags, with no behaviour
 * of its own.
 */
package unnamed;

public final class LayoutState2 {
    public boolean inverted;
    public int position;
    public boolean ready;
    public int offset;
}
