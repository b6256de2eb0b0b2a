package unnamed;

/** The protobuf-lite parser under another of its names (see ljf). */
public interface MessageParser2<MessageType> extends Parser<MessageType> {
}
