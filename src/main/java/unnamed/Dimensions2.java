/*
 * Rectangle stored as four edges. The sized constructor anchors it at the origin, so width() and
 * height() return the given sizes.
 */
package unnamed;

final class Dimensions2 {

    int left;
    int right;
    int top;
    int bottom;

    public Dimensions2() {}

    public Dimensions2(int width, int height) {
        this.left = 0;
        this.right = width;
        this.top = 0;
        this.bottom = height;
    }

    final int height() {
        return bottom - top;
    }

    final int width() {
        return right - left;
    }
}
