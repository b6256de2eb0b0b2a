package unnamed;

/** The protobuf-lite parser under another of its names (see ljf). */
public interface rjz<MessageType> extends ProtoParser<MessageType> {
}
