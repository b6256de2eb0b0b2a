package unnamed;

/**
 * A {@link DecoderInputBuffer} with a {@link #offset} field.
 */
public class OffsetBuffer extends DecoderInputBuffer {

    public long offset;

    public OffsetBuffer() {
        super(1);
    }
}
