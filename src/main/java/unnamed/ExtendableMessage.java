package unnamed;

/** The protobuf-lite message base under another of its names (see ProtoMessage). */
public abstract class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessageLite2<MessageType, BuilderType> {
}
