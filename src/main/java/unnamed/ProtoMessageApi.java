package unnamed;

/** A protobuf-lite message under another of its names (see MessageLite). */
public interface ProtoMessageApi extends MessageLite {
}
