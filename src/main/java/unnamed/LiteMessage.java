package unnamed;

/** The protobuf-lite message base under another of its names (see ProtoMessage). */
public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessageLite2<MessageType, BuilderType> {
}
