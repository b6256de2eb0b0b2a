package unnamed;

/** An MP4 box that holds data rather than other boxes; data starts at the box's header. */
public final class LeafBox {
    public final ByteBuffer2 data;

    public LeafBox(ByteBuffer2 data) {
        this.data = data;
    }
}
