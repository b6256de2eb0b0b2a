package unnamed;

/** No extractor could read the stream. */
public final class UnsupportedStreamException extends ResourceLoadException {
    public UnsupportedStreamException(String message) {
        super(message);
    }
}
