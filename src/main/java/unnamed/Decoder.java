package unnamed;

/**
 * Where an extractor and its readers put what they find in a stream: its implementer
 * (ExtractorOutputImpl, a SeekMapOutput) is handed on to them and takes their tracks, the end of
 * the tracks and the seek map. The readers cast it to that implementer to call those.
 */
public interface Decoder {
}
