package unnamed;

/** A message already encoded, which a ProtoOutputChannel writes whole. */
public interface EncodedMessage {
}
