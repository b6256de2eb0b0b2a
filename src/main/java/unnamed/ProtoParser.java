package unnamed;

/** The protobuf-lite parser under another of its names (see ljf). */
public interface ProtoParser<MessageType> extends MessageParser2<MessageType> {
}
