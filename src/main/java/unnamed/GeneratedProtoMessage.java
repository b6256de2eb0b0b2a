package unnamed;

/** The protobuf-lite message base under another of its names (see ProtoMessage). */
public abstract class GeneratedProtoMessage<MessageType extends GeneratedProtoMessage<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessageLite2<MessageType, BuilderType> {
}
