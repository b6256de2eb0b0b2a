/*
 * Creates frame geometry whose bounds cover the full width and height from the origin.
 */
package unnamed;

public class RectFactory {
    public static final FrameGeometry create(int width, int height) {
        return new FrameGeometry(width, height, new int[] { 0, 0, width, height });
    }
}
