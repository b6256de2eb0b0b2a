package unnamed;

/** Makes the metadata decoders of MetadataRenderer; its implementer is StandardDecoderFactory. */
public interface DecoderFactory {
}
