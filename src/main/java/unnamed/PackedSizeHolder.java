package unnamed;

/**
 * The largest input size that a lens session provider uses, as PackedSizeConsumer updates it from
 * packed width/height inputs, with the last packed value that it saw.
 */
public final class PackedSizeHolder {
    public long lastPacked;
    public Size2 maxSize;
}
