package unnamed;

/**
 * An entry that may wrap another: its format and its bytes, or null for both where it wraps none.
 * The same metadata entry as {@link MetadataEntry}, whose readers get the two through these.
 */
public interface BodyProvider extends MetadataEntry {
    byte[] getBytes();

    RendererFormat getBody();

    @Override
    default RendererFormat getWrappedFormat() {
        return getBody();
    }

    @Override
    default byte[] getWrappedBytes() {
        return getBytes();
    }
}
