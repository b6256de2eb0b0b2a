package unnamed;

/** A protobuf-lite message under another of its names (see MessageLite); every ProtoMessage is one. */
public interface liz extends MessageLite {
}
