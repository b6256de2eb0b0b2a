package unnamed;

/** The protobuf-lite parser under another of its names (see ljf). */
public interface LiteParser<MessageType> extends ProtoParser<MessageType> {
}
