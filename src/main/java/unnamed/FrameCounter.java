/*
 * InputByteBuffer built with argument 1 that adds a mutable public count field.
 */
package unnamed;

public final class FrameCounter extends InputByteBuffer {
    public long count;

    public FrameCounter() {
        super(1);
    }
}
