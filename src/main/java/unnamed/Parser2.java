package unnamed;

/** The protobuf-lite parser under another of its names (see ljf). */
public interface Parser2<MessageType> extends ProtoParser<MessageType> {
}
