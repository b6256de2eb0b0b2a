package unnamed;

/**
 * A {@link InputByteBuffer} with a {@link #offset} field.
 */
public class OffsetBuffer extends InputByteBuffer {

    public long offset;

    public OffsetBuffer() {
        super(1);
    }
}
