package unnamed;

/**
 * An entry of the lenses debug log: a LogEvent, or the FallbackStrategy entry that shows nothing.
 */
public abstract class AudioMetadataReader {
}
