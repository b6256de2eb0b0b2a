package unnamed;

public final class FrameCounter extends DecoderInputBuffer {
    public long count;

    public FrameCounter() {
        super(1);
    }
}
