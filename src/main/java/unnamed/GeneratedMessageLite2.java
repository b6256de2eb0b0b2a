package unnamed;

/** The protobuf-lite message base under another of its names (see ProtoMessage). */
public abstract class GeneratedMessageLite2<MessageType extends GeneratedMessageLite2<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessage2<MessageType, BuilderType> {
}
