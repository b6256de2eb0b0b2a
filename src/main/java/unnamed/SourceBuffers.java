package unnamed;

/**
 * Wraps a plain source in a buffered one.
 */
public final class SourceBuffers {
    private SourceBuffers() {
    }

    public static BufferSource buffer(DataSource2 source) {
        return new RealBufferedSource(source);
    }
}
