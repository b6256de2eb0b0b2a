package unnamed;

/** A protobuf-lite message under another of its names (see MessageLite). */
public interface LiteProtoMessageContract extends MessageLite {
}
