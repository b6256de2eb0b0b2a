package unnamed;

/** The protobuf-lite parser under another of its names (see ljf). */
public interface MessageParser6<MessageType> extends ProtoParser<MessageType> {
}
