package unnamed;

public final class FallbackStrategy extends AudioMetadataReader {
    public static final FallbackStrategy INSTANCE = new FallbackStrategy();
}
