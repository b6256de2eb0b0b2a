/*
 * A mutable holder for a width, a height and a scale, with no logic of its own.
 */
package unnamed;

public final class SizeHolder {
    public int width;
    public int height;
    public float scale;
}
